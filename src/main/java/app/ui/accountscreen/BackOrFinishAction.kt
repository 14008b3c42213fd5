/*
 * Dismiss handler: inside MainNavActivity it pops the nav back stack, and in any other activity it
 * finishes the activity, so the screen is left either way.
 */
package app.ui.accountscreen

import app.fragment.FragmentScopes
import vc.com.guru.app.navigation.MainNavActivity
import app.ui2.BaseFragment

class BackOrFinishAction<Fragment : BaseFragment, ViewModel : AuthStatusSource>(
    private val host: EvnoTixHost<Fragment, ViewModel>
) : () -> Unit {
    override fun invoke() {
        if (host.fragment.requireActivity() is MainNavActivity) {
            FragmentScopes.findNavController(host.fragment)
                .popBackStack()
        } else {
            host.fragment.requireActivity().finish()
        }
    }

}
