/*
 * Shows the support menu by asking ProfileMenuViewModel to load the remote menu keyed
 * "profileSupport". The same view model instance backs both the viewModel property and
 * getViewModel(), so the base class and this fragment share one state.
 */
package vc.com.guru.app.profile.submenu.support

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.flow.ComponentRegistry
import app.navigation.ScreenContract
import app.profile.mapper.ProfileMenuFragment
import app.profile.mapper.ProfileMenuViewModel

/**
 * The support menu: links read from the remote menu profileSupport, such as the help desk, the
 * feedback and the broker's SAC menus.
 */
class SupportFragment : ProfileMenuFragment<ProfileMenuViewModel>() {

    private val menuViewModel: ProfileMenuViewModel by viewModels { daggerViewModelFactory }

    override val viewModel: ScreenContract
        get() = menuViewModel

    override fun getViewModel() = menuViewModel

    override fun inject() {
        ComponentRegistry.appComponent(activity ?: return).injectSupportFragment(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, so coming back to the screen from the back stack loads the
        // menu again.
        menuViewModel.loadMenu("profileSupport")
    }
}
