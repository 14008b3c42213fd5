/*
 * Declares an internal SocketAdapter bound to the given SSLSocket class, with an empty companion
 * object.
 */
package app.ssl

import javax.net.ssl.SSLSocket
import javax.net.ssl.SSLSocketFactory

internal class SslSocketAdapter(
    sslSocketClass: Class<in SSLSocket>,
    sslSocketFactoryClass: Class<in SSLSocketFactory>,
    paramClass: Class<*>
) : SocketAdapter(sslSocketClass) {

    companion object
}
