/*
 * Configures ALPN through the standard SSLParameters API and reads back the negotiated protocol,
 * as an open Platform that others can extend. The companion flag says whether that API exists. A
 * numeric Java specification version such as "11" decides it directly. A value like "1.8" doesn't
 * parse, so SSLSocket is probed for getApplicationProtocol instead.
 */
package android.platform

import javax.net.ssl.SSLSocket
import okhttp3.internal.platform.Platform
import network.Protocol

open class Android10Platform : Platform() {

    companion object {
        val supportsApplicationProtocol = System.getProperty("java.specification.version")
                ?.toIntOrNull()?.let { version -> version >= 9 } ?: try {
            SSLSocket::class.java.getMethod("getApplicationProtocol")
            true
        } catch (e: NoSuchMethodException) {
            false
        }
    }

    override fun configureTlsExtensions(sslSocket: SSLSocket, hostname: String?, protocols: List<Protocol>) {
        with(sslSocket.sslParameters) {
            // HTTP/1.0 is not advertised.
            applicationProtocols = protocols
                    .filter { it !== Protocol.HTTP_1_0 }
                    .map(Protocol::protocolName)
                    .toTypedArray()

            // The edited parameters take effect only once they are set back on the socket.
            sslSocket.sslParameters = this
        }
    }

    override fun getSelectedProtocol(sslSocket: SSLSocket): String? {
        return try {
            // An empty name means nothing was negotiated, so it is reported as null.
            sslSocket.applicationProtocol?.takeIf { it != "" }
        } catch (e: UnsupportedOperationException) {
            null
        }
    }
}
