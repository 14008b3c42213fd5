/*
 * Maps fetched News into a Stories view entity, producing one StoryItem per news item in the same
 * order. Each title is styled as text and each link is kept as is.
 */
package app.explore

import app.ticker.BaseEntityTextView
import app.util3.TextFactory
import uk.News
import carousel.StoryItem
import font.FontStyle
import vc.com.guru.design.stories.Stories
import vc.com.guruapp.R

class StoriesMapper {
    fun mapStories(news: News): Stories.ViewEntity {
        return Stories.ViewEntity(
            news.items.map {
                // A missing image becomes an empty string, so imageLink is never null.
                StoryItem(
                    content = BaseEntityTextView.ViewEntity(
                        text = TextFactory.fromString(it.title),
                        textColor = R.attr.defaultTextColor,
                        font = FontStyle.ActionColors
                    ),
                    link = it.link,
                    imageLink = it.image ?: ""
                )
            }
        )
    }
}
