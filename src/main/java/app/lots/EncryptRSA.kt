/*
 * Encrypts a string with an RSA public key that is rebuilt from its Base64 text on every call.
 */
package app.lots

import android.util.Base64
import java.security.KeyFactory
import java.security.spec.X509EncodedKeySpec
import javax.crypto.Cipher

/**
 * Encrypts the CEI password for WS/DoPrivoNo with the wallet service's RSA public key
 * ([publicKey]: Base64 of the X.509 encoding), so the password never leaves the device in clear.
 */
class EncryptRSA(private val publicKey: String) {

    operator fun invoke(text: String): ByteArray {
        val key = KeyFactory.getInstance("RSA")
            .generatePublic(X509EncodedKeySpec(Base64.decode(publicKey, Base64.DEFAULT)))
        // PKCS#1 v1.5 padding limits the UTF-8 input to the key size in bytes minus 11; longer
        // text makes doFinal throw.
        return Cipher.getInstance("RSA/ECB/PKCS1Padding").run {
            init(Cipher.ENCRYPT_MODE, key)
            doFinal(text.toByteArray(Charsets.UTF_8))
        }
    }
}
