/*
 * Larger image style, using the variant font and 64 passed through intDpToPx.
 */
package app.ui.image

import font.FontStyle
import app.flow.intDpToPx
import vc.com.guruapp.R

object LargeImageStyle : ImageStyle {

    override val font: FontStyle
        get() = FontStyle.FontVariant

    override val imageSize: Int
        get() = 64.intDpToPx()

    /**
     * A dimension resource id, not a size.
     */
    override val placeHolderSize: Int
        get() = R.dimen.small_text

    override val textSize: Int
        get() = R.dimen.medium_text

}
