/*
 * Each entry holds a font resource id, which the getTypeface extensions load through
 * ResourcesCompat.
 */
package font

import androidx.annotation.FontRes
import vc.com.guruapp.R

/**
 * The four weights of the app's font family, from the lightest to the boldest.
 */
enum class FontStyle(@FontRes val font: Int) {
    DefaultStyle(R.font.montserrat_regular),
    BodyStyle(R.font.montserrat_medium),
    FontVariant(R.font.montserrat_semibold),
    ActionColors(R.font.montserrat_bold),
}
