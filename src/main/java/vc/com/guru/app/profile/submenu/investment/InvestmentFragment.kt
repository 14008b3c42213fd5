/*
 * Shows a profile submenu backed by an InvestmentMenuPresenter, which serves as the screen
 * contract, the typed ProfileMenuViewModel and the BaseViewModel all at once.
 */
package vc.com.guru.app.profile.submenu.investment

import androidx.fragment.app.viewModels
import app.flow.ComponentRegistry
import app.menu2.InvestmentMenuPresenter
import app.navigation.BaseViewModel
import app.navigation.ScreenContract
import app.profile.mapper.ProfileMenuFragment
import app.profile.mapper.ProfileMenuViewModel

class InvestmentFragment :
    ProfileMenuFragment<ProfileMenuViewModel>() {

    /**
     * Narrows the inherited viewModel type. getViewModel compiles only because
     * InvestmentMenuPresenter is a ProfileMenuViewModel.
     */
    override val viewModel: InvestmentMenuPresenter by viewModels { daggerViewModelFactory }
    override fun getViewModel(): ProfileMenuViewModel = viewModel

    fun getBaseViewModel(): BaseViewModel<*, *> = viewModel

    override fun inject() {
        // Inject this fragment through the host activity's component
        val appComponent = activity
            ?.let { ComponentRegistry.getAppComponent(it) }

        appComponent?.injectInvestmentFragment(this)

    }

}
