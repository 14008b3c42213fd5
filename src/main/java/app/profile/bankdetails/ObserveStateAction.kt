/*
 * Listens to the fragment's view model actions and, on each Ready, shows a Compose bottom sheet
 * holding a WarningScreen. invoke suspends while collecting, so it has to be launched from a
 * coroutine scope.
 */
package app.profile.bankdetails

import androidx.compose.runtime.collectAsState
import app.guru.ui.ComposeBottomSheetFragment
import app.text.BottomSheetDisplay
import vc.com.guru.app.profile.submenu.myaccountinfo.banks.details.BankAccountDetailsFragment

class ObserveStateAction(private val fragment: BankAccountDetailsFragment) {
    suspend operator fun invoke() {
        fragment.viewModel.actions.collect {
            when (it) {
                is BankState.Ready -> {
                    // A new sheet is built for every Ready emission; its content reads
                    // warningState through collectAsState, so the warning recomposes as that state
                    // changes, and a null state passes null to WarningScreen.
                    BottomSheetDisplay.show(
                        fragment,
                        ComposeBottomSheetFragment(
                            content = { _ ->
                                val warningViewState = fragment.viewModel.warningState.collectAsState().value
                                WarningScreen(warningViewState?.warningViewState) {
                                    // Confirming sends the id from the fragment's bankAccount
                                    // argument, not a value taken from the warning state.
                                    fragment.viewModel.onWarningConfirmed(
                                        fragment.args.bankAccount.id
                                    )
                                }
                            }
                        )
                    )
                }
            }
        }
    }
}
