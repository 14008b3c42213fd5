/*
 * Holds one news entry as parsed from JSON by Moshi; every field is nullable, so missing or null
 * values do not make parsing fail.
 */
package vc.com.guru.services.news

import androidx.annotation.Keep
import com.squareup.moshi.Json
import java.time.ZonedDateTime

@Keep
class NewsElementRaw (@Json(name = "origin") val origin: String?,
                      @Json(name = "title") val title: String?,
                      @Json(name = "description") val description: String?,
                      @Json(name = "link") val link: String?,
                      @Json(name = "published") val published: ZonedDateTime?,
                      @Json(name = "image") val image: String? ) {

    /**
     * Leaves published and image out of the printed text.
     */
    override fun toString(): String = "NewsElementRaw: origin: $origin, title: $title, description: $description, link: $link"
}
