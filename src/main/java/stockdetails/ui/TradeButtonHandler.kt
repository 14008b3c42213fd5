/*
 * Decides which trade warning bottom sheet the trade button opens, by posting an
 * OpenWarningTradeBottomSheet event on the model's events. The market state is checked first, then
 * the user's auth state; some paths post nothing and one can post two events.
 */
package stockdetails.ui

import app.flow.LiveDataUtils
import app.remoteconfig.Feature
import vc.com.guru.app.stockdetails.StockDetailsViewModel
import vc.com.guru.app.usecase.stock.TradingSession
import app.form.AuthState

/**
 * Handle trade button props
 */
class TradeButtonHandler(private val viewModel: StockDetailsViewModel) : () -> Unit {
    override fun invoke() {
        when {
            // With the market closed, a Reserved ticker status gets Loading; any other status,
            // including no stock data yet, gets Closed.
            viewModel.isMarketClosed() ->
                when (viewModel.stockData.value?.tickerStatus) {
                    TradingSession.Reserved -> LiveDataUtils.postEvent(
                        viewModel.events,
                        StockDetailsAction.OpenWarningTradeBottomSheet(PendencyState.Loading)
                    )
                    else -> LiveDataUtils.postEvent(
                        viewModel.events,
                        StockDetailsAction.OpenWarningTradeBottomSheet(PendencyState.Closed)
                    )
                }
            else ->
                when (viewModel.getAuthState.getAuthState()) {
                    // GURU_AUTHENTICATED maps to Refreshing, and IDEAL_REGISTERED below maps to
                    // Empty.
                    AuthState.GURU_AUTHENTICATED -> LiveDataUtils.postEvent(
                        viewModel.events,
                        StockDetailsAction.OpenWarningTradeBottomSheet(PendencyState.Refreshing)
                    )
                    AuthState.IDEAL_REGISTERED -> LiveDataUtils.postEvent(
                        viewModel.events,
                        StockDetailsAction.OpenWarningTradeBottomSheet(PendencyState.Empty)
                    )
                    AuthState.IDEAL_AUTHENTICATED -> {
                        // While pendencyBlocking is set, nothing is posted.
                        if (!viewModel.pendencyBlocking) {
                            // No else follows this check, so with no OTP and a non-null pendency,
                            // Failed and then OpenPendency are both posted.
                            if (!viewModel.idealSDKWrapper.hasOtp()) {
                                LiveDataUtils.postEvent(
                                    viewModel.events,
                                    StockDetailsAction.OpenWarningTradeBottomSheet(PendencyState.Failed)
                                )
                            }

                            // Posted only when a pendency exists, which is wrapped in
                            // OpenPendency.
                            viewModel.pendency?.let {
                                LiveDataUtils.postEvent(
                                    viewModel.events,
                                    StockDetailsAction.OpenWarningTradeBottomSheet(
                                        PendencyState.OpenPendency(it)
                                    )
                                )
                            }
                        }
                    }
                    // Users who are not logged in see Dismissed only when the RegisterEnabled
                    // feature is on; otherwise the click does nothing.
                    AuthState.NOT_LOGGED -> if (viewModel.checkFeatureEnabled.isFeatureEnabled(Feature.RegisterEnabled)) {
                        LiveDataUtils.postEvent(viewModel.events,
                            StockDetailsAction.OpenWarningTradeBottomSheet(PendencyState.Dismissed))
                    }
                }
        }
    }
}
