/*
 * Reacts to one-off withdraw events from the activity's view model by changing the UI.
 * collectEffects suspends while collecting the view model's action flow, handing each event to
 * EffectHandler. EffectHandler either opens the account bottom sheet or moves to the completion
 * screen. The sheet's actions go to a WithdrawActionListener bound to the same activity, so a
 * confirmed choice flows back to the view model.
 */
package app.withdraw

import androidx.core.os.bundleOf
import app.text.showBottomSheet
import app.guru.ui.ComposeBottomSheetFragment
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import app.util3.hide
import kotlinx.coroutines.flow.FlowCollector
import vc.com.guru.app.bankaccount.withdraw.WithdrawActivity
import vc.com.guruapp.R

class WithdrawEffectCollector(
    private val activity: WithdrawActivity
) {

    /**
     * Suspends until the flow completes, so it has to be launched from a coroutine.
     */
    suspend fun collectEffects() = activity.run {
        viewModel.actionFlow.collect(EffectHandler(this))
    }

    class EffectHandler(private val activity: WithdrawActivity) : FlowCollector<WithdrawEvent> {
        override suspend fun emit(value: WithdrawEvent) {
            with(activity) {
                when (value) {
                    is WithdrawEvent.OpenWithdrawBottomSheet -> {
                        // The sheet content receives a dismiss callback from the fragment and
                        // passes it on as onDismiss.
                        val bottomSheet = ComposeBottomSheetFragment(content = { dismiss ->
                            WithdrawBottomSheet(
                                list = value.bankAccounts,
                                selectedId = value.selectedId,
                                onDismiss = dismiss,
                                onAction = WithdrawActionListener(this)
                            )
                        })

                        activity.showBottomSheet(bottomSheet)
                    }
                    is WithdrawEvent.OpenWithdrawComplete -> {
                        // Hides the top bar and both step buttons before the completion screen is
                        // shown.
                        findViewById<View>(R.id.topBar).hide()
                        findViewById<View>(R.id.next).hide()
                        findViewById<View>(R.id.previous).hide()
                        // These bundle keys must match the argument names the withdrawComplete
                        // destination reads; action 4 leads there and clears the form.
                        (supportFragmentManager.findFragmentById(R.id.navHost) as NavHostFragment).navController.navigate(4, bundleOf(
                            "amount" to value.withdrawData.amount,
                            "investmentAccountId" to value.withdrawData.investmentAccountId,
                            "bankAccounts" to value.withdrawData.bankAccountId
                        ))
                    }
                }
            }
        }
    }
}
