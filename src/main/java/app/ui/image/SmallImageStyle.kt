/*
 * Smaller image style with the default font and 40 through intDpToPx, rerun on each read.
 */
package app.ui.image

import font.FontStyle
import app.flow.intDpToPx
import vc.com.guruapp.R

object SmallImageStyle : ImageStyle {

    override val font: FontStyle
        get() = FontStyle.DefaultStyle

    override val imageSize: Int
        get() = 40.intDpToPx()

    /**
     * A dimension resource id, as in textSize.
     */
    override val placeHolderSize: Int
        get() = R.dimen.small_ticker_image_placeholder

    override val textSize: Int
        get() = R.dimen.tiny_text

}
