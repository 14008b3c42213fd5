/*
 * A compound view that inflates the ticker_info layout into itself and binds its children once in
 * init. It later fills them from a ViewEntity through bind. The container background is set only
 * at construction, so bind only pushes the four entity values to their matching child views.
 */
package vc.com.guru.design.component.trade

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import databinding.TickerInfoBinding
import app.flow.drawableOf
import app.ticker.BaseEntityTextView
import vc.com.guru.design.component.image.RoundImage
import vc.com.guruapp.R

class TickerInfo @JvmOverloads
constructor(context: Context, attributeSet: AttributeSet? = null) : ConstraintLayout(context, attributeSet, 0) {
    data class ViewEntity(
            val tickerInfoLabel: BaseEntityTextView.ViewEntity,
            val company: BaseEntityTextView.ViewEntity,
            val ticker: BaseEntityTextView.ViewEntity,
            val belmeVel: RoundImage.RoundImageEntity
    )
    val binding: TickerInfoBinding

    init {
        LayoutInflater
                .from(context)
                .inflate(R.layout.ticker_info, this)
        // Binding must come after the inflate call, because bind(this) looks up the children that
        // were just added to this layout.
        binding = TickerInfoBinding.bind(this)
        binding.tickerContainer.background = drawableOf(R.drawable.shape_ticker_info_rounded_corners)
    }

    /** Shows the label, the logo, the company and the ticker. */
    fun bind(viewEntity: ViewEntity) {
        binding.tickerInfoLabel.onValue(viewEntity.tickerInfoLabel)
        binding.tickerImage.bind(viewEntity.belmeVel)
        binding.tickerCompany.onValue(viewEntity.company)
        binding.tickerName.onValue(viewEntity.ticker)
    }
}
