/*
 * Turns the view model's ShowError action into a short toast in the fragment's context.
 */
package profile.notifications

import android.widget.Toast
import vc.com.guru.app.profile.submenu.notifications.NotificationPreferencesFragment

class ShowErrorToastAction(val fragment: NotificationPreferencesFragment) : (NotificationPreferencesViewModel.ViewModelAction) -> Unit {
    override fun invoke(action: NotificationPreferencesViewModel.ViewModelAction) {
        // Other actions are ignored. ShowError is an object, so equality is an identity match.
        if (action == NotificationPreferencesViewModel.ViewModelAction.ShowError) {
            Toast.makeText(fragment.requireContext(), "Algo deu errado, tente novamente", Toast.LENGTH_SHORT).show()
        }
    }
}
