/*
 * Form screen for one bank account, and it also drives that account's delete confirmation. It
 * reads its arguments from the graph defaults set by BankAccountDetailsActivity. Once its view
 * exists, it prepares the shared DeleteAccountViewModel in a fixed order. First it gives the
 * navigator the account item, then sets the delete warning content in the Idle load state, then
 * starts loading the details. Last, it collects the view model's events in a coroutine.
 */
package vc.com.guru.app.profile.submenu.myaccountinfo.banks.details

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import app.profile.bankdetails.BankAccountDetailsFragmentArgs
import app.profile.bankdetails.DeleteAccountViewModel
import app.profile.bankdetails.WarningViewEntity
import app.profile.bankdetails.WarningViewState
import app.flow.ComponentRegistry
import app.form.submit.BaseViewModel
import app.form.submit.RuntimeFormFragment
import app.form.BankAccountItem
import kotlinx.coroutines.launch
import app.guru.ui.LoadState
import vc.com.guruapp.R

class BankAccountDetailsFragment : RuntimeFormFragment() {

  /**
   * This is scoped to the activity, so it is the instance BankAccountDetailsActivity already
   * holds, not a new one.
   */
  override val viewModel: DeleteAccountViewModel by activityViewModels { viewModelFactory }

  override fun inject() {
    ComponentRegistry.component(requireActivity())
      .injectBankAccountDetailsFragment(this)
  }

  override val formFlowViewModel: BaseViewModel
    get() = viewModel

  private val argsLazy: BankAccountDetailsFragmentArgs by navArgs()

  val args: BankAccountDetailsFragmentArgs
    get() {
      return argsLazy
    }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    viewModel.apply {
      // The unique flag is true only when uniqueAccount equals exactly "unique_account". Any other
      // value gives false.
      navigator.initialize(BankAccountItem(args.bankAccount, args.uniqueAccount == "unique_account"), emptyList())
      // The warning content is fixed to the bottom-sheet strings and image, and it starts in
      // LoadState.Idle.
      warningState.value = WarningViewState(
        WarningViewEntity(
          title = R.string.bank_account_delete_bank_bottom_sheet_title,
          description = R.string.bank_account_delete_bank_bottom_sheet_description,
          image = R.drawable.ic_bank_back,
          buttonTitle = R.string.bank_account_delete_bank_bottom_sheet_button_title,
          LoadState.Idle
        )
      )
      // Loading starts only after the navigator and the warning state are set.
      loadAccountDetails()
    }

    // This coroutine runs in the fragment's lifecycleScope and is cancelled when the fragment is
    // destroyed.
    lifecycleScope.launch {
      viewModel.observeEvents(this@BankAccountDetailsFragment)
    }
  }

  companion object {
    const val defaultFlags = 0
  }
}
