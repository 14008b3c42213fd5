package app.crypto

/**
 * Keeps the provider that creates its ciphers.
 */
class CipherHolder(private val cipherProvider: CipherProvider)
