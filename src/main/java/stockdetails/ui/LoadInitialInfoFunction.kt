/*
 * Builds the stock details screen state from an optional account balance, optional stock
 * statistics and a login flag. The first ticker custody in the balance becomes a calculated
 * position, priced at the statistics' current price. When statistics are present, the view model's
 * current LoadInitialInfo state is rebuilt with header texts and a six-row statistics table, and
 * the view model is told the data has loaded. A position card is added only when the broker
 * position feature is enabled and a custody exists, and both parts are returned together.
 */
package stockdetails.ui

import app.remoteconfig.Feature
import formatting.BIG_DECIMAL_BILLION
import formatting.BIG_DECIMAL_MILLION
import app.info.InfoItemViewEntity
import app.stock.CalculatedCustody
import custody.view.CustodyInfo
import custody.view.ClientCustodyPositionViewEntity as CustodyPositionViewEntity
import stockdetails.ui.StockLoadState as StockDetailsViewState
import custody.view.Variation
import app.stock.statistics.StockStatistics
import text.plainText
import text.resourceText
import app.ticker.BaseEntityTextView
import font.FontStyle
import vc.com.guru.app.stockdetails.StockDetailsViewModel
import vc.com.guru.app.usecase.trade.Balance
import vc.com.guru.app.usecase.trade.TickerCustody
import vc.com.guru.app.usecase.trade.UserCustody
import vc.com.guruapp.R

/**
 * Combines the balance, the stock statistics and the login flag into the screen state
 */
