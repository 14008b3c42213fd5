/*
 * Tracks the proxies to try for an address. The constructor resolves the proxy list once through
 * ProxySelectorLambda, an index walks that list, and postponed routes count as further work.
 * Selection hands out a fixed route list in order.
 */
package app.route

import java.net.InetSocketAddress
import java.net.Proxy
import java.util.NoSuchElementException
import n7.v_2
import sg.a_2
import sg.f_2
import sg.k0_2
import sg.s_2

class RouteSelector(
    val address: a_2,
    private val routeDatabase: v_2,
    private val call: f_2,
    private val eventListener: s_2
) {
    private var proxies: List<Proxy> = emptyList()
    private var inetSocketAddresses: List<InetSocketAddress> = emptyList()
    private val postponedRoutes = mutableListOf<k0_2>()
    private var nextProxyIndex = 0

    init {
        val proxySelector = ProxySelectorLambda(this, address.j, address.a)

        proxies = proxySelector.invoke()
        nextProxyIndex = 0
    }

    /**
     * Remains true while unvisited proxies are left or routes are postponed; false only when both
     * are used up.
     */
    fun hasMoreRoutes(): Boolean =
        hasNextProxy() || postponedRoutes.isNotEmpty()

    private fun hasNextProxy(): Boolean =
        nextProxyIndex < proxies.size

    class Selection(
        private val routes: List<k0_2>
    ) {
        private var nextRouteIndex = 0

        fun hasNext(): Boolean {
            return nextRouteIndex < routes.size
        }

        /**
         * Returns routes in list order and advances the index; past the end it throws
         * NoSuchElementException.
         */
        operator fun next(): k0_2 {
            if (!hasNext()) throw NoSuchElementException()
            return routes[nextRouteIndex++]
        }
    }
}
