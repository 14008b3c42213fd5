package app.withdraw

import androidx.core.os.bundleOf
import app.text.showBottomSheet
import app.guru.ui.ComposeBottomSheetFragment
import extensions.makeGone
import kotlinx.coroutines.flow.FlowCollector
import vc.com.guru.app.bankaccount.withdraw.WithdrawActivity
import vc.com.guruapp.R

class WithdrawEffectCollector(
    private val activity: WithdrawActivity
) {

    /**
     * Suspends for as long as the events flow stays active, so it should run in a scope tied to
     * the activity lifecycle.
     */
    suspend fun collectEffects() = activity.run {
        viewModel.events.collect(EffectHandler(this))
    }

    class EffectHandler(private val activity: WithdrawActivity) : FlowCollector<WithdrawEvent> {
        override suspend fun emit(value: WithdrawEvent) {
            with(activity) {
                when (value) {
                    is WithdrawEvent.OpenWithdrawBottomSheet -> {
                        // The sheet is rebuilt for every event, so each opening starts from the
                        // event's selectedId.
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
                        // The activity's top bar and step buttons are hidden before navigating,
                        // since the completion screen shows none of them.
                        binding.topBar.makeGone()
                        binding.next.makeGone()
                        binding.previous.makeGone()
                        // These bundle keys must match the argument names the withdrawComplete
                        // destination reads.
                        navController.navigate(R.id.withdrawComplete, bundleOf(
                            "amount" to value.withdrawData.amount,
                            "investmentAccountId" to value.withdrawData.investmentAccountId,
                            "bankAccounts" to value.withdrawData.bankAccounts
                        ))
                    }
                }
            }
        }
    }
}
