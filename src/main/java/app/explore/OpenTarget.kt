/*
 * Either a URL to open or a research house's articles by path.
 */
package app.explore

sealed class OpenTarget {

    data class OpenUrl(val url: String) : OpenTarget()

    data class OpenArticles(val researchHouse: String, val researchPath: String) : OpenTarget()

}
