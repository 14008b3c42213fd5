package app.profile.ui

import app.auth.flow.DeepLinkViewModel
import app.bottomsheet.ConfirmDialogFragment
import app.text.showBottomSheet
import vc.com.guru.app.profile.NewProfileFragment

/**
 * Turns profile actions into navigation or a logout confirmation sheet on the fragment.
 */
class ProfileActionHandler (
    private val fragment: NewProfileFragment
) : (ProfileAction) -> Unit {

    override fun invoke(action: ProfileAction) {
        // The cast throws if the menu view model is not a DeepLinkViewModel.
        when (action) {
            is ProfileAction.NavigateTo -> (fragment.menuViewModel.value as DeepLinkViewModel).handleUrl(action.url)
            is ProfileAction.OpenLogoutConfirmation -> fragment.showBottomSheet(ConfirmDialogFragment(action.alert, ConfirmLogoutLambda(fragment)))
        }
    }
}
