/*
 * A price block: a large value text and a ticker-styled variation, held in a DetailRowBinding with
 * the value first. It has no bind method of its own; StockInformation fills both views through
 * this binding.
 */
package vc.com.guru.design.component.trade

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.binding.DetailRowBinding
import text.TextValue
import vc.com.guru.design.component.text.LargeText
import vc.com.guru.design.component.text.TickerTitle
import vc.com.guruapp.R

class StockPriceVariation @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet?,
  defStyleAttr: Int = 0
) :
  LinearLayout(context, attrs, defStyleAttr) {

  val binding: DetailRowBinding

  init {
    LayoutInflater.from(context)
      .inflate(R.layout.stock_price_variation, this, true)

    binding = run {
      val stockValue: LargeText? = findViewById(R.id.stockValue)
      val stockVariation: TickerTitle? = findViewById(R.id.stockVariation)

      DetailRowBinding(
        this,
        stockValue
          ?: throw NullPointerException("Missing required view with ID: ${resources.getResourceName(R.id.stockValue)}"),
        stockVariation
          ?: throw NullPointerException("Missing required view with ID: ${resources.getResourceName(R.id.stockVariation)}")
      )
    }
  }

  /**
   * StockInformation resolves the value and currency to text and joins them.
   * stockVariationRightDrawable is a drawable resource id shown after the variation, and 0 means
   * no drawable.
   */
  data class ViewEntity(
    val stockValue: TextValue.OptionValue,
    val stockCurrency: TextValue.OptionValue,
    val stockVariation: TickerTitle.ViewEntity,
    val stockVariationRightDrawable: Int
  )
}
