/*
 * Builds and updates the watchlist screen state without changing its input: each method returns a
 * new WatchlistViewState copy or a display entity. Balance, pendency and chart rows are swapped
 * through nested copy calls on state.items, so rows a method does not name keep their values. The
 * profit chart builder turns the server's timestamp and profitability lists into index-keyed chart
 * points and date labels, and keeps the current chart when no new server chart arrives. The
 * getters serve the StockItemSource contract from the constructor's formatters.
 */
package app.watchlist

import android.webkit.URLUtil
import androidx.annotation.AttrRes
import app.floatbutton.StyledButton
import app.touch.ChartInput
import app.color.ColorProvider
import app.format2.DateFormatter
import app.format2.DatePattern
import datetime.secondsToLocalDateTime
import app.format.PercentFormatter
import app.imagesource.ImageSource
import java.time.Year
import java.time.ZoneId
import app.loading.LottieAnimation
import app.logos.AppContext
import app.logos.LogoUrlBuilder
import currency.NumberFormatter
import app.context.PlaceholderProvider
import app.belmevel.BelmeVelFactory
import app.style.TextStyles
import app.util3.TextFactory
import vc.com.guru.app.stockdetails.view.ChartType
import vc.com.guru.app.stockdetails.view.ChartView
import vc.com.guru.app.usecase.register.pendency.Pendency
import vc.com.guru.design.component.balance.BalanceCard
import vc.com.guru.design.component.brasator.BrasatorChartFilterComponent
import vc.com.guru.design.component.brasator.BrasatorFilter
import vc.com.guru.design.component.text.TypographyText
import vc.com.guru.design.component.trigger.TriggerCard
import vc.com.guruapp.R
import wallet2.WalletProfitChart

