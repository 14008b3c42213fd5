/*
 * Font and sizing values an image style supplies.
 */
package app.ui.image

import font.FontStyle

interface ImageStyle {
    val font: FontStyle
    val imageSize: Int
    val placeHolderSize: Int
    val textSize: Int
}
