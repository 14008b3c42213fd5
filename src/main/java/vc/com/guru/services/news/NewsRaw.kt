/*
 * Wraps the parsed list of news entries, which may be null.
 */
package vc.com.guru.services.news

import androidx.annotation.Keep

@Keep
class NewsRaw (val items: List<NewsElementRaw>?) {

    override fun toString(): String = "NewsRaw: items: $items"
}
