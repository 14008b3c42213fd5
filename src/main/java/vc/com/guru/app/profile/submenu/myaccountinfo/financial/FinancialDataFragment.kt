/*
 * Shows the financial data screen of the profile account-info submenu, handing its base class one
 * OrderDetailsMenuPresenter as both the screen contract and the view model.
 */
package vc.com.guru.app.profile.submenu.myaccountinfo.financial

import androidx.fragment.app.viewModels
import app.flow.ComponentRegistry
import dj.OrderDetailsMenuPresenter
import app.profile.mapper.ProfileMenuFragment
import app.navigation.BaseViewModel
import app.navigation.ScreenContract

class FinancialDataFragment : ProfileMenuFragment<OrderDetailsMenuPresenter>() {

    private val presenter: OrderDetailsMenuPresenter by viewModels { daggerViewModelFactory }

    override val viewModel: ScreenContract
        get() = presenter

    override fun inject() {
        // Does nothing if the fragment is detached or the activity has no component.
        activity?.let { act ->
            ComponentRegistry.getComponent(act)?.injectFinancialDataFragment(this)
        }
    }

    override fun getViewModel() = presenter
}
