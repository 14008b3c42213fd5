/*
 * Same lookup as navigation.findNavController under another name, through FragmentScopes.
 */
package util

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import app.fragment.FragmentScopes

fun Fragment.navController(): NavController = FragmentScopes.findNavController(this)
