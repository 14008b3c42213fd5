/*
 * Adapts an AuthStatusViewModel to BaseViewModel and AuthStatusSource by forwarding each call to
 * it. The wrapped model receives the scope ViewModelScopes gives for this bridge at construction,
 * before any forwarded call can run.
 */
package ui.register

import app.ui.accountscreen.AuthState
import app.ui.accountscreen.AuthStatusSource
import app.ui.accountscreen.AuthStatusViewModel
import androidx.lifecycle.LiveData
import app.navigation.Action
import app.navigation.BaseViewModel
import app.navigation.Event
import app.viewmodel.ViewModelScopes

class EvnoTixBridge(
    val evnoTixViewModel: AuthStatusViewModel
) : BaseViewModel<Any, Action>(), AuthStatusSource {

    init {
        evnoTixViewModel.setScope(ViewModelScopes.scopeOf(this))
    }

    override fun getAuthStatus(): LiveData<Event<AuthState>> = evnoTixViewModel.getAuthStatus()

    override fun load() {
        // load always requests the non-OTP state (otpMode false).
        evnoTixViewModel.updateAuthState(false)
    }

    override fun checkAuthStatus(background: Boolean) {
        evnoTixViewModel.checkAuthStatus(background)
    }

    override fun updateAuthState(otpMode: Boolean) {
        evnoTixViewModel.updateAuthState(otpMode)
    }
}
