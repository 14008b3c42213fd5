/*
 * Row data for the stock list; contentId serves both as its label and as its diff identity.
 */
package app.addtransaction

import app.label.LabelProvider
import app.ticker.BaseEntityTextView

data class StocksListViewEntity constructor(
    val ticker: BaseEntityTextView.ViewEntity, val company: BaseEntityTextView.ViewEntity,
    val contentId: String,
) : LabelProvider {

    override fun getLabel(): String = contentId
}
