/*
 * Handles clicks on the balance screen, with type choosing the effect. 0 asks the view model to
 * update its state; any other value posts an OpenStatement event.
 */
package app.factory

import android.view.View
import app.flow.LiveDataUtils
import vc.com.guru.app.bankaccount.balance.BalanceFragment

class BalanceClickListener(val fragment: BalanceFragment, val type: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (type) {
            0 -> {
                    fragment.viewModel.updateState()
            }

            else -> {
                    fragment.viewModel.run {
                        // The statement gets 0f when accountInfo or its amount is null.
                        LiveDataUtils.setEvent(
                            events, BalanceAction.OpenStatement(
                                accountInfo?.amount?.toFloat() ?: 0f
                            )
                        )
                    }
            }
        }
    }

}
