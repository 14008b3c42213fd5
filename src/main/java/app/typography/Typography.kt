/*
 * Holds fixed Compose text styles that share one font family and medium weight, stepping size and
 * line height down from title to small body text.
 */
package app.typography

import androidx.compose.ui.unit.sp
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight

object Typography {
    /**
     * Private, so only code inside this object can read the title style.
     */
    private val titleStyle = TextStyle(
        fontSize = 20.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = GuruFonts.fontFamily,
        lineHeight = 24.sp
    )

    val headingStyle = TextStyle(
        fontSize = 18.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = GuruFonts.fontFamily,
        lineHeight = 24.sp
    )

    val bodyStyle = TextStyle(
        fontSize = 16.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = GuruFonts.fontFamily,
        lineHeight = 20.sp
    )

    /**
     * Smallest style: 13sp text on a 16sp line height.
     */
    val bodySmallStyle = TextStyle(
        fontSize = 13.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = GuruFonts.fontFamily,
        lineHeight = 16.sp
    )
}
