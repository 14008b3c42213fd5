/*
 * Creates the labelled price and total rows for the trade review, formatting each amount with the
 * injected NumberFormatter and exposing the logo URL builder for the loader.
 */
package app.trade.review

import currency.NumberFormatter
import app.logos.LogoUrlBuilder
import app.util.text.asPlainText
import app.util.text.asResourceText
import textstyle.TextStyle
import vc.com.guru.design.component.displayinfo.HorizontalInfo.HorizontalInfoEntity
import vc.com.guruapp.R

class TradeReviewInfoMapper(val numberFormat: NumberFormatter, val imageURLMapper: LogoUrlBuilder) {

    /**
     * Only the total row sets MarketStyle; the price row keeps the style that HorizontalInfoEntity
     * uses when none is passed.
     */
    fun createTotalInfo(value: Double) =
        HorizontalInfoEntity(
            label = R.string.simple_trade_review_total_label.asResourceText(),
            info = numberFormat.format(value).asPlainText(),
            horizontalInfoStyle = TextStyle.MarketStyle
        )

    fun createPriceInfo(value: Double) =
        HorizontalInfoEntity(
            label = R.string.simple_trade_review_price_label.asResourceText(),
            info = numberFormat.format(value).asPlainText(),
        )
}
