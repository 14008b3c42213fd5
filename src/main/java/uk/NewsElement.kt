/*
 * One mapped news item; only publishedDate and image may be null.
 */
package uk

import java.time.ZonedDateTime

data class NewsElement(
    val origin: String,
    val title: String,
    val description: String,
    val link: String,
    val publishedDate: ZonedDateTime?,
    val image: String?,
)
