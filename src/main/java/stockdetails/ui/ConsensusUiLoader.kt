/*
 * Builds the market-consensus box from the buy, hold and sell percentages of one TalleVia and
 * publishes it on the view model's uiEvents as a successful result. All three signals sit in one
 * map, in buy, hold, sell order. The headline text, the chart proportions and the per-signal rows
 * all read from that map, so they show the same figures. The title comes from the view model's
 * string provider, and the subtitle shows the recommendation count.
 */
package stockdetails.ui

import app.consensus.TalleVia
import app.consensus.RecommendationPercentage
import app.lots.LoadResult
import stockdetails.StockDetailsUiEvent
import app.recommendation.CircleChartWithTextViewEntity
import app.recommendation.TalleViaBoxViewEntity
import app.recommendation.RecommendationCircleChartViewEntity
import app.recommendation.TradeRecommendationViewEntity
import app.recommendation.TradeSignal
import vc.com.guru.app.stockdetails.StockDetailsViewModel
import vc.com.guruapp.R

class ConsensusUiLoader(
  private val consensus: TalleVia,
  private val viewModel: StockDetailsViewModel,
) {
  fun load() {
    val state = with(viewModel) {
      val signalPercentages = mapOf(
        TradeSignal.BUY to consensus.buy,
        TradeSignal.HOLD to consensus.hold,
        TradeSignal.SELL to consensus.sell
      )

      StockDetailsUiEvent(
        consensus = TalleViaBoxViewEntity(
          title = viewStateMapper.stringProvider
            .getString(R.string.market_consensus_title),
          subtitle = "${consensus.recommendations} Analistas",
          circleChartWithTextViewEntity = CircleChartWithTextViewEntity(
            // Compared on whole percentages; on a tie the first signal is kept
            recommendationText = signalPercentages.entries
              .maxByOrNull { it.value.value.toInt() }.let {
                "${it?.value?.value?.toInt()}%\n${it?.key?.label()}"
              },
            circleChartViewEntity = RecommendationCircleChartViewEntity(
              proportions = signalPercentages.mapValues {
                // Each percentage is divided by 100, so the chart gets proportions rather than
                // whole percentages.
                it.value.value.div(100).toFloat()
              }
            )
          ),
          tradeRecommendationsViewEntity = signalPercentages.map { (signal, percentage) ->
            TradeRecommendationViewEntity(
              recommendation = signal,
              value = "${percentage.value.toInt()}%",
              isMax = percentage.value == signalPercentages.values.maxOf { it.value }
            )
          }
        )
      )
    }

    with(viewModel) {
      uiEvents.value = LoadResult.Success(state)
    }
  }
}
