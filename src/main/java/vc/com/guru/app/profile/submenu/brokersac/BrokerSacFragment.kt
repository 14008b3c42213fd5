/*
 * Shows the profile submenu keyed "profileBrokerSAC". A fragment-scoped ProfileMenuViewModel,
 * built by the injected factory, backs all three view model accessors and loads that menu once the
 * view exists. The view model is created lazily, so inject() must run before it is first accessed.
 */
package vc.com.guru.app.profile.submenu.brokersac

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.flow.ComponentRegistry
import app.navigation.BaseViewModel
import app.navigation.ScreenContract
import app.profile.mapper.ProfileMenuFragment
import app.profile.mapper.ProfileMenuViewModel

class BrokerSacFragment :
    ProfileMenuFragment<ProfileMenuViewModel>() {

    private val menuViewModel: ProfileMenuViewModel by viewModels { daggerViewModelFactory }

    override val viewModel: ScreenContract
        get() = menuViewModel
    override fun getViewModel(): ProfileMenuViewModel = menuViewModel

    fun getBaseViewModel(): BaseViewModel<*, *> = getViewModel()


    override fun inject() {
        // Inject this fragment through the host activity's component
        val appComponent = activity
            ?.let { ComponentRegistry.getAppComponent(it) }

        // When the fragment has no activity or no component is returned, injection is skipped
        // without an error.
        appComponent?.injectBrokerSacFragment(this)

    }

    override fun onViewCreated(v: View, s: Bundle?) {
        super.onViewCreated(v, s)
        menuViewModel.loadMenu("profileBrokerSAC")
    }

}
