/*
 * Holds a mapped news list; the mapper yields an empty list, never null.
 */
package uk

data class News(
    val items: List<NewsElement>
)
