/*
 * Treats typed input as cents: format strips the currency sign, whitespace, dots and commas and
 * divides by 100; unformat renders that value as currency.
 */
package app.form

import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale

open class CurrencyFormatter : TextFormatter {


  override fun format(value: String): String {
    // Every letter R is removed too; "R$ 1.234,56" becomes "123456" and then "1234.56"; text that
    // fails to parse gives "0.00".
    var s = value.replace("R", "").replace("$", "").replace(" ", "")
    var l = Regex("\\s").replace(s, "")
    s = l.trim().toString().replace(".", "").replace(",", "")
    val doubleValue = if (s.isEmpty()) {
      0.0
    } else {
      s = s.replace(".", "").replace(",", "")
      val d = s.toDoubleOrNull()
      d?.div(100) ?: 0.0
    }
    return String.format(Locale.ENGLISH, "%.2f", doubleValue)
  }

  override fun unformat(value: String): String {
    val currency = format(value).toDouble()
    val locale = Locale.getDefault()
    val numberFormat = NumberFormat.getCurrencyInstance(locale) as DecimalFormat

    val symbols = DecimalFormat().decimalFormatSymbols
    // Symbols come from the default locale, with only the currency symbol replaced.
    symbols.currencySymbol = "R$ "

    numberFormat.decimalFormatSymbols = symbols

    numberFormat.maximumFractionDigits = 2

    numberFormat.minimumFractionDigits = 2

    return numberFormat.format(currency) ?: ""
  }

}
