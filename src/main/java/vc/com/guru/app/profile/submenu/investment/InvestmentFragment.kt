package vc.com.guru.app.profile.submenu.investment

import androidx.fragment.app.viewModels
import app.flow.ComponentRegistry
import app.menu2.InvestmentMenuPresenter
import app.navigation.BaseViewModel
import app.navigation.ScreenContract
import app.profile.mapper.ProfileMenuFragment

class InvestmentFragment :
    ProfileMenuFragment() {

    /**
     * This screen uses InvestmentMenuPresenter, which serves as both the screen contract and the
     * base view model.
     */
    private val viewModel: InvestmentMenuPresenter by viewModels { getViewModelFactory() }
    override fun getScreenViewModel(): ScreenContract = viewModel

    override fun getBaseViewModel(): BaseViewModel = viewModel

    override fun registerWithHost() {
        // Inject this fragment through the host activity's component
        val appComponent = activity
            ?.let { ComponentRegistry.getAppComponent(it) }

        // A null activity or component leaves the fragment uninjected without an error.
        appComponent?.injectInvestmentFragment(this)

    }

}
