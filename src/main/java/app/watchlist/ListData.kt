/*
 * Holds the watchlist screen's header texts and loading flag. By default it shows the titles from
 * resources, empty info text and a loading state.
 */
package app.watchlist

import text.TextValue
import app.util3.TextFactory
import vc.com.guruapp.R

data class ListData(
        val title: TextValue = TextFactory.fromResource(R.string.watchlist_title),
        val listTitle: TextValue = TextFactory.fromResource(R.string.watchlist_main_list_title),
        val info: TextValue = TextFactory.fromString(""),
        val isLoading: Boolean = true
)
