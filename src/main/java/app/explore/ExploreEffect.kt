/*
 * Defines one-shot explore effects, such as opening a news link.
 */
package app.explore

sealed class ExploreEffect {
    data class OpenNews(val link: String) : ExploreEffect()
}
