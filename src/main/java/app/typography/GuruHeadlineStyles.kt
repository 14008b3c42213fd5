/*
 * Holds a larger headline TextStyle in the app font family, above AppTypography's 20sp title.
 */
package app.typography

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

object GuruHeadlineStyles {
    val headlineMedium = TextStyle(fontSize = 26.sp, fontWeight = FontWeight.SemiBold, fontFamily = GuruFonts.fontFamily, lineHeight = 32.sp)
}
