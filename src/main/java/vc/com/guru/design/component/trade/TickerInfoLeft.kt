/*
 * A compound view that inflates ticker_info_left into itself and binds it once, then shows a logo,
 * a ticker and a company name on bind. Unlike the sibling ticker views, its texts arrive as
 * TextValue and are written through TextFactory.applyText rather than through child onValue calls.
 */
package vc.com.guru.design.component.trade

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import databinding.TickerInfoLeftBinding
import app.util3.TextFactory
import text.TextValue
import vc.com.guru.design.component.image.BelmeVel
import vc.com.guruapp.R

class TickerInfoLeft @JvmOverloads
constructor(context: Context, attributeSet: AttributeSet? = null) : ConstraintLayout(context, attributeSet, 0) {

    data class ViewEntity(
            val ticker: TextValue,
            val company: TextValue,
            val belmeVel: BelmeVel.BelmeVelData
    )
    val binding:TickerInfoLeftBinding
    init {
        LayoutInflater
                .from(context)
                .inflate(R.layout.ticker_info_left, this)
        // Bound after inflating into this view so the binding sees the merged children.
        binding= TickerInfoLeftBinding.bind(this)

    }

    /** Shows the logo, the ticker and the company. */
    fun bind(viewEntity: ViewEntity) {
        binding.tickerLeftImage.render(viewEntity.belmeVel)
        // The ticker and company texts go through the same TextFactory.applyText call, each into
        // its own child view.
        TextFactory.applyText(binding.tickerLeftTicker, viewEntity.ticker)
        TextFactory.applyText(binding.tickerLeftCompany, viewEntity.company)
    }
}
