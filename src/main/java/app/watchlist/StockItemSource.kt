/*
 * Builds watchlist rows from stock data. Implementers supply the formatters, the color provider
 * and the image factory. The interface's default method passes the implementer itself to
 * StockItemFactory, which reads those members to fill each part of the row. AuctionPillHolder
 * keeps one auction pill that every row reuses.
 */
package app.watchlist

import app.color.ColorProvider
import app.context.PlaceholderProvider
import font.FontStyle
import currency.NumberFormatter
import app.format.PercentFormatter
import app.stock2.StockData
import app.belmevel.BelmeVelFactory
import app.util3.TextFactory
import vc.com.guru.design.component.text.HighlightValue
import vc.com.guru.design.component.text.PillText
import vc.com.guru.design.component.text.SmallTitle
import vc.com.guru.design.component.text.TickerSubtitle
import vc.com.guru.design.component.text.TickerTitle
import vc.com.guruapp.R

interface StockItemSource {

    val belmeVelFactory: BelmeVelFactory

    val numberFormatter: NumberFormatter

    val placeholderProvider: PlaceholderProvider

    /**
     * Turns a variation percent, which may be null, into the color used for both the price text
     * and the percent text.
     */
    val colorProvider: ColorProvider

    val variationFormatter: PercentFormatter

    /** The row of [stock] at [position], built by [StockItemFactory] from this source. */
    fun createStockItem(stock: StockData, showAuctionTag: Boolean, position: Int): WatchlistItemViewEntity =
        StockItemFactory.createStockItem(this, stock, showAuctionTag, position)

    object StockItemFactory {

        // Price and variation each fall back to the placeholder text when null. The ticker string
        // serves as the title, the image key and the contentId.
        fun createStockItem(
            source: StockItemSource,
            stock: StockData,
            showAuctionTag: Boolean,
            position: Int
        ): WatchlistItemViewEntity {
            // Computed once so the price and the percent share one color.
            val variationColor =
                source.colorProvider.colorFor(stock.variationPercent)

            // contentId holds the raw ticker string, which removeTickerCoroutine later wraps back
            // into a Ticker.
            return WatchlistItemViewEntity(
                tickerTitleViewEntity = TickerTitle.ViewEntity(
                    text = TextFactory.fromString(stock.ticker.value),
                    font = FontStyle.ActionColors
                ),
                tickerSubtitleViewEntity = TickerSubtitle.ViewEntity(
                    text = TextFactory.fromString(stock.company.value)
                ),

                highlightValueViewEntity = HighlightValue.HighlightValueViewEntity(
                    text = if (stock.price != null) TextFactory.fromString(source.numberFormatter.formatCurrency(stock.price)) else
                        TextFactory.fromString(source.placeholderProvider.placeholder),
                    highlightColor = variationColor
                ),
                smallTitleViewEntity = SmallTitle.ViewEntity(
                    text = if (stock.variationPercent != null)
                        TextFactory.fromString(source.variationFormatter.formatPercent(stock.variationPercent))
                    else
                        TextFactory.fromString(source.placeholderProvider.placeholder),
                    textColor = variationColor,
                    font = FontStyle.ActionColors
                ),
                stockImage = source.belmeVelFactory.createBelmeVel(stock.ticker.value, hideText = true),
                auctionViewEntity = AuctionPillHolder.auctionPill,
                showAuction = showAuctionTag,
                position = position,
                contentId = stock.ticker.value
            )
        }
    }

    object AuctionPillHolder {

        /**
         * Created once, when the holder is first accessed, and the same instance goes into every
         * row. Each row carries its own showAuction flag, taken from the caller.
         */
        val auctionPill =
            PillText.PillTextViewEntity(TextFactory.fromResource(R.string.watchlist_item_auction))
    }
}
