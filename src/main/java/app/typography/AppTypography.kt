package app.typography

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

object AppTypography {

    /**
     * title and headline share a 24sp line height, so swapping them keeps row height
     * unchanged.
     */
    val title = TextStyle(fontSize = 20.sp, fontWeight = FontWeight.SemiBold, fontFamily = GuruFonts.fontFamily, lineHeight = 24.sp)
    val headline = TextStyle(fontSize = 18.sp, fontWeight = FontWeight.Medium, fontFamily = GuruFonts.fontFamily, lineHeight = 24.sp)
    val body = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.SemiBold, fontFamily = GuruFonts.fontFamily, lineHeight = 20.sp)

    /**
     * caption and label share a 16sp line height despite their 13sp and 11sp sizes.
     */
    val caption = TextStyle(fontSize = 13.sp, fontWeight = FontWeight.Medium,fontFamily = GuruFonts.fontFamily,lineHeight = 16.sp)

    val label = TextStyle(fontSize = 11.sp, fontWeight = FontWeight.Normal,fontFamily = GuruFonts.fontFamily,lineHeight = 16.sp)

    // The other names the screens use, each on the style of its size.
    val button get() = body
    val subtitle get() = caption
    val sectionTitle get() = headline
    val price get() = title
    val currencySymbol get() = caption
    val tickerStyle get() = body
    val descriptionStyle get() = caption
}
