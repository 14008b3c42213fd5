/*
 * Screen states, each carrying the screen name; only Loaded holds article rows and has data-class
 * equality.
 */
package app.research

sealed class ResearchState(open val screenName: String) {
    class Loading(screenName: String) : ResearchState(screenName)
    data class Loaded(override val screenName: String, val items: List<ResearchAdapter.ResearchRowViewEntity>) : ResearchState(screenName)
    class Error(screenName: String) : ResearchState(screenName)
}
