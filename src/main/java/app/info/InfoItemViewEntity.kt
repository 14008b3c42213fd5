/*
 * Describes one info row as two styled texts plus an id: a label taken from a string resource and
 * a value taken from plain text. The value uses the ActionColors font and the label uses the
 * default style.
 */
package app.info

import app.label.LabelProvider
import font.FontStyle
import app.ticker.BaseEntityTextView
import app.util3.toResourceTextValue
import app.util3.toTextValue
import vc.com.guruapp.R

data class InfoItemViewEntity(
    val tickerSubtitleViewEntity: BaseEntityTextView.ViewEntity,
    val tickerTitleViewEntity: BaseEntityTextView.ViewEntity,
    val contentId: String
) : LabelProvider{

    /**
     * The row's label is its contentId, which is the title resource id.
     */
    override fun getLabel(): String
        = contentId

    companion object {
        /**
         * contentId is the title resource id written as decimal text, so two rows built from the
         * same title resource share a contentId and a label.
         */
        fun create(title: Int, value: String): InfoItemViewEntity {
            return InfoItemViewEntity(
                tickerSubtitleViewEntity = BaseEntityTextView.ViewEntity(
                    text = title.toResourceTextValue(),
                    textColor = R.attr.defaultTextColor,
                    font = FontStyle.DefaultStyle
                ),
                tickerTitleViewEntity = BaseEntityTextView.ViewEntity(
                    text = value.toTextValue(),
                    textColor = R.attr.defaultTextColor,
                    font = FontStyle.ActionColors
                ),
                contentId = title.toString()
            )
        }
    }
}
