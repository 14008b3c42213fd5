package app.watchlist

import app.color.ColorProvider
import app.context.PlaceholderProvider
import font.FontStyle
import app.format.NumberFormatter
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

/**
 * Supplies the formatters, colors, placeholder and images that StockItemFactory needs to build one
 * watchlist row.
 */
interface StockItemSource {

    fun getBelmeVelFactory(): BelmeVelFactory

    fun getNumberFormat(): NumberFormatter

    fun getPlaceholderProvider(): PlaceholderProvider

    fun getColorProvider(): ColorProvider

    fun getVariationFormatter(): PercentFormatter

    object StockItemFactory {

        /**
         * position passes through unchanged, and showAuctionTag only sets the flag, since every
         * row gets the same shared pill entity.
         */
        fun createStockItem(
            source: StockItemSource,
            stock: StockData,
            showAuctionTag: Boolean,
            position: Int
        ): WatchlistItemViewEntity {
            // One color, taken from the variation percent, tints both the price and the percent
            // text, so the two always match.
            val variationColor =
                source.getColorProvider().colorFor(stock.variationPercent)

            // A null price or variation shows the placeholder instead of a number. contentId is
            // the ticker, so the row can later be removed by it.
            return WatchlistItemViewEntity(
                tickerTitle = TickerTitle.ViewEntity(
                    text = TextFactory.fromString(stock.ticker),
                    font = FontStyle.ActionColors
                ),
                tickerSubTitle = TickerSubtitle.ViewEntity(
                    text = TextFactory.fromString(stock.company)
                ),

                highlightValue = HighlightValue.HighlightValueEntity(
                    value = if (stock.price != null) TextFactory.fromString(source.getNumberFormat().format(stock.price)) else
                        TextFactory.fromString(source.getPlaceholderProvider().placeholder),
                    color = variationColor
                ),
                smallTitle = SmallTitle.ViewEntity(
                    text = if (stock.variationPercent != null)
                        TextFactory.fromString(source.getVariationFormatter().formatPercent(stock.variationPercent))
                    else
                        TextFactory.fromString(source.getPlaceholderProvider().placeholder),
                    color = variationColor,
                    fontStyle = FontStyle.ActionColors
                ),
                belmeVel = source.getBelmeVelFactory().createBelmeVel(stock.ticker, small = true),
                pillText = AuctionPillHolder.auctionPill,
                hasAuctionTag = showAuctionTag,
                position = position,
                contentId = stock.ticker
            )
        }
    }

    object AuctionPillHolder {

        /**
         * Built once and shared by every row. Rows without an auction still carry it, and
         * hasAuctionTag decides whether it shows.
         */
        val auctionPill =
            PillText.PillTextEntity(TextFactory.fromResource(R.string.watchlist_item_auction))
    }
}