class PortfolioViewStateMapper(
    val marketThemeMapper: ColorProvider,
    val numberFormat: NumberFormatter,
    val percentFormat: PercentFormatter,
    override val placeholderProvider: PlaceholderProvider,
    stockImageURLMapper: LogoUrlBuilder,
    val belmeVelViewEntityMapper: BelmeVelFactory,
    private val assetImageUrlMapper: AppContext,
    private val dateFormat: DateFormatter,
    val walletPositionMapper: PositionFormatter
) : StockItemSource {
    /**
     * These four overrides return the constructor's formatters under the StockItemSource names, so
     * interface users and this mapper share the same instances.
     */
    override val colorProvider get() = marketThemeMapper
    override val numberFormatter get() = numberFormat
    override val variationFormatter get() = percentFormat
    override val belmeVelFactory get() = belmeVelViewEntityMapper

    /**
     * Replaces only the balance row. When visible is false, the amount is replaced by the
     * placeholderProvider result, which is computed from the raw balance.
     */
    fun withBalance(state: WatchlistViewState, visible: Boolean, balance: Double): WatchlistViewState {
        val value = if (visible) {
            numberFormat.formatCurrency(balance)
        } else {
            placeholderProvider.getPlaceholderFor(balance)
        }
        // The label comes from a string resource and the value from this plain string. Both use
        // the title colour but different heading styles.
        val sourceBalance = TextFactory.fromString(value)
        return state.copy(
            items = state.items.copy(
                balance = WatchlistItem2.BalanceItem(
                    BalanceCard.ViewEntity(
                        label = TypographyText.StyledTextEntity(
                            text = TextFactory.fromResource(R.string.bank_account_info_main_balance),
                            color = R.attr.tickerTitleTextColor,
                            style = TextStyles.HeadingStyle.XlargeHeading
                        ),
                        value = TypographyText.StyledTextEntity(
                            text = sourceBalance,
                            color = R.attr.tickerTitleTextColor,
                            style = TextStyles.SubheadingStyle.XsmallSubheading
                        )
                    )
                )
            )
        )
    }

    /**
     * An unknown filterKey falls back to OneDay, so a mistyped key selects the one-day filter
     * instead of failing.
     */
    fun buildBrasatorFilter(
        text: String,
        filterKey: String
    ) = BrasatorChartFilterComponent.FilterViewEntity(
        TypographyText.StyledTextEntity(
            text = TextFactory.fromString(text),
            color = R.attr.tickerTitleTextColor,
            style = TextStyles.ParagraphStyle.MediumParagraph
        ), BrasatorFilter.filtersByKey[filterKey] ?: BrasatorFilter.OneDay
    )
    /**
     * For a zero or negative quantity the text is empty. For example, 0 gives "" and 3 gives the
     * quantity resource formatted with 3.
     */
    fun buildQuantityText(quantity: Int) =
        if (quantity > 0) {
            TextFactory.fromResource(
                R.string.watchlist_stocks_quantity,
                listOf(quantity)
            )
        } else {
            TextFactory.fromString("")
        }


    /**
     * A null pendency sets the pendency row to null instead of keeping the previous one. onDismiss
     * becomes the card action, and a null deepLink gives an empty contentId.
     */
    fun applyPendency(state: WatchlistViewState, pendency: Pendency?, onDismiss: (String) -> Unit) =
        state.copy(
            items = state.items.copy(
                pendency = pendency?.let {
                    // Title and body are copied as plain strings. A null or blank button text
                    // leaves cta null.
                    WatchlistItem2.PendencyItem(
                        TriggerCard.TriggerCardState.Data(
                            progress = pendency.progress,
                            title = TextFactory.fromString(it.title),
                            body = TextFactory.fromString(it.body),
                            image = it.image?.let { imageCode ->
                                val urlSource = listOf<Pair<String, String>>()
                                // A valid URL becomes a URL image. Any other code is tried as a
                                // Lottie path. If loading throws, runCatching turns the failure
                                // into null, so the card gets no image.
                                if (URLUtil.isValidUrl(imageCode)) {
                                    ImageSource.UrlSource(imageCode)
                                } else {
                                    // getOrNull also covers a null result from fromPath, so image
                                    // can be null here as well.
                                    runCatching { LottieAnimation.fromPath(imageCode) }.getOrNull()?.let { anim ->
                                        val replace = urlSource.map {
                                            ImageSource.LottieSource.ReplaceTextConfig(
                                                it.first,
                                                it.second
                                            )
                                        }
                                        // return@let leaves the innermost let (the anim lambda),
                                        // so this Lottie source becomes the image value for the
                                        // non-URL branch.
                                        return@let ImageSource.LottieSource(
                                            anim,
                                            replaceTextConfigs = replace
                                        )
                                    }
                                }
                            },
                            cta = it.button?.takeUnless(String::isBlank)?.let { button ->
                                StyledButton.ViewEntity(
                                    text = TextFactory.fromString(button)
                                )
                            },
                            action = onDismiss,
                            contentId = it.deepLink.orEmpty()
                        )
                    )
                }
            )
        )

    /**
     * Joins both parts as "title (subtitle)". For example, title A with subtitle B gives "A (B)",
     * drawn in the given colour attribute.
     */
    fun buildTitleWithSubtitle(
        title: String,
        subtitle: String,
        @AttrRes textColorAttr: Int
    ) = TypographyText.StyledTextEntity(
        text = TextFactory.fromString("$title ($subtitle)"),
        color = textColorAttr,
        style = TextStyles.ParagraphStyle.MediumParagraph
    )

    /**
     * When the current item is already a chart and no server chart has arrived, the existing chart
     * is returned unchanged. Otherwise a null profitChart yields null, and a non-null one builds a
     * fresh chart.
     */
    fun buildProfitChart(
        walletPositionData: WatchlistItem2?,
        showPendency: Int,
        profitChart: WalletProfitChart?,
        brasatorFilter: BrasatorFilter,
        available: Boolean
    ) = if (walletPositionData is WatchlistItem2.ProfitabilityChartItem && profitChart == null) {
        walletPositionData.profitChart
    } else {
        profitChart?.let { serverChart ->
            val currentChart = (walletPositionData as? WatchlistItem2.ProfitabilityChartItem)?.profitChart
            // isLoading is true when no chart item exists yet or when the requested filter differs
            // from the one already selected. It is passed as reset, so the chart resets on the
            // first data and on every filter change.
            val isLoading = walletPositionData !is WatchlistItem2.ProfitabilityChartItem ||
                    currentChart?.brasatorChartFilter?.selected != brasatorFilter
            // zip stops at the shorter list, and x is the point's index, not its timestamp. For
            // example, profitability [1.5, 2.0] gives points at x 0f and 1f.
            val chartData = serverChart.timestamps.zip(serverChart.profitability).mapIndexed { index, (_, profitability) ->
                Pair(
                    index.toFloat(),
                    // a line chart entry carries the same value in all four slots
                    ChartInput(
                        profitability.toFloat(),
                        profitability.toFloat(),
                        profitability.toFloat(),
                        profitability.toFloat()
                    )
                )
            }

            // Only the one-day filter labels points by time. Every other period uses the short
            // date pattern.
            val dateFormatPattern = when(brasatorFilter) {
                BrasatorFilter.OneDay -> DatePattern.TimePattern
                else -> DatePattern.ShortDatePattern
            }
            // Labels use the same indices as the points but cover every timestamp. If
            // profitability is shorter than timestamps, the extra labels have no matching point.
            val labels = serverChart.timestamps.mapIndexed { index, it ->
                Pair(
                    index.toFloat(),
                    dateFormat.format(
                        it.secondsToLocalDateTime(),
                        pattern = dateFormatPattern
                    )
                )
            }.toMap()
            // chartAxisMaximum falls back to 90 when qtdPoints is null. showPendency is passed as
            // the line colour, and available is passed as isUp on the filter bar.
            ProfitChart(
                ChartView.ViewEntity(
                    entries = chartData,
                    dateLabels = labels,
                    valueFormat = null,
                    isIntraDay = brasatorFilter == BrasatorFilter.OneDay,
                    reset = isLoading,
                    type = ChartType.Line,
                    chartAxisMaximum = serverChart.qtdPoints ?: 90,
                    lineColor = showPendency
                ),
                BrasatorChartFilterComponent.ChartFilterEntity(
                    oneDay = buildBrasatorFilter("1D", "oneDay"),
                    oneMonth = buildBrasatorFilter(
                        "1M",
                        "oneMonth"
                    ),
                    threeMonths = buildBrasatorFilter(
                        "3M",
                        "threeMonths"
                    ),
                    yearToDate = buildBrasatorFilter(
                        Year.now(ZoneId.of(ZoneId.SHORT_IDS["BET"])).value.toString(),
                        "yearToDate"
                    ),
                    oneYear = buildBrasatorFilter("1A", "oneYear"),
                    allPeriod = buildBrasatorFilter("Tudo", "allPeriod"),
                    selected = brasatorFilter,
                    isUp = available
                )
            )
        }
    }

    /**
     * Clears only the chart and result rows. Balance, pendency and header stay as they were.
     */
    fun resetOptionalFields(state: WatchlistViewState) =
        state.copy(items = state.items.copy(chart = null, result = null))

    /** The first state: the list header while loading, and for a signed-in user the balance row still empty. */
    fun initialState(isAuthenticated: Boolean) = WatchlistViewState(
        WatchlistHeaderState(
            balance = if (isAuthenticated) WatchlistItem2.BalanceItem() else null,
            header = WatchlistItem2.WatchlistHeaderItem(ListData())
        ),
        emptyList()
    )
}
