/*
 * Defines the watchlist list holders. Ticker rows implement the draggable and swipeable holder
 * interfaces and keep their view binding. The add-stock row binds its fixed label once, when the
 * holder is created.
 */
package app.watchlist

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.binding.DetailRowBinding
import app.binding.HeaderBinding
import holder.DraggableHolder
import holder.SwipeableHolder
import app.style.TextStyles
import app.util3.TextFactory
import vc.com.guru.design.component.text.TypographyText
import vc.com.guruapp.R

sealed class StockViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    class TickerViewHolder(itemView: View) : StockViewHolder(itemView), DraggableHolder, SwipeableHolder {
        companion object {
            /**
             * 0 is the view type code for ticker rows.
             */
            const val viewType = 0
        }
        /**
         * The binding is created once per holder from its item view and is reused each time the
         * holder is recycled.
         */
        val binding = HeaderBinding.bind(itemView)
    }

    class AddStockViewHolder(itemView: View) : StockViewHolder(itemView) {
        /**
         * The label text is a fixed resource that does not depend on any list item, so it is bound
         * here at construction rather than on each rebind.
         */
        val binding = DetailRowBinding.bindAddStock(itemView).apply {
            label.bind(
                TypographyText.StyledTextEntity(
                    text = TextFactory.fromResource(R.string.watchlist_add_stock_label),
                    color = R.attr.tickerTitleTextColor,
                    style = TextStyles.ParagraphStyle.MediumParagraph
                )
            )
        }
    }
}
