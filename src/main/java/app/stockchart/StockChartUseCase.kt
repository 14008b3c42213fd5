/*
 * Loads a stock chart for one ticker and range. The app's ChartRange is translated to the
 * repository's ChartRangeOption and wrapped in a StockChartRequest with the refresh flag, then
 * fetched. The nullable raw result is turned into a StockChart with nulls removed or replaced.
 */
package app.stockchart

import app.theme.DispatcherProvider
import kotlinx.coroutines.withContext
import kp.ChartRangeOption
import kp.StockChartRepository
import kp.StockChartRequest
import vc.com.guru.app.usecase.stock.Company
import vc.com.guru.app.usecase.stock.Ticker

class StockChartUseCase(
    private val dispatcher: DispatcherProvider,
    private val stockChartRepository: StockChartRepository,
    private val stockChartMapper: StockChartMapper,
) {

    /**
     * Runs entirely inside withContext on the dispatcher from io(). Throws if the repository
     * yields null or the raw ticker is null.
     */
    suspend fun fetchStockChart(ticker: String, range: ChartRange, forceRefresh: Boolean): StockChart =
        withContext(dispatcher.io()) {
            // This when is exhaustive over the sealed class, so adding a ChartRange subtype
            // without a branch here stops compilation.
            val rangeType = when (range) {
                ChartRange.DayRange -> ChartRangeOption.DayRange
                ChartRange.WeekRange -> ChartRangeOption.WeekRange
                ChartRange.MonthRange -> ChartRangeOption.MonthRange
                ChartRange.YearRange -> ChartRangeOption.YearRange
                ChartRange.ThreeMonthRange -> ChartRangeOption.ThreeMonthRange
                ChartRange.SixMonthRange -> ChartRangeOption.SixMonthRange
                ChartRange.AllRange -> ChartRangeOption.AllRange
            }
            val request = StockChartRequest(
                ticker = ticker,
                rangeOption = rangeType,
                forceRefresh = forceRefresh,
            )

            val raw = stockChartRepository.getStockChart(request)

            // A null raw result makes requireNotNull throw IllegalArgumentException with the
            // message below; a null raw ticker throws NullPointerException instead.
            requireNotNull(
                raw?.let {
                    // A missing company falls back to placeholderProvider.notAvailable(). Each
                    // list drops null entries and a null list becomes empty, e.g. low [1.0, null,
                    // 3.0] gives [1.0, 3.0].
                    StockChart(
                        ticker = Ticker(it.ticker ?: throw NullPointerException("Required ${String::class} is null")),
                        company = Company(it.company ?: stockChartMapper.placeholderProvider.notAvailable()),
                        timestampList = it.timestamps?.filterNotNull().orEmpty(),
                        lowList = it.low?.filterNotNull().orEmpty(),
                        highList = it.high?.filterNotNull().orEmpty(),
                        openList = it.open?.filterNotNull().orEmpty(),
                        closeList = it.close?.filterNotNull().orEmpty(),
                    )
                },
            ) { "Failed to map StockDataRaw" }
        }
}
