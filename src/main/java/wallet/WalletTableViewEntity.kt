/*
 * The wallet table's three column headers and its row entities in display order.
 */
package wallet

import app.ticker.BaseEntityTextView

data class WalletTableViewEntity(
    val quantityHeader: BaseEntityTextView.ViewEntity,
    val priceHeader: BaseEntityTextView.ViewEntity,
    val totalHeader: BaseEntityTextView.ViewEntity,
    val items: List<WalletTableViewItemEntity>
)
