/*
 * Wraps the lookup of a fragment's navigation controller.
 */
package app.fragment

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

/**
 * Delegates to NavHostFragment, which also works when the fragment is itself a navigation host.
 */
object FragmentScopes {
    /**
     * The controller of the nearest navigation host above the fragment; throws when it has none.
     */
    fun findNavController(fragment: Fragment): NavController = NavHostFragment.findNavController(fragment)
}
