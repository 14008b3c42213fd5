/*
 * A placeholder watchlist row whose label is its contentId, paired with its position.
 */
package app.watchlist

data class DummyLastItem(private val position: Int, private val contentId: String) : WatchlistItem(position){
    override fun getLabel(): String {
        return contentId
    }

    override fun getPosition(): Int {
        return position
    }
}
