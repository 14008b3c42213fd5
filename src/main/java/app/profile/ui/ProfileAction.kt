/*
 * One-shot events the view model posts: open the logout dialog, or navigate to a URL.
 */
package app.profile.ui

import app.bottomsheet.ConfirmDialogFragment
import app.navigation.Action

sealed class ProfileAction : Action {
    data class OpenLogoutConfirmation(
        val alert: ConfirmDialogFragment.ViewEntity
    ) : ProfileAction()

    data class NavigateTo(
        val url: String
    ) : ProfileAction()

}
