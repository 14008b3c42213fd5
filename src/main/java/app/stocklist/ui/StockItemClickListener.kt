/*
 * Click handler that passes its stored stock item to the callback it was built with.
 */
package app.stocklist.ui

import android.view.View

class StockItemClickListener(
    private val listener: (StockItemViewEntity) -> Unit,
    private val item: StockItemViewEntity,
    clickType: Int
) : View.OnClickListener {

    /**
     * Set once from clickType; onClick calls the listener with the item for every value.
     */
    val type: Int

    init {
        this.type = clickType
    }
    override fun onClick(view: View) {
        when(type) {
            CLICK_TYPE_CHECK -> {
                listener(item)
            }
            // any other type is handled as a row click
            else -> {
                listener(item)
            }
        }
    }

    companion object {
        const val CLICK_TYPE_CHECK = 0
        const val CLICK_TYPE_ROW = 1
    }
}
