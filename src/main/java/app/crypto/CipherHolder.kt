/*
 * Encrypts a string into the form "iv:ciphertext", with both parts in Base64, and decrypts that
 * form back. Each call gets a fresh cipher from the CipherProvider, and encrypt reads the IV from
 * the cipher only after encrypting.
 */
package app.crypto

import android.util.Base64

class CipherHolder(private val cipherProvider: CipherProvider) {

    /** The IV and the encrypted text, each in Base64, joined by ':'. */
    fun encrypt(value: String): String {
        val cipher = cipherProvider.createEncryptCipher()
        val data = cipher.doFinal(value.toByteArray())
        return Base64.encodeToString(cipher.iv, Base64.NO_WRAP) + ":" + Base64.encodeToString(data, Base64.NO_WRAP)
    }

    fun decrypt(value: String): String {
        // Destructuring takes only the first two parts. Input with no ':' throws when the second
        // part is read, and any parts after the second are ignored.
        val (iv, data) = value.split(":").map { Base64.decode(it, Base64.NO_WRAP) }
        return cipherProvider.createDecryptCipher(iv).doFinal(data).decodeToString()
    }
}
