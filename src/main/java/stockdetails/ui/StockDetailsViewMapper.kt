/*
 * Turns the domain data of a stock details screen into view entities and screen states: the
 * about-company section, the fund and stock indicator tables, the price chart, the news list, the
 * CydeLor cards, titles, prices and currency prefixes. Each to- method maps only its arguments
 * through the injected formatters and providers, and the class keeps no state of its own between
 * calls apart from the formatter wrapper built once at construction. Missing numbers are shown as
 * the placeholder text, while the about-company, news and CydeLor sections carry flags that depend
 * on whether there is any content. The later members repeat the earlier mappers as overloads and
 * extensions, and expose the formatters.
 */
package stockdetails.ui

import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime
import java.math.BigDecimal

import app.aboutcompany.domain.AboutCompany
import app.context.PlaceholderProvider
import app.context.ResourceProvider
import app.format.PercentFormatter
import app.format2.DateFormatter
import app.format2.DatePattern
import app.info.InfoItemViewEntity
import app.news.NewsItemMapper
import app.providers.FundIndicators
import app.providers.StockIndicators
import app.stock2.StockData
import app.stockchart.ChartRange
import app.stockchart.StockChart
import app.ticker.BaseEntityTextView
import app.touch.ChartInput
import app.util3.TextFactory
import uk.NewsElement
import currency.NumberFormatter
import app.ixlaro.StockCardItemViewEntityMapper
import app.color.ColorProvider
import font.FontStyle
import vc.com.guru.app.stockdetails.view.ChartType
import vc.com.guru.app.stockdetails.view.ChartView
import vc.com.guru.design.component.text.CompanyTitle
import vc.com.guru.design.component.text.SectionName
import vc.com.guru.design.component.text.SmallSubtitle
import vc.com.guru.design.component.text.SmallTitle
import vc.com.guru.design.component.text.TickerSubtitle
import vc.com.guru.design.component.text.TickerTitle
import vc.com.guruapp.R
import vc.com.guru.app.usecase.stock.Company
import vc.com.guru.app.usecase.stock.Ticker

/**
 * Every formatter and provider comes in through the constructor, and numberFormat,
 * marketThemeMapper and stringProvider are public so callers can reach them directly.
 */
