/*
 * Declares the one font family that the app's text styles use, mapping four weights to bundled
 * font resources.
 */
package app.typography

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import vc.com.guruapp.R

object GuruFonts {
    /**
     * A weight not listed here, such as Light, is resolved by Compose's font matching to one of
     * the declared fonts.
     */
    val fontFamily = FontFamily(
        Font(R.font.montserrat_regular, FontWeight.Normal),
        Font(R.font.montserrat_medium, FontWeight.Medium),
        Font(R.font.montserrat_semibold, FontWeight.SemiBold),
        Font(R.font.montserrat_bold, FontWeight.Bold)
    )
}
