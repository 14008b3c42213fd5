/*
 * Formats a statement date into a styled section header.
 */
package app.statement

import app.format2.DateFormatter
import app.format2.DatePattern
import app.util3.TextFactory
import currency.NumberFormatter
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import font.FontStyle
import app.style.TextStyles
import vc.com.guru.design.component.text.TypographyText
import vc.com.guruapp.R

public class TitleFormatter(
                            private val dateFormatter: DateFormatter,
                            val numberFormatter: NumberFormatter) {
  public fun formatTitle(title: LocalDate, formatter: DatePattern): StatementItem.HeaderType {
    // Throws for an invalid pattern, or for one needing fields a LocalDate lacks, such as hours.
    val formattedString = DateTimeFormatter.ofPattern(formatter.value, java.util.Locale.getDefault()).format(title)
    // Month names are lowercase in some locales, so janeiro becomes Janeiro; the header uses the
    // ticker title color and extra-small label size.
    return StatementItem.HeaderType(TypographyText.StyledTextEntity(TextFactory.fromString(formattedString.capitalize()),
      R.attr.tickerTitleTextColor,
      TextStyles.Custom(R.dimen.xsmall_label, FontStyle.ActionColors)))
  }
}
