/*
 * One research, with its path, name and list of articles.
 */
package research

data class Research(
    val path: String,
    val name: String,
    val articles: List<ResearchArticle>
)
