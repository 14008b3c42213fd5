/*
 * States the position details screen can show. Loading carries the BelmeVel data and four labels.
 * Loaded adds the operation label and the transaction rows. PositionDetailsLoaded carries only a
 * PositionSummaryRow.
 */
package app.positiondetails

import app.position.PositionSummaryRow
import app.ticker.BaseEntityTextView
import vc.com.guru.design.component.image.BelmeVel

sealed class PositionDetailsState {

    data class Loading(
        val belmeVel: BelmeVel.BelmeVelData,
        val dateLabel: BaseEntityTextView.ViewEntity,
        val transactionTypeLabel: BaseEntityTextView.ViewEntity,
        val quantityLabel: BaseEntityTextView.ViewEntity,
        val priceLabel: BaseEntityTextView.ViewEntity
    ) : PositionDetailsState()

    /**
     * An empty positionTransactions list is still a Loaded state. Nothing here tells "no
     * transactions" apart from any other Loaded case.
     */
    data class Loaded(
        val belmeVel: BelmeVel.BelmeVelData,
        val dateLabel: BaseEntityTextView.ViewEntity,
        val transactionTypeLabel: BaseEntityTextView.ViewEntity,
        val quantityLabel: BaseEntityTextView.ViewEntity,
        val priceLabel: BaseEntityTextView.ViewEntity,
        val labelOperation: BaseEntityTextView.ViewEntity,
        val positionTransactions: List<PositionTransactionViewEntity>
    ) : PositionDetailsState()

    data class PositionDetailsLoaded(
        val detailedPosition: PositionSummaryRow
    ) : PositionDetailsState()
}
