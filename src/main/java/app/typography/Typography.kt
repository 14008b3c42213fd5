package app.typography

import d2.sp
import r1.TextStyle
import v1.FontWeight

/**
 * All four styles share one weight and font family; they differ only in size and line height.
 */
object Typography {
    /**
     * Private, so only code inside this object can use it.
     */
    private val titleStyle = TextStyle(
        fontSize = 20.sp,
        fontWeight = FontWeight.n,
        fontFamily = GuruFonts.fontFamily,
        lineHeight = 24.sp
    )

    val headingStyle = TextStyle(
        fontSize = 18.sp,
        fontWeight = FontWeight.n,
        fontFamily = GuruFonts.fontFamily,
        lineHeight = 24.sp
    )

    val bodyStyle = TextStyle(
        fontSize = 16.sp,
        fontWeight = FontWeight.n,
        fontFamily = GuruFonts.fontFamily,
        lineHeight = 20.sp
    )

    val bodySmallStyle = TextStyle(
        fontSize = 13.sp,
        fontWeight = FontWeight.n,
        fontFamily = GuruFonts.fontFamily,
        lineHeight = 16.sp
    )
}
