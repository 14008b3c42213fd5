/*
 * Shows the theme menu through ProfileMenuFragment with ThemeSettingsMenu as its view model.
 * Because getViewModel() returns it as a ProfileMenuViewModel, the base class drives it like any
 * other profile menu.
 */
package vc.com.guru.app.profile.submenu.theme

import androidx.fragment.app.viewModels
import app.flow.ComponentRegistry
import app.menu4.ThemeSettingsMenu
import app.profile.mapper.ProfileMenuFragment
import app.profile.mapper.ProfileMenuViewModel

/**
 * The theme choice: light, dark or the system's, read from the remote menu profileSettingsTheme; the
 * view model saves and applies the tapped one.
 */
class ThemeFragment : ProfileMenuFragment<ProfileMenuViewModel>() {

    override val viewModel: ThemeSettingsMenu by viewModels { daggerViewModelFactory }

    override fun getViewModel(): ProfileMenuViewModel = viewModel

    override fun inject() {
        ComponentRegistry.appComponent(activity ?: return).injectThemeFragment(this)
    }
}
