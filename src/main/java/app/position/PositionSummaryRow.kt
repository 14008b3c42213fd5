package app.position

import app.ticker.BaseEntityTextView
import vc.com.guru.design.component.wallet.WalletColumnData

/**
 * The summary of one position on its details screen: the label, the current value and the three
 * columns of total cost, variation and result.
 */
data class PositionSummaryRow(
    val rateDay: BaseEntityTextView.ViewEntity,
    val value: BaseEntityTextView.ViewEntity,
    val details: WalletColumnData.WalletColumnDataEntity
)
