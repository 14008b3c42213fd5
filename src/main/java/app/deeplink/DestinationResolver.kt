/*
 * Maps a URL to a destination, first by prefix match against the DeepLinkRoute table, then by
 * exact match against the suitability URL.
 */
package app.deeplink

import android.content.Context
import android.content.Intent
import android.net.Uri
import vc.com.guru.app.register.suitability.SuitabilityActivity

class DestinationResolver(private val context: Context) {

    fun resolve(url: String): Destination? {
        val uri = Uri.parse(url)
        val directLink = if (uri.pathSegments != null && uri.pathSegments.contains("app")) {
            // drop(5) strips /app/, so /app/brokerlogin/x is tested as brokerlogin/x; the first
            // key in map order that prefixes it wins, so overlapping keys depend on order.
            val routeKey = DeepLinkRoute.Companion.routes.keys.firstOrNull {
                // skips the leading "/app/" before matching the route
                uri.path?.drop(5)?.startsWith(it, ignoreCase = true) == true
            }
            DeepLinkRoute.Companion.routes[routeKey ?: ""]?.invoke(uri)
        } else null

        // Fallback used only when no route matched; a query string or trailing slash makes the
        // exact match miss.
        val intentRoute = if(directLink == null) {
            when (url) {
                "https://invest.example/app/suitability" -> {
                    IntentDestination.SuitabilityDestination(
                        Intent(
                            context,
                            SuitabilityActivity::class.java
                        )
                    )
                }

                else -> null
            }
        } else null

        return directLink ?: intentRoute
    }
}
