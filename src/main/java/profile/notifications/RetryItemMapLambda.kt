/*
 * State transform used after a failed toggle: it flips the row's loading flag back through the
 * view model's mapper.
 */
package profile.notifications

import app.profile.mapper.MenuViewState

class RetryItemMapLambda(val viewModel: NotificationPreferencesViewModel, val selectedIndex: Int) : (MenuViewState) -> MenuViewState {
    override fun invoke(menuViewState: MenuViewState): MenuViewState {
        return viewModel.notificationViewStateMapper.toggleItemAt(menuViewState, selectedIndex)
    }
}
