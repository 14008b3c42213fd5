package app.stocklist.ui

import android.view.View
import tracking.ClickTracker

class StockItemClickListener(
    private val listener: (StockItemViewEntity) -> Unit,
    private val item: StockItemViewEntity,
    clickType: Int
) : View.OnClickListener {

    val type: Int

    init {
        this.type = clickType
    }
    override fun onClick(view: View) {
        val event = ClickTracker.Event.Clicked
        // Both branches currently behave the same; the type only records which view the listener
        // was attached to.
        when(type) {
            CLICK_TYPE_CHECK -> {
                // enter and exit bracket the callback, and finally makes exit run even if the
                // listener throws.
                ClickTracker.enter(event, view)
                try {
                    listener(item)
                } finally {
                    ClickTracker.exit(event)
                }
            }
            // any other type is handled as a row click
            else -> {
                ClickTracker.enter(event, view)
                try {
                    listener(item)
                } finally {
                    ClickTracker.exit(event)
                }
            }
        }
    }

    companion object {
        const val CLICK_TYPE_CHECK = 0
        /**
         * Any value other than CLICK_TYPE_CHECK falls into the else branch.
         */
        const val CLICK_TYPE_ROW = 1
    }
}
