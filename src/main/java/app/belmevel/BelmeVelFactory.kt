package app.belmevel

import app.logos.LogoUrlBuilder
import app.util3.toTextValue
import vc.com.guru.design.component.image.BelmeVel
import vc.com.guru.design.component.image.BelmeVelText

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
}
