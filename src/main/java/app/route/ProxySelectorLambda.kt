/*
 * Works out the proxy list for a URL: an explicit proxy is returned alone, and otherwise the
 * address's proxy selector is asked for the URL's URI.
 */
package app.route

import java.net.Proxy
import sg.x_2
import tg.c_2

internal class ProxySelectorLambda(
    private val selector: RouteSelector,
    private val proxy: Proxy?,
    private val url: x_2
) : () -> List<Proxy> {
    override fun invoke() = if (proxy != null) {
        listOf(proxy)
    } else {
        val uri = url.h()
        // Both a URI without a host and a selector answer that is null or empty lead to NO_PROXY.
        if (uri.host == null) {
            c_2.l(Proxy.NO_PROXY)
        } else {
            val proxiesOrNull = selector.address.k.select(uri)
            if (proxiesOrNull.isNullOrEmpty()) {
                c_2.l(Proxy.NO_PROXY)
            } else {
                c_2.v(proxiesOrNull)
            }
        }
    }
}
