package app.orderdetails

import app.card.SimpleInfoCardWithTitleEntity
import vc.com.guru.design.component.statuschip.StatusChip

/**
 * Error and Loading carry no data; only Loaded holds content.
 */
sealed class OrderDetailsViewState {
    object ErrorState : OrderDetailsViewState()
    object LoadingState : OrderDetailsViewState()
    /**
     * The executed, pending and rejected cards and the flags are nullable, so Loaded may hold any
     * subset of them.
     */
    data class Loaded(
        val orderStatus: StatusChip.ChipEntity,
        val orderDetails: SimpleInfoCardWithTitleEntity,
        val executedInfo: SimpleInfoCardWithTitleEntity?,
        val pendingInfo: SimpleInfoCardWithTitleEntity?,
        val rejectedInfo: SimpleInfoCardWithTitleEntity?,
        val flags: OrderFlagsViewState?,
        val showInfoMenu: Boolean,
    ) : OrderDetailsViewState()
}
