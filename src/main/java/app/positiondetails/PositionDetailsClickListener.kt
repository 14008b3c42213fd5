/*
 * Click handler that posts a navigation event to the view model's events stream. clickData is
 * fixed at construction and selects which event is posted.
 */
package app.positiondetails

import android.view.View
import app.flow.LiveDataUtils
import vc.com.guru.app.wallet.positiondetails.PositionDetailsFragment

internal class PositionDetailsClickListener(
    private val fragment: PositionDetailsFragment,
    private val clickData: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
            // 0 opens the add-operation screen, any other value opens the stock details
            when (clickData) {
                0 -> {
                    val fragment = this.fragment
                    // The tap is logged before the ticker check, so it is recorded even when no
                    // event follows.
                    fragment.eventLogger.trackTap("delete_operation", "wallet", null)
                    // Both branches post nothing while the view model's ticker is null. The click
                    // is then silently ignored.
                    this.fragment.viewModel.ticker?.let { data ->
                        LiveDataUtils.postEvent(
                            fragment.viewModel.events,
                            PositionDetailsAction.OpenAddOperation(data)
                        )
                    }
                }
                else -> {
                    this.fragment.viewModel.ticker?.let { data ->
                        LiveDataUtils.postEvent(
                            fragment.viewModel.events,
                            PositionDetailsAction.OpenStockDetails(data)
                        )
                    }
                }
            }
    }
}
