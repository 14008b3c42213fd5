/*
 * State transform used when a switch is tapped: it flips the row's loading flag through the view
 * model's mapper.
 */
package profile.notifications

import app.profile.mapper.MenuViewState

class ToggleItemMapLambda(val viewModel: NotificationPreferencesViewModel, val selectedIndex: Int) : (MenuViewState) -> MenuViewState {
    override fun invoke(menuViewState: MenuViewState): MenuViewState {
        return viewModel.notificationViewStateMapper.toggleItemAt(menuViewState, selectedIndex)
    }


}
