/*
 * A compound view showing a label with quantity, unit price and total price, each with its own
 * label. It implements ValueCallback, so callers push a ViewEntity through onValue. The layout is
 * inflated and bound once in init. Each onValue call then sets the container background and
 * forwards the seven entity fields to the child views of the same names.
 */
package vc.com.guru.design.component.trade

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import databinding.TickerInfoDetailsBinding
import app.flow.drawableOf
import app.theme.ValueCallback
import app.ticker.BaseEntityTextView
import vc.com.guruapp.R

class TickerInfoDetails @JvmOverloads
constructor(context: Context, attributeSet: AttributeSet? = null) : ConstraintLayout(context, attributeSet, 0), ValueCallback<TickerInfoDetails.ViewEntity> {

    data class ViewEntity(
            val tickerInfoDetailsLabel: BaseEntityTextView.ViewEntity,
            val quantityLabel: BaseEntityTextView.ViewEntity,
            val quantity: BaseEntityTextView.ViewEntity,
            val unitPriceLabel: BaseEntityTextView.ViewEntity,
            val unitPrice: BaseEntityTextView.ViewEntity,
            val totalPriceLabel: BaseEntityTextView.ViewEntity,
            val totalPrice: BaseEntityTextView.ViewEntity
    )

    val binding: TickerInfoDetailsBinding

    init {
        LayoutInflater
                .from(context)
                .inflate(R.layout.ticker_info_details, this)
        binding = TickerInfoDetailsBinding.bind(this)
    }

    override fun onValue(viewEntity: ViewEntity) {
        val resolved = viewEntity
        with(resolved) {
            with(binding) {
                // The background is assigned on every onValue call rather than in init, so the
                // view has no such background until the first value arrives.
                binding.tickerContainer.background = this@TickerInfoDetails.drawableOf(R.drawable.shape_ticker_info_rounded_corners)
                // Inside with(binding), bare names resolve to the binding's child views, which
                // shadow the entity's same-named fields, so the resolved. prefix is needed to read
                // the entity.
                tickerInfoDetailsLabel.onValue(resolved.tickerInfoDetailsLabel)
                quantityLabel.onValue(resolved.quantityLabel)
                quantity.onValue(resolved.quantity)
                unitPriceLabel.onValue(resolved.unitPriceLabel)
                unitPrice.onValue(resolved.unitPrice)
                totalPriceLabel.onValue(resolved.totalPriceLabel)
                totalPrice.onValue(resolved.totalPrice)
            }
        }
    }

}
