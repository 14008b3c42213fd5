/*
 * Hosts an account menu screen and acts as an EvnoTixHost, supplying the launcher, the host
 * fragment and the auth launch that the shared auth sheet helpers use. Each time the view is
 * created, showAuthSheet runs on this host. Results of activities started through activityLauncher
 * go to AccountInfoResultHandler.
 */
package vc.com.guru.app.profile.submenu.myaccountinfo

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.viewModels
import app.ui2.BaseFragment
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult as StartActivityContract
import app.flow.ComponentRegistry
import app.navigation.BaseViewModel
import app.navigation.ScreenContract
import app.profile.mapper.ProfileMenuFragment
import app.profile.mapper.ProfileMenuViewModel
import app.profile2.MyAccountMenuViewModel
import app.result.AccountInfoResultHandler
import app.ui.accountscreen.EvnoTixHost
import app.ui.accountscreen.EvnoTixHost.AuthSheetHelpers.showAuthSheet
import app.ui.accountscreen.LaunchIdealAuthAction

class MyAccountInfoFragment : ProfileMenuFragment<ProfileMenuViewModel>(), EvnoTixHost<BaseFragment, MyAccountMenuViewModel> {

    companion object {
        const val DEFAULT_CODE : Int = 0
    }

    /**
     * The same MyAccountMenuViewModel instance is returned, under different types, by viewModel,
     * getAccountViewModel, getViewModel and getBaseViewModel.
     */
    override val viewModel: MyAccountMenuViewModel by viewModels { daggerViewModelFactory }
    fun getAccountViewModel(): MyAccountMenuViewModel = viewModel

    override fun getViewModel(): ProfileMenuViewModel = getAccountViewModel()

    fun getBaseViewModel(): BaseViewModel<*, *> = getAccountViewModel()


    /**
     * Registered in a field initializer while the fragment is being constructed, because
     * registerForActivityResult must be called before the fragment is created.
     */
    override val activityLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        StartActivityContract(),
        AccountInfoResultHandler(this)
    )

    /**
     * The shared launch of EvnoTixHost hosts, LaunchIdealAuthAction, is kept unchanged.
     */
    override fun launchIdealAuth() {
        LaunchIdealAuthAction(this).invoke()
    }

    /**
     * Hands EvnoTixHost this fragment as the host for launching and handling results.
     */
    override val fragment: BaseFragment get() = this

    override fun inject() {
        // Inject this fragment through the host activity's component
        val appComponent = activity
            ?.let { ComponentRegistry.getAppComponent(it) }

        appComponent?.injectMyAccountInfoFragment(this)

    }

    override fun onViewCreated(v: View, s: Bundle?) {
        super.onViewCreated(v, s)
        // Called on every view creation, so a recreated view shows the auth sheet again.
        showAuthSheet()
    }
}
