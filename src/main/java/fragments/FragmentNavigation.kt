package fragments

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

/** The navigation controller of the host this fragment is shown in; throws when it has none. */
fun Fragment.requireNavController(): NavController = NavHostFragment.findNavController(this)
