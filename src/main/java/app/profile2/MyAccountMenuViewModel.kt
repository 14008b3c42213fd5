package app.profile2

import androidx.lifecycle.LiveData
import app.navigation.Event
import app.profile.AuthStateResolver as GetAuthState
import app.profile.SubmenuDeps as GetSubMenuConfig
import app.profile.mapper.ProfileMapper as MenuStatMapper
import app.profile.mapper.ProfileMenuViewModel
import app.ui.accountscreen.AuthState
import app.ui.accountscreen.AuthStatusSource
import app.ui.accountscreen.AuthStatusViewModel as EvnoTixStatusSlice
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * Profile menu view model that also serves as an auth status source, passing status reads and
 * checks on to the broker auth slice.
 */
class MyAccountMenuViewModel(
    getSubMenuConfig: GetSubMenuConfig,
    menuStatMapper: MenuStatMapper,
    getAuthState: GetAuthState,
    private val evnoTixSlice: EvnoTixStatusSlice,
) : ProfileMenuViewModel(getSubMenuConfig, menuStatMapper, getAuthState),
    AuthStatusSource {

    init {
        // The slice is given the view model scope before anything is collected or updated, so its
        // work is tied to this screen's lifetime.
        evnoTixSlice.setScope(viewModelScope)

        // Refresh the account section whenever the slice reports a status
        // event while the user is logged in.
        viewModelScope.launch {
            // Collection starts before updateAuthState below, so an event emitted during that
            // first check can still reach this collector.
            evnoTixSlice.authStatusEvents.collect { status ->
                if (status && evnoTixSlice.isLoggedIn) {
                    refreshSection("profileMyAccountData")
                }
            }
        }

        // Check the broker auth state on entry and refresh right away
        // when already logged in.
        evnoTixSlice.updateAuthState(true)
        // The refresh also runs directly here, so a user who is already logged in sees data even
        // if no status event arrives.
        if (evnoTixSlice.isLoggedIn) {
            refreshSection("profileMyAccountData")
        }
    }

    override fun getAuthStatus(): LiveData<app.navigation.Event<AuthState>>
        = evnoTixSlice.getAuthStatus()

    override fun checkAuthStatus(forceRefresh: Boolean) {
        evnoTixSlice.checkAuthStatus(forceRefresh)
    }

    override fun updateAuthState(otpMode: Boolean) {
        evnoTixSlice.updateAuthState(otpMode)
    }

    /** Rebuilds the account data menu of this key. */
    private fun refreshSection(jsonKey: String) = loadMenu(jsonKey)
}
