package vc.com.guru.app.profile.submenu.myaccountinfo

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.viewModels
import app.ui2.BaseFragment
import app.contract.StartActivityContract
import app.flow.ComponentRegistry
import app.navigation.BaseViewModel
import app.navigation.ScreenContract
import app.profile.mapper.ProfileMenuFragment
import app.profile2.MyAccountMenuViewModel
import app.result.AccountInfoResultHandler
import app.ui.accountscreen.EvnoTixHost

class MyAccountInfoFragment : ProfileMenuFragment(), EvnoTixHost {

    companion object {
        const val DEFAULT_CODE : Int = 0
    }

    private val viewModel: MyAccountMenuViewModel by viewModels { getViewModelFactory() }
    override fun getAccountViewModel(): MyAccountMenuViewModel = viewModel

    override fun getScreenViewModel(): ScreenContract = getAccountViewModel()

    override fun getBaseViewModel(): BaseViewModel = getAccountViewModel()


    /**
     * Registration happens at construction because the launcher must be registered before the
     * fragment is created; results go to AccountInfoResultHandler.
     */
    override val resultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        StartActivityContract(),
        AccountInfoResultHandler(this)
    )

    /**
     * The default implementation from EvnoTixHost is kept unchanged.
     */
    override fun launchIdealAuth() {
        super.launchIdealAuth()
    }

    /**
     * Hands EvnoTixHost this fragment as the host for launching and handling results.
     */
    override fun getFragment(): BaseFragment = this

    override fun registerWithHost() {
        // Inject this fragment through the host activity's component
        val appComponent = activity
            ?.let { ComponentRegistry.getAppComponent(it) }

        appComponent?.injectMyAccountInfoFragment(this)

    }

    override fun onViewCreated(v: View, s: Bundle?) {
        super.onViewCreated(v, s)
        // The auth sheet is shown on every view creation, including after configuration changes.
        showAuthSheet()
    }
}
