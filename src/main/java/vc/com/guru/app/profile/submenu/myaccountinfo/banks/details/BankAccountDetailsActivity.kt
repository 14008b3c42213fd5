/*
 * Shows one bank account's details and its delete flow. The DeleteAccountViewModel comes from the
 * injected factory. The navigation graph is built in code, and its only destination is
 * BankAccountDetailsFragment. The account data and the uniqueAccount value are copied from this
 * activity's own navArgs into that destination's argument defaults, so the fragment reads them
 * from its own navArgs. The fragment takes the same view-model instance through
 * activityViewModels.
 */
package vc.com.guru.app.profile.submenu.myaccountinfo.banks.details

import androidx.activity.viewModels
import androidx.navigation.createGraph
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.fragment
import androidx.navigation.navArgs
import app.profile.bankdetails.BankAccountDetailsActivityArgs
import app.profile.bankdetails.DeleteAccountViewModel
import app.flow.ComponentRegistry
import app.form.submit.BaseActivity
import app.form.submit.BaseViewModel
import app.navigation.ScreenContract
import vc.com.guru.app.usecase.profile.BankDataInternal
import vc.com.guruapp.R

class BankAccountDetailsActivity : BaseActivity() {

  /**
   * This instance lives as long as the activity and is shared with BankAccountDetailsFragment, so
   * the fragment and the activity see the same state.
   */
  override val viewModel: DeleteAccountViewModel by viewModels { viewModelFactory() }

  val screenContract: ScreenContract
    get() = viewModel

  override fun inject() {
    ComponentRegistry.component(this).injectBankAccountDetailsActivity(this)
  }

  override val baseViewModel: BaseViewModel
    get() = viewModel

  override fun setupNavGraph() {
    // This cast throws if the fragment at R.id.navHost is missing or is not a NavHostFragment.
    val navController = (supportFragmentManager.findFragmentById(R.id.navHost) as NavHostFragment).navController
    // Single-destination graph; the details screen gets its arguments from this activity's extras
    navController.graph = navController.createGraph(1, 2) {
      fragment<BankAccountDetailsFragment>(2) {
        argument("bankAccount") {
          // BankDataInternal is rebuilt field by field from the activity arguments, in constructor
          // order.
          defaultValue = bankViewModel.run { BankDataInternal(id, bank, bankCode, accountType, agencyNumber, accountNumber, accountDigit) }
        }
        argument("uniqueAccount") {
          defaultValue = bankViewModel.uniqueAccount
        }
      }
    }
  }

  /**
   * These are read lazily from the launching intent's extras, the first time setupNavGraph runs.
   */
  private val bankViewModel: BankAccountDetailsActivityArgs by navArgs()
}
