/*
 * One article's title and link, with an image that may be null.
 */
package research

data class ResearchArticle(
    val title: String,
    val image: String?,
    val link: String
)
