/*
 * Deep-link target defaulting to the watchlist destination in the watchlist graph, with no
 * navigation options.
 */
package app.deeplink

import androidx.navigation.NavOptions
import vc.com.guruapp.R

data class DefaultDestination(override val id: Int = R.id.watchlist,
                              override val graphId: Int = R.id.watchlist_graph,
                              override val navOptions: NavOptions? = null) : DeepLinkTarget
