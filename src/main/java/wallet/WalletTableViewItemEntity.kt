/*
 * One wallet row's display values, each ready for a text view, plus the content id that identifies
 * the row.
 */
package wallet

import app.label.LabelProvider
import app.ticker.BaseEntityTextView
import vc.com.guru.design.component.image.BelmeVel

data class WalletTableViewItemEntity(
    val belmeVel: BelmeVel.BelmeVelData,
    val quantity: BaseEntityTextView.ViewEntity,
    val meanPrice: BaseEntityTextView.ViewEntity,
    val currentPrice: BaseEntityTextView.ViewEntity,
    val percentVariation: BaseEntityTextView.ViewEntity,
    val total: BaseEntityTextView.ViewEntity,
    val contentId: String
) : LabelProvider {
    /**
     * The label is the content id, the same key the diff callback matches rows by.
     */
    override fun getLabel(): String
        = contentId
}
