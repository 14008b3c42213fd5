package navigation

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import app.fragment.FragmentScopes

/** The navigation controller of the host this fragment is shown in. */
fun Fragment.findNavController(): NavController = FragmentScopes.findNavController(this)
