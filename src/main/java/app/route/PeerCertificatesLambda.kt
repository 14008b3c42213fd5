/*
 * Supplies the certificates from the connection's d, each cast to X509Certificate; a null d
 * throws.
 */
package app.route

import java.security.cert.X509Certificate
import okhttp3.internal.connection.f_2

internal class PeerCertificatesLambda(
    private val connection: f_2
) : () -> List<X509Certificate> {
    override fun invoke(): List<X509Certificate> {
        return connection.d!!.c()
            .map { it as X509Certificate }
    }
}
