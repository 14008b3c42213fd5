package app.belmevel

import app.logos.LogoUrlBuilder
import app.util3.toTextValue
import vc.com.guru.design.component.image.BelmeVel
import vc.com.guru.design.component.image.BelmeVelText
import vc.com.guruapp.R

class BelmeVelFactory(private val urlMapper: LogoUrlBuilder) {

    /**
     * The same ticker string feeds both the logo lookup and the visible text, so hiding the text
     * still keeps the logo.
     */
    fun createBelmeVel(ticker: String, hideText: Boolean): BelmeVel.BelmeVelData {
        return BelmeVel.BelmeVelData(
            imageUrl = urlMapper.buildLogoUrl(ticker),
            text = BelmeVelText.BelmeVelTextState(ticker.toTextValue()),
            hideText = hideText
        )
    }

    /** The text colour of a result: up for a profit, down for a loss. */
    fun textColorFor(isProfit: Boolean): Int = if (isProfit) R.attr.marketUpColor else R.attr.marketDownColor

    /** The arrow shown beside a result. */
    fun drawableFor(isProfit: Boolean): Int = if (isProfit) R.drawable.ic_chevron_up else R.drawable.ic_chevron_down
}
