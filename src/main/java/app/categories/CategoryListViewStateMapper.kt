/*
 * Converts loaded stock data into watchlist rows for the category screen. It exposes its
 * constructor's formatters and providers as StockItemSource members, so the inherited
 * createStockItem can build each row.
 */
package app.categories

import app.color.ColorProvider
import app.context.PlaceholderProvider
import currency.NumberFormatter
import app.format.PercentFormatter
import app.logos.LogoUrlBuilder
import app.stock2.StockData
import app.belmevel.BelmeVelFactory
import app.watchlist.StockItemSource
import vc.com.guru.app.usecase.stock.TradingSession

class CategoryListViewStateMapper(
    marketThemeMapper: ColorProvider,
    numberFormat: NumberFormatter,
    percentFormat: PercentFormatter,
    override val placeholderProvider: PlaceholderProvider,
    stockImageURLMapper: LogoUrlBuilder,
    belmeVelViewEntityMapper: BelmeVelFactory
) : StockItemSource {

    override val colorProvider: ColorProvider = marketThemeMapper
    override val numberFormatter: NumberFormatter = numberFormat
    override val variationFormatter: PercentFormatter = percentFormat
    override val belmeVelFactory: BelmeVelFactory = belmeVelViewEntityMapper

    /**
     * Each row receives its list index, which openStockDetails later uses to find the source
     * stock. The second argument is true only when the stock's status is TradingSession.Reserved.
     * An empty list yields Loaded with no rows.
     */
    fun mapToViewState(stockList: List<StockData>): CategoryListViewState.Loaded {
        return CategoryListViewState.Loaded(stockList.mapIndexed { index: Int, stock: StockData ->
            createStockItem(stock, stock.status == TradingSession.Reserved, index)
        })
    }
}
