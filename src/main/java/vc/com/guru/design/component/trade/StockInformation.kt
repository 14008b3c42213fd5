/*
 * Shows a stock's ticker title next to its price and variation. Init puts a StockPriceVariation in
 * the first slot of a DetailRowBinding and a TickerTitle in the second. bindViewEntity fills the
 * title, then reaches into the StockPriceVariation's own binding to write the price text and the
 * variation with its trailing icon.
 */
package vc.com.guru.design.component.trade

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import font.FontStyle
import app.flow.ViewUtils
import app.binding.DetailRowBinding
import app.util3.TextFactory
import app.ticker.BaseEntityTextView
import vc.com.guru.design.component.text.LargeText
import vc.com.guru.design.component.text.TickerTitle
import vc.com.guruapp.R

class StockInformation @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet?,
  defStyleAttr: Int = 0
) :
  ConstraintLayout(context, attrs, defStyleAttr) {

  val binding: DetailRowBinding

  init {
    LayoutInflater.from(context)
      .inflate(R.layout.stock_information, this, true)

    binding = run {
      val stockPriceVariation: StockPriceVariation? = findViewById(R.id.stockPriceVariation)
      val ticker: TickerTitle? = findViewById(R.id.ticker)

      DetailRowBinding(
        this,
        stockPriceVariation
          ?: throw NullPointerException("Missing required view with ID: ${resources.getResourceName(R.id.stockPriceVariation)}"),
        ticker
          ?: throw NullPointerException("Missing required view with ID: ${resources.getResourceName(R.id.ticker)}")
      )
    }
  }

  fun bindViewEntity(viewEntity: ViewEntity) {
    (binding.secondContent as TickerTitle).bind(viewEntity.ticker)
    // Inside this block, context and binding belong to the StockPriceVariation, not to this view.
    with(binding.firstContent as StockPriceVariation) {
      val priceEntity = viewEntity.stockPriceVariationViewEntity
      val stockValueView: BaseEntityTextView = this.binding.firstContent as LargeText
      // Both option values are turned into text here so the currency can be tested and joined; for
      // currency USD and value 12.50 the shown text is USD 12.50.
      val currency = TextFactory.resolveText(context, priceEntity.stockCurrency)
      val value = TextFactory.resolveText(context, priceEntity.stockValue)
      // The currency is shown in front of the value only when there is one
      val textEntity = if (!currency.isBlank()) {
        BaseEntityTextView.ViewEntity(
          TextFactory.fromString("$currency $value"),
          R.attr.defaultTextColor,
          FontStyle.DefaultStyle
        )
      } else {
        // With a blank currency the value alone is shown, with the same default color and font as
        // the other branch.
        BaseEntityTextView.ViewEntity(
          TextFactory.fromString(value.toString()),
          R.attr.defaultTextColor,
          FontStyle.DefaultStyle
        )
      }
      stockValueView.onValue(textEntity)

      val variationView = this.binding.secondContent as TickerTitle
      variationView.bind(priceEntity.stockVariation)
      // The drawable id goes in the end slot, which is the right side in left-to-right layouts,
      // and 0 leaves that slot empty.
      variationView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, priceEntity.stockVariationRightDrawable, 0)
      variationView.compoundDrawablePadding = ViewUtils.getDimensionPixelSize(variationView, R.dimen.xsmall_padding)
    }
  }

  data class ViewEntity(
    val ticker: TickerTitle.ViewEntity,
    val stockPriceVariationViewEntity: StockPriceVariation.ViewEntity
  )
}
