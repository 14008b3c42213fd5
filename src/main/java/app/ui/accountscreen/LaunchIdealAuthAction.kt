/*
 * Primary-button handler that starts IdealAuthActivity through the host's launcher, so the login
 * result returns to that launcher's callback.
 */
package app.ui.accountscreen

import vc.com.guru.app.oauth.IdealAuthActivity
import app.ui2.BaseFragment

class LaunchIdealAuthAction<Fragment : BaseFragment, ViewModel : AuthStatusSource>(
    private val host: EvnoTixHost<Fragment, ViewModel>,
) : () -> Unit {
    override fun invoke() {
        host.activityLauncher
            .launch(IdealAuthActivity.createIntent(host.fragment.requireContext()))
    }
}
