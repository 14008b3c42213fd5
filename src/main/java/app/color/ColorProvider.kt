/*
 * Turns a variation or an up/down flag into a theme colour attribute and a chevron drawable. Every
 * overload funnels into colorFor or variationDrawable, so the sign rules live in those two
 * methods.
 */
package app.color

import vc.com.guruapp.R

/** The market's colours (theme attributes): up for a rise, down for a fall, the default text colour otherwise. */
class ColorProvider {
    /**
     * Returns attribute ids, not colours; the caller resolves them against its theme. NaN is
     * neither zero nor positive, so it gets the down colour.
     */
    fun colorFor(variation: Double?): Int = when {
        variation == null || variation == 0.0 -> R.attr.defaultTextColor
        variation > 0 -> R.attr.marketUpColor
        else -> R.attr.marketDownColor
    }

    // The quantity screen's variation: its colour, and the arrow beside it (none when flat or unknown).
    fun variationColor(variation: Double?): Int = colorFor(variation)

    // A position's result colour: up for a gain or none, down for a loss.
    fun map(isPositive: Boolean): Int = if (isPositive) R.attr.marketUpColor else R.attr.marketDownColor

    // A variation's colour and arrow (stock details).
    fun colorRes(variation: Double?): Int = colorFor(variation)

    fun iconRes(variation: Double?): Int = variationDrawable(variation)

    fun variationDrawable(variation: Double?): Int = when {
        variation == null || variation == 0.0 -> 0
        variation > 0 -> R.drawable.ic_chevron_up
        else -> R.drawable.ic_chevron_down
    }

    // The wallet's result and its rows, which know only whether they rose (null when unknown).
    fun textColor(isUp: Boolean?): Int = colorFor(isUp?.let { if (it) 1.0 else -1.0 })

    /**
     * Maps true to 1.0 and false to -1.0, so true gives ic_chevron_up, false gives ic_chevron_down
     * and null gives 0.
     */
    fun iconRes(isUp: Boolean?): Int = variationDrawable(isUp?.let { if (it) 1.0 else -1.0 })
}
