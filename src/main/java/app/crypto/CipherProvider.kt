/*
 * Gives initialised ciphers: one for encryption, and one for decryption that needs the IV the
 * encryption used.
 */
package app.crypto

import javax.crypto.Cipher

interface CipherProvider {
    fun createEncryptCipher(): Cipher
    fun createDecryptCipher(iv: ByteArray): Cipher
}
