package app.route

import java.security.cert.Certificate
import sg.a_2
import sg.h_2
import sg.v_2

// Cleans the handshake's peer certificate chain for the address host.
internal class CertificateCheck(
    private val holder: h_2,
    private val handshake: v_2,
    private val address: a_2
) : () -> List<Certificate> {
    override fun invoke(): List<Certificate> {
        // Throws NullPointerException if holder.b is still null when this is invoked.
        return holder.b!!
            .a(
                handshake.c(),
                address.a.e
            )
    }
}
