package app.factory

import android.view.View
import app.flow.LiveDataUtils
import app.analytics.ClickTracker
import vc.com.guru.app.bankaccount.balance.BalanceFragment

/**
 * type 0 refreshes the view model state; any other value opens the statement.
 */
class BalanceClickListener(val fragment: BalanceFragment, val type: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        val event = ClickTracker.Event.Clicked
        when (type) {
            0 -> {
                ClickTracker.enter(event, view)
                // try/finally keeps enter and exit paired even if the handler throws.
                try {
                    fragment.viewModel.updateState()
                } finally {
                    ClickTracker.exit(event)
                }
            }

            else -> {
                ClickTracker.enter(event, view)
                try {
                    fragment.viewModel.run {
                        // A missing account amount opens the statement with 0.
                        LiveDataUtils.setEvent(
                            actions, BalanceAction.OpenStatement(
                                accountInfo?.amount?.toFloat() ?: 0f
                            )
                        )
                    }
                } finally {
                    ClickTracker.exit(event)
                }
            }
        }
    }

}
