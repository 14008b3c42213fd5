/*
 * Formats decimals, currency amounts and integers with the default locale's number symbols, and
 * dates with a fixed day/month/year pattern.
 */
package app.form

import java.text.DecimalFormat
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class ValueFormatter: Formatter {

    /**
     * Returns null for null input. The plus prefix is added only when showSign is set and the
     * value is above zero, so zero and negative values keep the formatter's own output.
     */
    override fun formatDecimal(value: Double?, isCurrency: Boolean, showSign: Boolean): String? {
        if (value == null) return null
        val df = if (isCurrency) {
            (NumberFormat.getCurrencyInstance(Locale.getDefault()) as DecimalFormat).apply {
                // Symbols come from a new default-locale DecimalFormat and only the currency
                // symbol is replaced, so separators still follow the locale.
                val dfs = DecimalFormat().decimalFormatSymbols
                dfs.currencySymbol = "R$ "
                decimalFormatSymbols = dfs
            }
        } else
            NumberFormat.getInstance(Locale.getDefault())
        // Setting both limits to 2 forces exactly two decimals, so 3.0 prints with two zero
        // decimals and 1.005 is rounded.
        df.maximumFractionDigits = 2
        df.minimumFractionDigits = 2
        val amount = df.format(value)
        return if (showSign && value > 0) "+${amount}" else amount
    }

    override fun formatDate(date: Date): String {
        // A new formatter is created on each call, so no formatter state is shared between calls.
        val df = SimpleDateFormat("dd/MM/yyyy")
        return df.format(date)
    }

    /**
     * Null yields null. Otherwise the value is printed with locale grouping and no decimals, and
     * at least one integer digit, so 0 prints as "0".
     */
    override fun formatInteger(value: Long?): String? =
        value?.let {
            NumberFormat.getInstance(Locale.getDefault()).apply {
                minimumFractionDigits = 0
                maximumFractionDigits = 0
                minimumIntegerDigits = 1
            }.format(it)
        }
}
