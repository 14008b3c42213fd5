/*
 * Shows notification preferences in the profile menu and turns the view model's error actions into
 * toasts. One view model instance is declared with its narrow type, exposed again as
 * presentationModel and screenContract, and widened to ProfileMenuViewModel for the base class.
 */
package vc.com.guru.app.profile.submenu.notifications

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.flow.ComponentRegistry
import app.profile.mapper.ProfileMenuFragment
import app.profile.mapper.ProfileMenuViewModel
import app.navigation.EventObserver
import app.navigation.ScreenContract
import profile.notifications.NotificationPreferencesViewModel
import profile.notifications.ShowErrorToastAction

class NotificationPreferencesFragment : ProfileMenuFragment<ProfileMenuViewModel>() {

    /**
     * An overriding property may declare a subtype, so this single instance also backs every wider
     * accessor below.
     */
    override val viewModel: NotificationPreferencesViewModel by viewModels { daggerViewModelFactory }

    val presentationModel get() = viewModel

    val screenContract: ScreenContract
        get() = presentationModel

    override fun inject() {
        activity?.let { act ->
            ComponentRegistry.getComponent(act)?.injectNotificationPreferencesFragment(this)
        }
    }

    /**
     * Returns the base's view model type; presentationModel has the narrower type, so actions are
     * observed without a cast.
     */
    override fun getViewModel(): ProfileMenuViewModel {
        return viewModel
    }

    // Observe actions (toasts)
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Bound to viewLifecycleOwner, so the observer is removed with the view and not kept until
        // the fragment is gone.
        presentationModel.actions.observe(viewLifecycleOwner, EventObserver {
            // Only ShowError has a branch, and it builds a ShowErrorToastAction for this fragment
            // and invokes it with the action.
            when (it) {
                is NotificationPreferencesViewModel.ViewModelAction.ShowError -> ShowErrorToastAction(this@NotificationPreferencesFragment)(it)
            }
        })
    }
}
