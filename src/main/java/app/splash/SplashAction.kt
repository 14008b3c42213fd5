package app.splash

import app.bottomsheet.ConfirmDialogFragment
import app.navigation.Action

/**
 * Actions the splash screen hands to its handler once startup work or the intro animation settles.
 */
sealed class SplashAction : Action {
    data class OpenWatchlist(val hasAuthenticated: Boolean, val customerCode: String) : SplashAction()

    data class ForceUpdateDialog(val alert: ConfirmDialogFragment.ViewEntity) : SplashAction()

    // Where startup left the session: a magic link signed in, a stored customer was restored, or neither.
    object StartTour : SplashAction()

    object NavigateToProfile : SplashAction()

    object StartSession : SplashAction()
}
