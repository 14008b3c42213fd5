/*
 * Formats numbers in the provider's default locale with exactly two decimals. It builds the
 * currency, percent and compact forms from that one formatter by adding a prefix or suffix. A new
 * NumberFormat is created on every call.
 */
package currency

import java.text.NumberFormat
import locale.LocaleProvider

class NumberFormatter(
        val localeProvider: LocaleProvider
) {
    fun formatCurrency(value: Number): String {
        return "R$ " + formatNumber(value)
    }

    fun formatNumber(value: Number): String {
        return NumberFormat.getInstance(localeProvider.getDefaultLocale())
                .apply {
                    maximumFractionDigits = 2
                    minimumFractionDigits = 2
                }.format(value)
    }

    // The names the trade screens give them: an amount in reais, and a plain number.
    fun format(value: Number): String = formatCurrency(value)

    fun formatDecimal(value: Number): String = formatNumber(value)

    fun formatPercent(value: Number): String {
        return formatNumber(value) + "%"
    }

    /**
     * The thresholds pick the suffix. For example, 2500000 is divided by 1000000 to give 2.5,
     * which is shown with two decimals and an M. Values below a million get no suffix.
     */
    fun formatCompact(number: Float): String {
        return when {
            number >= 1_000_000_000 -> formatNumber(number / 1_000_000_000) + "B"
            number >= 1_000_000 -> formatNumber(number / 1_000_000) + "M"
            else -> formatNumber(number)
        }
    }
}
