/*
 * Shows the profile submenu keyed "profileFeedback" the same way as the other menu fragments. One
 * lazily built ProfileMenuViewModel serves every accessor and loads that menu in onViewCreated.
 */
package vc.com.guru.app.profile.submenu.feedback

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.flow.ComponentRegistry
import app.navigation.BaseViewModel
import app.navigation.ScreenContract
import app.profile.mapper.ProfileMenuFragment
import app.profile.mapper.ProfileMenuViewModel

class FeedbackFragment : ProfileMenuFragment<ProfileMenuViewModel>() {
    private val menuViewModel: ProfileMenuViewModel by viewModels { daggerViewModelFactory }

    override val viewModel: ScreenContract
        get() = menuViewModel
    override fun getViewModel(): ProfileMenuViewModel = menuViewModel

    fun getBaseViewModel(): BaseViewModel<*, *> = getViewModel()


    override fun inject() {
        // Inject this fragment through the host activity's component
        val appComponent = activity
            ?.let { ComponentRegistry.getAppComponent(it) }

        appComponent?.injectFeedbackFragment(this)

    }

    override fun onViewCreated(v: View, s: Bundle?) {
        super.onViewCreated(v, s)
        // Runs after super.onViewCreated, so the base class view setup has finished before the
        // menu load starts.
        menuViewModel.loadMenu("profileFeedback")
    }

}
