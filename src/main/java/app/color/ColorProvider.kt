package app.color

import vc.com.guruapp.R

/** The market's colours (theme attributes): up for a rise, down for a fall, the default text colour otherwise. */
class ColorProvider {
    fun colorFor(variation: Double?): Int = when {
        variation == null || variation == 0.0 -> R.attr.defaultTextColor
        variation > 0 -> R.attr.marketUpColor
        else -> R.attr.marketDownColor
    }
}
