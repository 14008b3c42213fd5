/*
 * Shows the profile settings menu through the shared ProfileMenuFragment base, backed by a
 * SettingsViewModel from the Dagger factory. Once the view exists, the view model's action events
 * are handed to OpenAlertHandler, which acts on this fragment.
 */
package vc.com.guru.app.profile.submenu.settings

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.flow.ComponentRegistry
import app.navigation.EventObserver
import app.profile.mapper.ProfileMenuFragment
import app.profile.mapper.ProfileMenuViewModel
import app.settings.viewmodel.OpenAlertHandler
import app.settings.viewmodel.SettingsViewModel

/**
 * The settings menu (remote menu profileSettings): the biometric login switch and the wallet clear,
 * which asks for a confirmation first.
 */
class SettingsFragment : ProfileMenuFragment<ProfileMenuViewModel>() {

    override val viewModel: SettingsViewModel by viewModels { daggerViewModelFactory }

    override fun getViewModel(): ProfileMenuViewModel = viewModel

    override fun inject() {
        ComponentRegistry.appComponent(activity ?: return).injectSettingsFragment(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner drops the observer when the view is destroyed, so a
        // recreated view registers only one.
        viewModel.actions.observe(viewLifecycleOwner, EventObserver(OpenAlertHandler(this)))
    }
}
