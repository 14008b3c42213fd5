/*
 * Models what the order details screen renders: an error, loading or loaded order state.
 * OrderDetailsViewState2 combines that state with the ticker header, the re-buy button and the
 * refresh flag.
 */
package app.orderdetails

import app.card.SimpleInfoCardWithTitleEntity
import app.floatbutton.StyledButton
import vc.com.guru.design.component.trade.TickerInfoLeft
import vc.com.guru.design.component.statuschip.StatusChip

sealed class OrderDetailsViewState {
    object ErrorState : OrderDetailsViewState()
    object LoadingState : OrderDetailsViewState()
    /**
     * The executed, pending and rejected cards and the flags are nullable, so a loaded order can
     * show any subset of them.
     */
    data class LoadedState(
        val orderStatus: StatusChip.ViewEntity,
        val orderDetails: SimpleInfoCardWithTitleEntity,
        val executedInfo: SimpleInfoCardWithTitleEntity?,
        val pendingInfo: SimpleInfoCardWithTitleEntity?,
        val rejectedInfo: SimpleInfoCardWithTitleEntity?,
        val flags: OrderFlagsViewState?,
        val showInfoMenu: Boolean,
    ) : OrderDetailsViewState()
}

/** What the screen shows of the order itself. */
typealias OrderInfoViewState = OrderDetailsViewState

data class OrderDetailsViewState2(
    val tickerInfo: TickerInfoLeft.ViewEntity,
    val orderInfo: OrderInfoViewState,
    val reBuyButton: StyledButton.ViewEntity,
    val isRefreshing: Boolean
)
