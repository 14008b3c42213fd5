package vc.com.guru.app.profile.submenu.notifications

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.flow.ComponentRegistry
import app.profile.mapper.ProfileMenuFragment
import app.navigation.EventObserver
import app.navigation.ScreenContract
import profile.notifications.NotificationPreferencesViewModel
import profile.notifications.ShowErrorToastAction

class NotificationPreferencesFragment : ProfileMenuFragment() {

    private val viewModel: NotificationPreferencesViewModel by viewModels { getDaggerViewModelFactory() }

    /**
     * Reads through presentationModel, which resolves to the same viewModel instance as
     * getPresentationModel.
     */
    override val screenContract: ScreenContract
        get() = presentationModel

    override fun initializeDI() {
        activity?.let { act ->
            ComponentRegistry.getComponent(act)?.injectNotificationPreferencesFragment(this)
        }
    }

    /**
     * Returns the narrower NotificationPreferencesViewModel type so actions can be observed
     * without a cast.
     */
    override fun getPresentationModel(): NotificationPreferencesViewModel {
        return viewModel
    }

    // Observe actions (toasts)
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Bound to viewLifecycleOwner, so the observer is dropped when the view is destroyed;
        // EventObserver delivers each event once, so toasts do not repeat after recreation.
        presentationModel.actions.observe(viewLifecycleOwner, EventObserver {
            when (it) {
                is ShowErrorToastAction -> toast(it.display())
            }
        })
    }
}
