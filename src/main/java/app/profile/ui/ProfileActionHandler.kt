/*
 * Turns each ProfileAction into a fragment effect: NavigateTo goes to the menu view model's
 * handleUrl, and OpenLogoutConfirmation shows a bottom sheet whose confirm action runs
 * ConfirmLogoutLambda.
 */
package app.profile.ui

import app.bottomsheet.ConfirmDialogFragment
import app.text.showBottomSheet
import vc.com.guru.app.profile.NewProfileFragment

class ProfileActionHandler (
    private val fragment: NewProfileFragment
) : (ProfileAction) -> Unit {

    override fun invoke(action: ProfileAction) {
        when (action) {
            is ProfileAction.NavigateTo -> fragment.menuViewModel.value.handleUrl(action.url)
            is ProfileAction.OpenLogoutConfirmation -> fragment.showBottomSheet(ConfirmDialogFragment(action.alert, ConfirmLogoutLambda(fragment)))
        }
    }
}
