/*
 * Builds the watchlist's portfolio result card and profit chart item from the wallet chart, the
 * stock quotes and the balance visibility flag, as a suspend function that can be used as a
 * four-value combine lambda. combine reads the current state from the view model and, when the
 * welcome flag is on, prices each chart position with its matching stock. It totals the positions
 * with WalletCalculator and, when the selected index has entries in tickersState, uses those
 * instead. It then formats or masks the figures and copies them into the state's result and chart
 * items.
 */
package app.watchlist

import app.form.WalletCalculator
import app.form.WalletResult
import app.imagesource.ImageSource
import app.stock2.StockData
import app.util3.TextFactory
import app.watchlist.PositionFormatter.WalletPositionValues
import vc.com.guru.app.usecase.stock.TradingSession
import vc.com.guru.app.watchlist.WatchlistViewModel
import vc.com.guru.design.component.brasator.BrasatorFilter
import vc.com.guru.design.component.text.AnimatedTickerTextSubtitle
import vc.com.guru.design.component.wallet.WalletPosition
import vc.com.guruapp.R
import wallet2.WalletProfitChart

class WatchlistWalletCombiner(
    private val viewModel: WatchlistViewModel,
) : suspend (Int?, WalletProfitChart?, List<StockData>, Boolean) -> WatchlistViewState? {
    /** The state with the portfolio rows for the flows' latest values; the selected index is read from the view model. */
    override suspend fun invoke(selected: Int?, tickers: WalletProfitChart?, stocks: List<StockData>, visible: Boolean) =
        combine(tickers, stocks, visible)

    fun combine(
        tickers: WalletProfitChart?,
        stocks: List<StockData>,
        visibilityBalance: Boolean
    ): WatchlistViewState? {
        // With no state yet, the result is null and no wallet values are computed.
        val state = viewModel.state.value ?: return null
        // When the welcome flag is off, the state only goes through the mapper's reset, and the
        // tickers, stocks and visibility arguments are ignored.
        if (!viewModel.welcomeEnabled) {
            return viewModel.viewStateMapper.resetOptionalFields(state)
        }
        with(viewModel) {
            val range = brasatorRange.value
            // With no chart, every figure falls back to 0.0.
            val result = tickers?.let { chart ->
                val positions = chart.positions.map {
                    // Stocks are matched by ticker and the first match wins. A position with no
                    // matching stock gets 0.0 for both its current and closing price.
                    val stock = stocks.find { stock -> stock.ticker == it.ticker }
                    // In a closed session the current price is the close price. For example, a
                    // closed stock with close 10 and price 11 is priced at 10, and its daily
                    // change is zero.
                    PositionDataImpl(
                        ticker = it.ticker.value,
                        quantity = it.quantity,
                        currentPrice = (if (stock?.status == TradingSession.Closed) stock.closePrice?.toDouble() else stock?.price?.toDouble()) ?: 0.0,
                        closingPrice = stock?.closePrice?.toDouble() ?: 0.0
                    )
                }
                val walletData = WalletInputImpl(positions)
                // For ranges other than OneDay, chart.profitability and chart.result must be
                // non-empty, because last() throws on an empty list.
                when (range) {
                    BrasatorFilter.OneDay -> WalletCalculator.summarize(
                        walletData
                    ).apply {
                        // A NaN brasator, which a zero closing total could produce, is shown as
                        // 0.0 rather than passed to the formatter.
                        if (this.brasator.isNaN()) {
                            this.brasator = 0.0
                        }
                    }
                    else -> {
                        // Longer ranges add today's change on top of the chart's last historical point
                        val startingPoint = BrasatorInput(
                            chart.profitability.last(),
                            chart.result.last()
                        )
                        val input = WalletCalculator.summarize(walletData)
                        // The same NaN guard runs before the sum, so a NaN day does not turn the
                        // whole cumulative result into NaN.
                        if (input.brasator.isNaN()) input.brasator = 0.0
                        // Example: a chart ending at 0.05 brasator and 120.0 result, with today
                        // at 0.01 and 10.0, gives 0.06 and 130.0.
                        WalletResult(
                            input.total,
                            input.closing,
                            startingPoint.brasator + input.brasator,
                            startingPoint.result + input.result
                        )
                    }
                }
            } ?: WalletResult(0.0, 0.0, 0.0, 0.0)
            // The selected point's values are used only when balance, profitability and result all
            // have an entry at that index. getOrNull turns an out-of-range index into null, which
            // falls back to the computed result.
            val data = selectedIndex.value?.let {
                tickersState.value?.let { tickersState ->
                    val balance = tickersState.balance.getOrNull(it)
                    val profitability = tickersState.profitability.getOrNull(it)
                    val variation = tickersState.result.getOrNull(it)
                    if (balance != null && profitability != null && variation != null) {
                        // The triple is ordered as balance, profitability and variation. Below,
                        // first is formatted as the value, second is the profit and third is the
                        // result.
                        Triple(balance, profitability, variation)
                    } else null
                }
            }
            val mapper = viewStateMapper
            val visibilityImage: ImageSource = if (visibilityBalance) {
                ImageSource.DrawableSource(
                    R.drawable.ic_eye_open
                )
            } else {
                ImageSource.DrawableSource(
                    R.drawable.ic_eye_closed
                )
            }
            val walletPositionMapper = mapper.walletPositionMapper
            // isProfit is set in each branch, and zero counts as profit.
            val isProfit: Boolean
            val values = if (visibilityBalance) {
                if (data != null) {
                    isProfit = data.second >= 0
                    WalletPositionValues(
                        data.second,
                        walletPositionMapper.numberFormat.formatCurrency(data.first),
                        walletPositionMapper.numberFormat.formatCurrency(data.third)
                    )
                } else {
                    isProfit = result.brasator >= 0
                    WalletPositionValues(
                        result.brasator,
                        walletPositionMapper.numberFormat.formatCurrency(result.total),
                        walletPositionMapper.numberFormat.formatCurrency(result.result)
                    )
                }
            } else {
                // Hidden balances show a masked placeholder instead of amounts
                isProfit = (data?.second ?: result.brasator) >= 0
                // The masked values still carry the real profitability, so the percentage is shown
                // even when amounts are hidden.
                WalletPositionValues(
                    data?.second ?: result.brasator,
                    walletPositionMapper.placeholderProvider.digitPlaceholder,
                    walletPositionMapper.placeholderProvider.digitPlaceholder
                )
            }
            // The text colour and the icon both come from isProfit, so the card and the chart
            // agree on the profit or loss styling.
            val textColor = mapper.belmeVelViewEntityMapper.textColorFor(isProfit)
            val imageView =
                mapper.belmeVelViewEntityMapper.drawableFor(isProfit)
            val imageSource = ImageSource.DrawableSource(imageView)
            // Profitability is a fraction, so formatNumber receives it multiplied by 100. For
            // example, 0.06 becomes 6.0. When the state has no result item yet, a new one is
            // built. Otherwise the existing one is copied, so fields other than the toggle and the
            // card keep their values.
            val walletResult = if (state.items.result == null) WatchlistItem2.ProfitabilityResultItem(
                iconToggle = visibilityImage,
                walletCard = WalletPosition.ViewEntity(
                    balance = AnimatedTickerTextSubtitle.SubtitleEntity(
                        TextFactory.fromString(
                            values.value
                        )
                    ),
                    result = mapper.buildTitleWithSubtitle(
                        values.result,
                        mapper.numberFormat.formatNumber(values.profit * 100),
                        textColor
                    ),
                    brasatorIcon = imageSource,
                    showWarningReviewButton = null
                ),
            ) else {
                val walletPosition = WalletPosition.ViewEntity(
                    balance = AnimatedTickerTextSubtitle.SubtitleEntity(
                        TextFactory.fromString(
                            values.value
                        )
                    ),
                    result = mapper.buildTitleWithSubtitle(
                        values.result,
                        mapper.numberFormat.formatNumber(values.profit * 100),
                        textColor
                    ),
                    brasatorIcon = imageSource,
                    showWarningReviewButton = null
                )
                state.items.result.copy(
                    iconToggle = visibilityImage,
                    walletCard = walletPosition
                )
            }
            // The chart is rebuilt from the previous chart item, the current tickers and range,
            // and the same colour and isProfit.
            val walletChart = WatchlistItem2.ProfitabilityChartItem(
                profitChart = mapper.buildProfitChart(
                    state.items.chart,
                    textColor,
                    tickers,
                    brasatorRange.value,
                    isProfit
                )
            )
            // Only the result and chart items are replaced. All other items and state fields are
            // carried over.
            val finalItems = state.items.copy(result = walletResult, chart = walletChart)
            return state.copy(items = finalItems)
        }
    }
}
