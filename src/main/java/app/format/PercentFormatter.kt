package app.format

import locale.LocaleProvider
import java.text.NumberFormat

/**
 * Formats a Double number from 0-100 to a percent number 2 decimal digits in the current
 * [Locale].
 */
class PercentFormatter(private val localeProvider: LocaleProvider) {

    /**
     * Takes a 0-100 value, so 12.5 becomes "+12.50%" in an English locale. Zero and negatives get
     * no added plus sign.
     */
    /** The same as [formatPercent]. */
    fun format(number: Double): String = formatPercent(number)

    fun formatPercent(number: Double): String {
        // A new format is built per call so a changed locale is picked up each time.
        val percentFormat = NumberFormat.getPercentInstance(localeProvider.getDefaultLocale())
                .apply {
                    minimumFractionDigits = 2
                    maximumFractionDigits = 2
                }

        val motionSign = if (number > 0) "+" else ""
        // Percent formats multiply by 100, so the input is divided first.
        return motionSign + percentFormat.format(number / 100)
    }
}
