/*
 * Turns a NewsElement into the NewsItemViewEntity that NewsAdapter binds. It wraps the title,
 * origin and publish time as text entities in the default text color, and the origin also gets the
 * body font style.
 */
package app.news

import app.context.PlaceholderProvider
import uk.NewsElement
import font.FontStyle
import app.format2.DateFormatter
import app.ticker.BaseEntityTextView
import app.util3.TextFactory
import vc.com.guruapp.R

class NewsItemMapper(
    val dateFormat: DateFormatter,
    val placeholderProvider: PlaceholderProvider
) {
    fun map(newsElement: NewsElement): NewsItemViewEntity {

        var newsTitle = TextFactory.fromString(newsElement.title)

        val title = BaseEntityTextView.ViewEntity(
            newsTitle,
            R.attr.defaultTextColor
        )
        val origin = BaseEntityTextView.ViewEntity(
            TextFactory.fromString(newsElement.origin),
            R.attr.defaultTextColor,
            FontStyle.BodyStyle
        )
        val date = newsElement.publishedDate
        // A missing publish date shows the placeholder text instead of the text from
        // dateFormat.diff.
        val time = if (date != null) {
            TextFactory.fromString(dateFormat.diff(date))
        } else placeholderProvider.toTextValuePlaceHolder()

        val publishedDate: BaseEntityTextView.ViewEntity = BaseEntityTextView.ViewEntity(
            time,
            R.attr.defaultTextColor
        )
        // A null image becomes an empty string, which the regular row treats as having no
        // thumbnail.
        val image = newsElement.image.orEmpty()

        val contentId = newsElement.link
        return NewsItemViewEntity(title, origin, publishedDate, image, contentId)
    }
}
