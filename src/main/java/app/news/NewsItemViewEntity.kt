/*
 * Holds the display-ready fields of one news row. Its label is contentId, which the mapper takes
 * from the article link.
 */
package app.news

import app.label.LabelProvider
import app.ticker.BaseEntityTextView

data class NewsItemViewEntity(
    val newsTitle: BaseEntityTextView.ViewEntity,
    val origin: BaseEntityTextView.ViewEntity,
    val publishedDate: BaseEntityTextView.ViewEntity,
    val image: String,
    val contentId: String,
) : LabelProvider {
    override fun getLabel(): String = contentId
}
