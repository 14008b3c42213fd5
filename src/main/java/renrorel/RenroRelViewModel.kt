/*
 * Loads the broker terms while logged in and republishes them whenever the auth slice reports a
 * login. The auth slice must get its scope before the event collector is launched. Each load first
 * shows an empty menu, then replaces it with the fetched terms.
 */
package renrorel

import app.navigation.BaseViewModel
import app.profile.RenroRelLoad
import app.profile.RenroRelUseCase
import app.ui.accountscreen.AuthStatusSource
import app.ui.accountscreen.AuthStatusViewModel
import app.viewmodel.ViewModelScopes
import kotlinx.coroutines.launch
import vc.com.guru.services.base.repository.APIErrorException

class RenroRelViewModel(
    val mapper: RenroRelMapper,
    val getRenroRel: RenroRelUseCase,
    val evnoTixViewModelSlice: AuthStatusViewModel
) : BaseViewModel<RenroRelViewState, RenroRelEvent>(),
    AuthStatusSource by evnoTixViewModelSlice {

    init {
        // The slice gets this view model's scope first, so its work is cancelled along with the
        // view model.
        evnoTixViewModelSlice.setScope(ViewModelScopes.scopeOf(this))
        ViewModelScopes.scopeOf(this).launch {
            evnoTixViewModelSlice.authStatusEvents.collect {
                // Only true events trigger a reload; false events are ignored and the current
                // state stays as it is.
                if (it) {
                    loadTerms()
                }
            }
        }
        // The slice is set to logged out before the first load, so that load's isLoggedIn check
        // depends on what the slice reports after this update.
        evnoTixViewModelSlice.updateAuthState(false)
        loadTerms()
    }

    fun loadTerms() {
        if (evnoTixViewModelSlice.isLoggedIn) {
            // Set before the fetch so the screen shows the titled, empty menu at once. If the user
            // is not logged in, no state is set at all.
            state.setValue(mapper.toViewState(emptyList()))

            ViewModelScopes.scopeOf(this).launch {
                try {
                    // Only APIErrorException is caught. Any other exception from the use case
                    // escapes the coroutine, and the state is replaced only if the fetch succeeds.
                    state.setValue(mapper.toViewState(RenroRelLoad(getRenroRel)()))
                } catch (e: APIErrorException) {
                    // API errors are ignored; the empty list stays shown
                }
            }
        }
    }
}
