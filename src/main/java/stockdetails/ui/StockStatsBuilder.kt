/*
 * Turns a touched chart point into candle statistics on the view model's chartState: open, close,
 * max and min, each a label plus a currency-formatted price.
 */
package stockdetails.ui

import app.flow.resTextViewEntity
import app.flow.textViewEntity
import app.ticker.BaseEntityTextView
import font.FontStyle
import app.touch.ChartInput as CandleItem
import app.touch.ChartInput as ChartItem
import vc.com.guru.app.stockdetails.StockDetailsFragment
import vc.com.guruapp.R

internal class StockStatsBuilder(private val fragment: StockDetailsFragment) : (ChartItem) -> Unit {
  override fun invoke(item: ChartItem) {
    // Inside with, currency, chartState and viewStateMapper all resolve on the fragment's view
    // model.
    with(fragment.viewModel) {
      // CandleItem and ChartItem both alias ChartInput, so this branch matches every item passed
      // in.
      when (item) {
        is CandleItem -> {
          // The currency is read once and shared by all four values.
          val selectedCurrency = currency
          // Max shows item.high and min shows item.low; numberFormatter formats each price before
          // applyCurrencySymbol adds the currency. Labels carry a string resource, labelColor and
          // BodyStyle, while values are built from text alone.
          chartState.value = ChartState.CandleStatsLoaded(
            openLabel = BaseEntityTextView.ViewEntity(R.string.candle_stats_open_label.resTextViewEntity(), R.attr.labelColor, FontStyle.BodyStyle),
            openValue = BaseEntityTextView.ViewEntity(viewStateMapper.applyCurrencySymbol(selectedCurrency, viewStateMapper.numberFormatter.format(item.open)).textViewEntity()),
            closeLabel = BaseEntityTextView.ViewEntity(R.string.candle_stats_close_label.resTextViewEntity(), R.attr.labelColor, FontStyle.BodyStyle),
            closeValue = BaseEntityTextView.ViewEntity(viewStateMapper.applyCurrencySymbol(selectedCurrency, viewStateMapper.numberFormatter.format(item.close)).textViewEntity()),
            maxLabel = BaseEntityTextView.ViewEntity(R.string.candle_stats_max_label.resTextViewEntity(), R.attr.labelColor, FontStyle.BodyStyle),
            maxValue = BaseEntityTextView.ViewEntity(viewStateMapper.applyCurrencySymbol(selectedCurrency, viewStateMapper.numberFormatter.format(item.high)).textViewEntity()),
            minLabel = BaseEntityTextView.ViewEntity(R.string.candle_stats_min_label.resTextViewEntity(), R.attr.labelColor, FontStyle.BodyStyle),
            minValue = BaseEntityTextView.ViewEntity(viewStateMapper.applyCurrencySymbol(selectedCurrency, viewStateMapper.numberFormatter.format(item.low)).textViewEntity())
          )
        }
      }
    }
  }
}
