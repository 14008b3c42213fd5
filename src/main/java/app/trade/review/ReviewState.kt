/*
 * Models the trade review screen as either loading or fully loaded, with display entities for the
 * title, logo, ticker name, price, quantity, total and swipe-up prompt.
 */
package app.trade.review

import app.ticker.BaseEntityTextView.ViewEntity
import vc.com.guru.design.component.displayinfo.HorizontalInfo.HorizontalInfoEntity
import vc.com.guru.design.component.image.RoundImage.RoundImageEntity
import vc.com.guru.design.component.text.ScreenTitle.ScreenTitleEntity

sealed class ReviewState {
    data class Loaded(
        val screenTitle: ScreenTitleEntity,
        val belmeVel: RoundImageEntity,
        val tickerName: ViewEntity,
        val unitPrice: HorizontalInfoEntity,
        val quantity: HorizontalInfoEntity,
        val total: HorizontalInfoEntity,
        val swipeUpText: ViewEntity
    ) : ReviewState()

    object Loading : ReviewState()
}