class LoadInitialInfoFunction(
    private val viewModel: StockDetailsViewModel
) : suspend (Balance?, StockStatistics?, Boolean) -> NewStockDetailsViewState {
    override suspend fun invoke(
        balance: Balance?,
        stockStatistics: StockStatistics?,
        loginRequired: Boolean
    ): NewStockDetailsViewState {
        // This is the view model's current state, and it is returned unchanged when
        // stockStatistics is null.
        var sdViewState = viewModel.state.value?.stockDetailsViewState

        val userCustody: UserCustody? = balance?.userCustody
        // Only the first ticker in the user's custody is used; a null balance or an empty list
        // leaves calculatedCustody null, so no position card is built.
        val tickerCustody: TickerCustody? = userCustody?.tickersCustody?.firstOrNull()
        // Without statistics the price falls back to 0.0, so an existing custody is still valued,
        // at a price of zero.
        val stockCurrentPrice = stockStatistics?.price?.toDouble() ?: 0.0

        val calculatedCustody =
            tickerCustody?.let { ticker ->
                val averagePrice = ticker.averagePrice
                // The quantity is converted with toInt, which drops any fractional part.
                val totalQuantity = ticker.quantity.toInt()

                // Example: a price of 12.0, an average of 10.0 and a quantity of 5 give a current
                // value of 60.0, a result of 10.0 and a variation of 100 * (1.2 - 1) = 20 percent.
                val totalCurrentValue = stockCurrentPrice * totalQuantity
                val totalResult = (stockCurrentPrice - averagePrice) * totalQuantity
                // A zero or negative average price reports 0 percent instead of dividing by it.
                val totalVariationPercentage = if (averagePrice > 0.0) {
                    100 * (stockCurrentPrice / averagePrice - 1.0)
                } else {
                    0.0
                }

                CalculatedCustody(
                    price = stockCurrentPrice,
                    averagePrice = ticker.averagePrice,
                    stockQuantity = ticker.quantity.toInt(),
                    totalCurrentValue = totalCurrentValue,
                    totalVariationPercentage = totalVariationPercentage,
                    totalResult = totalResult
                )
            }

        // The currency is stored on the view model before any text is mapped, and every text below
        // comes from the view model's viewStateMapper.
        stockStatistics?.let { stat ->
            viewModel.currency = stat.currency
            // Requires the current state to be a non-null LoadInitialInfo, because its section
            // titles and stockLoaded value are copied into the rebuilt state.
            val initialInfo = sdViewState as StockDetailsViewState.LoadInitialInfo
            val companyTitle = with(viewModel.viewStateMapper) {
                stat.company.toCompanyTitle()
            }
            val mapper = viewModel.viewStateMapper
            // One color derived from the daily variation tints the currency subtitle, the price
            // text and the percent text.
            val variationColor = mapper.variationResources.colorRes(stat.variation)
            val tickerTitle = mapper.toTickerTitle(stat.ticker)
            val currencySubtitle = mapper.toCurrencySubtitle(variationColor, stat.currency.orEmpty())
            val currentPrice = with(mapper) {
                stat.price.toPriceText(variationColor)
            }
            val tickerVariationText = with(mapper) {
                stat.variation.toPercentTitle(variationColor)
            }
            val variationIcon = mapper.variationResources.iconRes(stat.variation)

            // Each missing statistic is shown as "--". The average price is printed with
            // Double.toString rather than the currency formatter.
            val stockDetailsData = listOf(
                InfoItemViewEntity(
                    BaseEntityTextView.ViewEntity(
                        text = resourceText(R.string.stock_details_statistics_opening),
                        typographyStyle = FontStyle.FontVariant
                    ),
                    BaseEntityTextView.ViewEntity(
                        text = plainText(stat.open?.let { mapper.currencyFormatter.format(it) } ?: "--"),
                        typographyStyle = FontStyle.BodyStyle
                    ),
                    "2131952067"
                ),
                InfoItemViewEntity(
                    BaseEntityTextView.ViewEntity(
                        text = resourceText(R.string.stock_details_statistics_yesterday),
                        typographyStyle = FontStyle.FontVariant
                    ),
                    BaseEntityTextView.ViewEntity(
                        text = plainText(stat.close?.let { mapper.currencyFormatter.format(it) } ?: "--"),
                        typographyStyle = FontStyle.BodyStyle
                    ),
                    "2131952070"
                ),
                InfoItemViewEntity(
                    BaseEntityTextView.ViewEntity(
                        text = resourceText(R.string.stock_details_statistics_maximum),
                        typographyStyle = FontStyle.FontVariant
                    ),
                    BaseEntityTextView.ViewEntity(
                        text = plainText(stat.high?.let { mapper.currencyFormatter.format(it) } ?: "--"),
                        typographyStyle = FontStyle.BodyStyle
                    ),
                    "2131952065"
                ),
                InfoItemViewEntity(
                    BaseEntityTextView.ViewEntity(
                        text = resourceText(R.string.stock_details_statistics_volume),
                        typographyStyle = FontStyle.FontVariant
                    ),
                    BaseEntityTextView.ViewEntity(
                        text = plainText(
                            stat.volume?.let { volume ->
                                // Large volumes are shown in billions or millions
                                when {
                                    // Thresholds are checked from the larger one down, so a volume
                                    // at or above the billion constant gets the B suffix and never
                                    // the M one.
                                    volume >= BIG_DECIMAL_BILLION ->
                                        mapper.currencyFormatter.format(volume.divide(BIG_DECIMAL_BILLION)) + "B"
                                    volume >= BIG_DECIMAL_MILLION ->
                                        mapper.currencyFormatter.format(volume.divide(BIG_DECIMAL_MILLION)) + "M"
                                    else -> mapper.currencyFormatter.format(volume)
                                }
                            } ?: "--"
                        ),
                        typographyStyle = FontStyle.BodyStyle
                    ),
                    "2131952069"
                ),
                InfoItemViewEntity(
                    BaseEntityTextView.ViewEntity(
                        text = resourceText(R.string.stock_details_statistics_minimum),
                        typographyStyle = FontStyle.FontVariant
                    ),
                    BaseEntityTextView.ViewEntity(
                        text = plainText(stat.low?.let { mapper.currencyFormatter.format(it) } ?: "--"),
                        typographyStyle = FontStyle.BodyStyle
                    ),
                    "2131952066"
                ),
                InfoItemViewEntity(
                    BaseEntityTextView.ViewEntity(
                        text = resourceText(R.string.stock_details_statistics_avg_price),
                        typographyStyle = FontStyle.FontVariant
                    ),
                    BaseEntityTextView.ViewEntity(
                        text = plainText(stat.averagePrice?.toDouble()?.toString() ?: "--"),
                        typographyStyle = FontStyle.BodyStyle
                    ),
                    "2131952064"
                )
            )

            val stockStatisticsInfo = StockDetailsViewState.LoadInitialInfo.StockStatisticsLoaded(
                tickerTitle,
                currencySubtitle,
                currentPrice,
                tickerVariationText,
                variationIcon,
                stockDetailsData
            )

            // Only the company title, the login flag and the statistics part are new; the
            // remaining arguments are taken from the earlier state.
            sdViewState = StockDetailsViewState.LoadInitialInfo(
                companyTitle,
                initialInfo.tickerTitleEntity,
                initialInfo.stockLoaded,
                initialInfo.statisticsSectionTitleEntity,
                initialInfo.newsSectionTitleEntity,
                initialInfo.cydeLorSectionTitleEntity,
                initialInfo.indicatorsSectionTitleEntity,
                loginRequired,
                stockStatisticsInfo
            )

            // This runs after the new state is built and before the position card is computed; the
            // returned object is assembled only at the end.
            viewModel.onStockDataLoaded(stat)
        }

        // The result is null when the feature is disabled or when no custody was calculated.
        val clientPosition =
            if (viewModel.checkFeatureEnabled.isFeatureEnabled(Feature.BrokerPositionEnabled)
            ) {
                val mapper = viewModel.viewStateMapper
                calculatedCustody?.let { custody ->
                    val percentage = custody.totalVariationPercentage
                    // A zero variation counts as Positive, and Undefined applies only when the
                    // percentage is null.
                    val variation = when {
                        percentage == null -> Variation.Undefined
                        percentage < 0.0 -> Variation.Negative
                        else -> Variation.Positive
                    }
                    val result = custody.totalResult
                    // The sign is kept apart from the amount. A result of -15 gives the sign "-",
                    // the formatted amount with any minus sign removed, and the prefix "-R$".
                    val sign = if (result.toDouble() < 0.0) "-" else "+"
                    val resultText = mapper.currencyFormatter.format(result).replace("-", "")
                    val header = CustodyInfo.Header(
                        mapper.stringProvider.getString(R.string.stock_details_my_position),
                        mapper.currencyFormatter.formatCurrency(custody.totalCurrentValue)
                    )
                    // Rows appear in this order: variation, result, average price, quantity. Only
                    // the first two carry the computed variation; the others are Undefined.
                    val rows = listOf(
                        CustodyInfo.Info(
                            mapper.stringProvider.getString(R.string.position_details_label_variation),
                            mapper.percentFormatter.format(custody.totalVariationPercentage),
                            variation
                        ),
                        CustodyInfo.MonetaryInfo(
                            mapper.stringProvider.getString(R.string.position_details_label_result),
                            resultText,
                            sign + "R$",
                            variation
                        ),
                        CustodyInfo.MonetaryInfo(
                            mapper.stringProvider.getString(R.string.stock_details_statistics_avg_price),
                            mapper.currencyFormatter.format(custody.averagePrice),
                            "R$",
                            Variation.Undefined
                        ),
                        CustodyInfo.Info(
                            mapper.stringProvider.getString(R.string.position_details_table_header_quantity),
                            custody.stockQuantity.toString(),
                            Variation.Undefined
                        )
                    )
                    CustodyPositionViewEntity(header, rows)
                }
            } else null

        // sdViewState is either the rebuilt state or the untouched original, and clientPosition
        // may be null.
        return NewStockDetailsViewState(sdViewState, clientPosition)
    }
}
