/*
 * Holds the display texts of one transaction row together with its verified flag and content id.
 */
package app.positiondetails

import app.label.LabelProvider
import app.ticker.BaseEntityTextView

data class PositionTransactionViewEntity(
    val date: BaseEntityTextView.ViewEntity,
    val operationType: BaseEntityTextView.ViewEntity,
    val quantity: BaseEntityTextView.ViewEntity,
    val price: BaseEntityTextView.ViewEntity,
    val verified: Boolean,
    val verifiedText: BaseEntityTextView.ViewEntity,
    val contentId: String
) : LabelProvider {
    /**
     * Returns the content id, which TransactionTableStateBuilder fills with the row's list index.
     */
    override fun getLabel(): String {
        return contentId
    }
}