class StockDetailsViewMapper(
    private val dateFormat: DateFormatter,
    val numberFormat: NumberFormatter,
    private val newsItemViewEntityMapper: NewsItemMapper,
    private val stockCardItemViewEntityMapper: StockCardItemViewEntityMapper,
    private val placeholderProvider: PlaceholderProvider,
    private val percentFormat: PercentFormatter,
    val marketThemeMapper: ColorProvider,
    val stringProvider: ResourceProvider
) {

    /**
     * Adds the R$ sign and a space only when the currency code is exactly BRL, so ("BRL", "10,50")
     * gives "R$ 10,50"; any other code, null included, returns value unchanged.
     */
    fun applyCurrencySymbol(currency: String?, value: String?) =
        if (currency == "BRL") {
            "$BRL_CURRENCY_SIGN $value"
        } else {
            value
        }

    /**
     * Each field is shown only when it is not blank, so whitespace-only text counts as missing,
     * and the whole section is shown when at least one of the four is present. Labels use the
     * default font and values the action font.
     */
    fun toAboutCompany(aboutCompany: AboutCompany): StockDetailsState.AboutCompanySection {
        val showDescription = aboutCompany.description.isNotBlank()
        val showCeo = aboutCompany.ceo.isNotBlank()
        val showState = aboutCompany.state.isNotBlank()
        val showFoundationDate = aboutCompany.foundationDate.isNotBlank()
        val showAboutCompany =
            showDescription or showCeo or showState or showFoundationDate

        return StockDetailsState.AboutCompanySection(
            showAboutCompany = showAboutCompany,
            aboutCompanySectionName = SectionName.ViewEntity(
                TextFactory.fromResource(R.string.stock_details_about_company_section_title)
            ),
            description = SmallSubtitle.ViewEntity(
                TextFactory.fromString(aboutCompany.description),
                textColor = R.attr.defaultTextColor,
                font = FontStyle.DefaultStyle
            ),
            showDescription = showDescription,
            ceoLabel = SmallSubtitle.ViewEntity(
                TextFactory.fromResource(R.string.stock_details_about_company_ceo_title),
                textColor = R.attr.defaultTextColor,
                font = FontStyle.DefaultStyle
            ),
            ceo = SmallSubtitle.ViewEntity(
                TextFactory.fromString(aboutCompany.ceo),
                textColor = R.attr.defaultTextColor,
                font = FontStyle.ActionColors
            ),
            showCeo = showCeo,
            stateLabel = SmallSubtitle.ViewEntity(
                TextFactory.fromResource(R.string.stock_details_about_company_state_title),
                textColor = R.attr.defaultTextColor,
                font = FontStyle.DefaultStyle
            ),
            state = SmallSubtitle.ViewEntity(
                TextFactory.fromString(aboutCompany.state),
                textColor = R.attr.defaultTextColor,
                font = FontStyle.ActionColors
            ),
            showState = showState,
            foundationDateLabel = SmallSubtitle.ViewEntity(
                TextFactory.fromResource(R.string.stock_details_about_company_foundation_date_title),
                textColor = R.attr.defaultTextColor,
                font = FontStyle.DefaultStyle
            ),
            foundationDate = SmallSubtitle.ViewEntity(
                TextFactory.fromString(aboutCompany.foundationDate),
                textColor = R.attr.defaultTextColor,
                font = FontStyle.ActionColors
            ),
            showFoundationDate = showFoundationDate
        )
    }

    /**
     * A null name gives the placeholder text; an empty name is not null and is passed through as
     * it is.
     */
    fun toCompanyTitle(companyName: String?) = CompanyTitle.ViewEntity(
        companyName?.let { TextFactory.fromString(companyName) } ?: TextFactory.fromString(placeholderProvider.placeholder)
    )

    /**
     * Always yields nine rows in a fixed order, each pairing a label resource with a text, and a
     * null field shows the placeholder. Values are converted to Float before formatting, and daily
     * liquidity alone is printed with toString instead of going through the number formatter.
     */
    fun toFundIndicators(fundIndicators: FundIndicators): InfoState = InfoState.InfoLoaded(
        listOf(
            InfoItemViewEntity.create(
                R.string.stock_details_funds_daily_liquidity,
                fundIndicators.dailyLiquidity?.toString() ?: placeholderProvider.placeholder
            ), InfoItemViewEntity.create(
                R.string.stock_details_funds_profitability_month,
                fundIndicators.profitabilityMonth?.let { numberFormat.formatPercent(it.toFloat()) }
                    ?: placeholderProvider.placeholder
            ), InfoItemViewEntity.create(
                R.string.stock_details_funds_last_income,
                fundIndicators.lastIncome?.let { numberFormat.formatNumber(it.toFloat()) }
                    ?: placeholderProvider.placeholder
            ), InfoItemViewEntity.create(
                R.string.stock_details_funds_pvp,
                fundIndicators.pvp?.let { numberFormat.formatNumber(it.toFloat()) } ?: placeholderProvider.placeholder
            ), InfoItemViewEntity.create(
                R.string.stock_details_funds_dividend_yield,
                fundIndicators.dividendYield?.let { numberFormat.formatPercent(it.toFloat()) }
                    ?: placeholderProvider.placeholder
            ), InfoItemViewEntity.create(
                R.string.stock_details_funds_initial_asset,
                fundIndicators.initialAsset?.let { numberFormat.formatCompact(it.toFloat()) }
                    ?: placeholderProvider.placeholder
            ), InfoItemViewEntity.create(
                R.string.stock_details_funds_net_asset,
                fundIndicators.netAsset?.let { numberFormat.formatCompact(it.toFloat()) } ?: placeholderProvider.placeholder
            ), InfoItemViewEntity.create(
                R.string.stock_details_funds_initial_value_quota,
                fundIndicators.initialValueQuota?.let { numberFormat.formatNumber(it.toFloat()) }
                    ?: placeholderProvider.placeholder
            ), InfoItemViewEntity.create(
                R.string.stock_details_funds_asset_value,
                fundIndicators.assetValue?.let { numberFormat.formatCompact(it.toFloat()) } ?: placeholderProvider.placeholder
            )
        )
    )

    /**
     * Builds the chart from parallel lists read by the same index: open, high, low and close
     * prices plus timestamps in epoch seconds. With no open prices or no timestamps, an empty
     * chart is returned.
     */
    fun toStockChart(
        stockChart: StockChart,
        reset: Boolean,
        time: ChartRange,
        selectedChartType: ChartType,
        currencyUnit: String?
    ): ChartState.ChartDataLoaded {
        // A missing currency unit becomes an empty string for the value formatter.
        val currency: String = currencyUnit ?: ""
        val viewEntity = if (stockChart.openList.isEmpty() ||
            stockChart.timestampList.isEmpty()
        ) {
            // The empty chart always forces a reset, uses the up colour and has an axis maximum of
            // 0, whatever reset was asked for.
            ChartView.ViewEntity(
                entries = emptyList(),
                dateLabels = emptyMap(),
                valueFormat = EmptyFloatFormatter,
                isIntraDay = time == ChartRange.DayRange,
                reset = true,
                type = selectedChartType,
                lineColor = R.attr.marketUpColor,
                chartAxisMaximum = 0
            )
        } else {
            // points without a positive open price are skipped; a missing high or low falls back to the open price
            val entries = stockChart.openList.mapIndexedNotNull { index, open ->
                val high = stockChart.highList[index].toFloat()
                val low = stockChart.lowList[index].toFloat()
                val open2 = open.toFloat()
                val adjustedHigh = if (high > 0) high else open2
                val adjustedLow = if (low > 0) low else open2
                val close = stockChart.closeList[index].toFloat()
                // ChartInput takes high, low, open and close in that order, so open 12.5, high 0
                // and low 12.1 give (12.5, 12.1, 12.5, close), while open 0 drops the point.
                if (open2 > 0) ChartInput(adjustedHigh, adjustedLow, open2, close) else null
            }
            // The x positions count only the kept entries, 0 to n-1. The timestamps of skipped
            // points are dropped as well, so each label stays with its own entry.
            val xValues = (entries.indices).map { it.toFloat() }.toList()
            // The filter repeats the open-price test used for the entries so that labels and
            // entries line up, and a timestamp past the end of the open list counts as open 0 and
            // is dropped.
            val dateLabels = stockChart.timestampList.filterIndexed { index, _ ->
                (stockChart.openList.getOrNull(index)?.toFloat() ?: 0f) > 0
            }.map {
                val unixSeconds = it.toLong()
                // Labels are rendered in the device's default time zone, so the same data can show
                // different times on devices set to other zones.
                val date = ZonedDateTime.ofInstant(Instant.ofEpochSecond(unixSeconds), ZoneId.systemDefault())
                // One-day charts label points by time of day, the all-time chart by month and
                // year, and every other range by short date.
                dateFormat.format(
                    date,
                    if (time == ChartRange.DayRange) {
                        DatePattern.TimePattern
                    } else if (time == ChartRange.AllRange) {
                        DatePattern.MonthYearPattern
                    } else {
                        DatePattern.ShortDatePattern
                    }
                )
            }
            // The line takes the up colour when the last close is above the first, so closes 10
            // then 12 give up, while 12 then 10 or two equal closes give down. If every point was
            // dropped, the up colour is used.
            val isHigher = if(entries.isNotEmpty()) entries.first().close < entries.last().close else true
            // zip stops at the shorter list, so if there are fewer timestamps than kept entries
            // the last entries get no label. The axis maximum is the number of kept entries.
            ChartView.ViewEntity(
                entries = xValues.zip(entries),
                dateLabels = xValues.zip(dateLabels)
                .toMap(),
                valueFormat = FloatValueMapper(this, currency),
                isIntraDay = time == ChartRange.DayRange,
                reset = reset,
                type = selectedChartType,
                lineColor = if(isHigher) R.attr.marketUpColor else R.attr.marketDownColor,
                chartAxisMaximum = entries.size
            )
        }
        return ChartState.ChartDataLoaded(viewEntity)
    }

    /**
     * The view-all flag looks at the whole list, but at most size items are mapped. With 7 items
     * and size 5, five are mapped and showOpenAll is true, while exactly 5 items would set it
     * false. size must not be negative, since take throws on a negative count.
     */
    fun toNewsList(newsElementList: List<NewsElement>, size: Int): NewsState.NewsLoaded {
        val showViewAll = newsElementList.isNotEmpty()
        val errorAdapter = newsElementList.take(size).map { newsItemViewEntityMapper.map(it) }

        return NewsState.NewsLoaded(
            showViewAllNews = showViewAll,
            newsList = errorAdapter,
            viewAll = TickerSubtitle.ViewEntity(
                TextFactory.fromResource(R.string.news_open_all_button),
                R.attr.defaultActionColor,
                FontStyle.DefaultStyle
            ),
            showOpenAll = newsElementList.size > size
        )
    }

    /**
     * The section is shown only when the list is not empty; each StockData becomes one card, and
     * its ticker is reused as the content id.
     */
    fun toCydeLor(cydeLor: List<StockData>) =
        CydeLorState.CydeLorLoaded(
            showCydeLor = cydeLor.isNotEmpty(),
            cydeLorList = cydeLor.map {
                stockCardItemViewEntityMapper.map(
                    company = it.company,
                    ticker = it.ticker,
                    changeValue = it.variationPercent,
                    contentId = it.ticker
                )
            }
        )

    /**
     * Only the code BRL yields the R$ sign; any other code, or null, gives empty text in the given
     * colour.
     */
    fun createCurrencyPrefix(symbolColor: Int, currency: String?) =
        SmallSubtitle.ViewEntity(
            TextFactory.fromString(if (currency == "BRL") BRL_CURRENCY_SIGN else ""),
            symbolColor, FontStyle.DefaultStyle
        )

    /**
     * A null input gives InfoEmpty. Otherwise the table always has twelve rows in a fixed order,
     * each showing the placeholder when its value is null. Inside each row the inner it is the
     * field value, which shadows the outer indicators object.
     */
    fun toStockIndicators(indicatorsStockData: StockIndicators?): InfoState {

        return indicatorsStockData?.let {
            InfoState.InfoLoaded(
                listOf(
                    InfoItemViewEntity.create(
                        R.string.stock_details_pl,
                        it.pricePerProfit?.let { numberFormat.formatNumber(it.toFloat()) } ?: placeholderProvider.placeholder
                    ), InfoItemViewEntity.create(
                        R.string.stock_details_pvp,
                        it.pricePerAsset?.let { numberFormat.formatNumber(it.toFloat()) } ?: placeholderProvider.placeholder
                    ), InfoItemViewEntity.create(
                        R.string.stock_details_pebit,
                        it.pricePerEbit?.let { numberFormat.formatNumber(it.toFloat()) } ?: placeholderProvider.placeholder
                    ), InfoItemViewEntity.create(
                        R.string.stock_details_div_yield,
                        it.dividendYield?.let { numberFormat.formatPercent(it.toFloat()) } ?: placeholderProvider.placeholder
                    ), InfoItemViewEntity.create(
                        R.string.stock_details_lpa,
                        it.profitPerStock?.let { numberFormat.formatNumber(it.toFloat()) } ?: placeholderProvider.placeholder
                    ), InfoItemViewEntity.create(
                        R.string.stock_details_vpa,
                        it.assetValuePerStock?.let { numberFormat.formatNumber(it.toFloat()) } ?: placeholderProvider.placeholder
                    ), InfoItemViewEntity.create(
                        R.string.stock_details_roic,
                        it.roic?.let { numberFormat.formatPercent(it.toFloat()) } ?: placeholderProvider.placeholder
                    ), InfoItemViewEntity.create(
                        R.string.stock_details_roe,
                        it.roe?.let { numberFormat.formatPercent(it.toFloat()) } ?: placeholderProvider.placeholder
                    ), InfoItemViewEntity.create(
                        R.string.stock_details_current_liquidity,
                        it.currentLiquidity?.let { numberFormat.formatNumber(it.toFloat()) } ?: placeholderProvider.placeholder
                    ), InfoItemViewEntity.create(
                        R.string.stock_details_gross_debt_patrimonial_value,
                        it.debtGrossPerAsset?.let { numberFormat.formatNumber(it.toFloat()) } ?: placeholderProvider.placeholder
                    ), InfoItemViewEntity.create(
                        R.string.stock_details_net_margin,
                        it.netMargin?.let { numberFormat.formatPercent(it.toFloat()) } ?: placeholderProvider.placeholder
                    ), InfoItemViewEntity.create(
                        R.string.stock_details_gross_margin,
                        it.grossMargin?.let { numberFormat.formatPercent(it.toFloat()) } ?: placeholderProvider.placeholder
                    )
                )
            )
        } ?: InfoState.InfoEmpty

    }

    /**
     * A null price shows the placeholder; any other price is formatted from the BigDecimal itself,
     * without a Float conversion, in the variant font.
     */
    fun toPriceText(currentPrice: BigDecimal?, color: Int) =
        BaseEntityTextView.ViewEntity(
            currentPrice?.let { TextFactory.fromString(numberFormat.formatNumber(currentPrice)) } ?: TextFactory.fromString(
                placeholderProvider.placeholder
            ),
            textColor = color,
            font = FontStyle.FontVariant
        )

    /**
     * Percent text comes from the percent formatter rather than the number formatter used by the
     * indicator tables, and null gives the placeholder.
     */
    fun toPercentTitle(variationPercent: Double?, color: Int) =
        TickerTitle.ViewEntity(
            variationPercent?.let { TextFactory.fromString(percentFormat.formatPercent(it)) }
                ?: TextFactory.fromString(placeholderProvider.placeholder),
            textColor = color, font = FontStyle.DefaultStyle
        )

    /**
     * No text colour is passed, so the component's default value for it applies.
     */
    fun toTickerTitle(ticker: String) =
        TickerTitle.ViewEntity(
            TextFactory.fromString(ticker), font = FontStyle.DefaultStyle
        )


    /** Plain amounts (format) and amounts in reais (formatCurrency) of the statistics and the position. */
    val currencyFormatter = CurrencyFormatter(numberFormat)

    /** Plain numbers of the candle stats, which get the currency symbol apart. */
    val numberFormatter: CurrencyFormatter get() = currencyFormatter

    /**
     * Exposes the same percent formatter that toPercentTitle uses.
     */
    val percentFormatter: PercentFormatter get() = percentFormat

    /** The market colours and arrows of a variation. */
    val variationResources: ColorProvider get() = marketThemeMapper

    /**
     * Unwraps the ticker and delegates to the String overload.
     */
    fun toTickerTitle(ticker: Ticker) = toTickerTitle(ticker.value)

    /**
     * Alias of createCurrencyPrefix, with the same BRL rule.
     */
    fun toCurrencySubtitle(symbolColor: Int, currency: String?) = createCurrencyPrefix(symbolColor, currency)

    /**
     * Member extension: it can only be called where the mapper is an implicit receiver, for
     * example inside with(mapper).
     */
    fun Company.toCompanyTitle() = toCompanyTitle(value)

    /**
     * The JVM name avoids a signature clash with the member toPriceText, because both compile to a
     * method that takes a BigDecimal and an int.
     */
    @JvmName("priceTextOf")
    fun BigDecimal?.toPriceText(color: Int) = toPriceText(this, color)

    /**
     * Renamed on the JVM to avoid the same clash with the member toPercentTitle, which also takes
     * a Double and an int.
     */
    @JvmName("percentTitleOf")
    fun Double?.toPercentTitle(color: Int) = toPercentTitle(this, color)

    /** Numbers with two decimals, plain or in reais. */
    class CurrencyFormatter(private val numbers: NumberFormatter) {
        // Both methods pass the value straight to the wrapped NumberFormatter, so their output
        // follows that formatter's settings.
        fun format(value: Number): String = numbers.formatNumber(value)

        fun formatCurrency(value: Number): String = numbers.formatCurrency(value)
    }

    companion object {
        /**
         * The prefix that applyCurrencySymbol and createCurrencyPrefix use for the BRL code.
         */
        const val BRL_CURRENCY_SIGN = "R$"
    }

}
