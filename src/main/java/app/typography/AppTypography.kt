package app.typography

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

object AppTypography {

    /**
     * bodyLarge and bodyMedium share a 24sp line height, so swapping them keeps row height
     * unchanged.
     */
    val bodyLarge = TextStyle(fontSize = 20.sp, fontWeight = FontWeight.SemiBold, fontFamily = GuruFonts.fontFamily, lineHeight = 24.sp)
    val bodyMedium = TextStyle(fontSize = 18.sp, fontWeight = FontWeight.Medium, fontFamily = GuruFonts.fontFamily, lineHeight = 24.sp)
    val bodySmall = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.SemiBold, fontFamily = GuruFonts.fontFamily, lineHeight = 20.sp)

    /**
     * caption and overline share a 16sp line height despite their 13sp and 11sp sizes.
     */
    val caption = TextStyle(fontSize = 13.sp, fontWeight = FontWeight.Medium,fontFamily = GuruFonts.fontFamily,lineHeight = 16.sp)

    val overline = TextStyle(fontSize = 11.sp, fontWeight = FontWeight.Normal,fontFamily = GuruFonts.fontFamily,lineHeight = 16.sp)
}
