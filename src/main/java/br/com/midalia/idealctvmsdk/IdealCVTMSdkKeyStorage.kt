/*
 * Keeps one signing key pair per client in the Android Keystore and signs data with it. Callers
 * run loadKey first: it looks up any entry under the client's alias and caches it in keyPair. Only
 * then does generatePrivateKey create a new P-256 EC pair, and it refuses if one is cached unless
 * forceCreation is set. generatePublicKey and createMessageSignature read through the cached pair,
 * loading it from the Keystore on demand. resetState clears both the cache and the stored entry.
 */
package br.com.midalia.idealctvmsdk

import android.content.Context
import android.os.Build
import android.security.KeyPairGeneratorSpec
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Base64
import android.util.Log
import java.math.BigInteger
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.PrivateKey
import java.security.Signature
import java.security.cert.Certificate
import java.security.spec.ECGenParameterSpec
import java.util.Calendar
import javax.security.auth.x500.X500Principal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class IdealCVTMSdkKeyStorage(context: Context, clientId: String) {
    companion object {
        private val TAG = IdealCVTMSdkKeyStorage::class.simpleName

        private const val KEY_PROVIDER = "AndroidKeyStore"
        private const val EC_KEY = "EC"
        private const val RSA_KEY_ALGORITHM = "RSA"
        private const val EC_STD_NAME = "secp256r1"
        private const val SIGNATURE_ALGORITHM = "SHA256withECDSA"
    }

    /**
     * The alias embeds clientId, so each client id maps to its own Keystore entry and key pair.
     */
    private val keyAlias = "br.com.midalia.IdealCTVMSDkPrivateKey:$clientId"
    private val applicationContext = context.applicationContext

    /**
     * In-memory cache of the stored or newly generated pair; null means nothing has been found or
     * created yet.
     */
    private var keyPair: KeyPair? = null
    /**
     * Set by loadKey and checked by generatePrivateKey, so a key is never generated before an
     * existing entry has been looked up.
     */
    private var isLoaded = false

    private fun generatePrivKeyForAndroidMAndBeyond(): KeyPairGenerator {
        val keyPairGenerator: KeyPairGenerator = KeyPairGenerator.getInstance(
            EC_KEY,
            KEY_PROVIDER
        )
        // Limits the key to signing and verifying with SHA-256 digests on the secp256r1 curve,
        // which matches SIGNATURE_ALGORITHM.
        var keyGenParameterSpecBuilder = KeyGenParameterSpec.Builder(
            keyAlias,
            KeyProperties.PURPOSE_SIGN or KeyProperties.PURPOSE_VERIFY
        ).setAlgorithmParameterSpec(ECGenParameterSpec(EC_STD_NAME))
            .setDigests(KeyProperties.DIGEST_SHA256)

        // setUnlockedDeviceRequired only exists from API 28, so older devices get the spec without
        // it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            keyGenParameterSpecBuilder = keyGenParameterSpecBuilder.setUnlockedDeviceRequired(true)
        }

        val keyGenParameterSpec = keyGenParameterSpecBuilder.build()
        keyPairGenerator.initialize(keyGenParameterSpec)
        Log.d(TAG, "Generated keypair for android M and newer devices")
        return keyPairGenerator
    }

    private fun generatePrivKeyForPreAndroidMDevices(): KeyPairGenerator {
        val keyPairGenerator: KeyPairGenerator = KeyPairGenerator.getInstance(
            RSA_KEY_ALGORITHM,
            KEY_PROVIDER
        )
        val calendarInstance = Calendar.getInstance()
        val notBefore = calendarInstance.time
        val expirationDateInstance = Calendar.getInstance()
        expirationDateInstance.add(Calendar.YEAR, 30)
        val notAfter = expirationDateInstance.time
        val keyAlgorithmSpec = KeyPairGeneratorSpec.Builder(applicationContext)
            .setKeyType(EC_KEY)
            .setAlias(keyAlias)
            .setStartDate(notBefore)
            .setEndDate(notAfter)
            .setSerialNumber(BigInteger.ONE)
            .setSubject(X500Principal("CN=$keyAlias"))
            .build()

        keyPairGenerator.initialize(keyAlgorithmSpec)
        Log.d(TAG, "Generated keypair for android devices older than Android M")
        return keyPairGenerator
    }

    private fun getPrivateKey(): PrivateKey {
        Log.d(TAG, "Returning private key")
        return loadKeyPair().private
    }

    /**
     * Results are cached in memory. A stored private key is only paired with its public key when
     * the entry holds a PrivateKey; an absent entry falls through to
     * MidaLiaSdkMissingPrivateKey.
     */
    private fun loadKeyPair(): KeyPair {
        if (keyPair != null) {
            Log.d(TAG, "KeyPair already in memory returning")
        } else {
            val keyStore = KeyStore.getInstance(KEY_PROVIDER)
            // The Android Keystore must be loaded, with a null parameter, before its entries can
            // be read.
            keyStore.load(null)
            val privateKey = keyStore.getKey(keyAlias, null)
            if (privateKey != null) {
                // A non-private entry under the alias is an error rather than a missing key, so
                // loadKey does not swallow it.
                if (privateKey is PrivateKey) {
                    val certificate: Certificate = keyStore.getCertificate(keyAlias)
                    this.keyPair = KeyPair(certificate.publicKey, privateKey)
                    Log.d(TAG, "Load private key and public key from the store")
                } else {
                    Log.d(TAG, "$keyAlias is not a Private key!")
                    throw MidaLiaSdkKeyIsNotPrivateKeyEntry()
                }
            }
        }

        return this.keyPair ?: throw MidaLiaSdkMissingPrivateKey()
    }

    suspend fun generatePrivateKey(forceCreation: Boolean = false): KeyPair {
        if (isLoaded.not()) {
            Log.d(TAG, "Private key was not loaded, please call load() first to avoid key overrides")
            throw MidaLiaSdkFailedToInitializeTheSdk()
        }

        // With forceCreation true, generation goes ahead and the new pair replaces both the cache
        // and the Keystore entry under the same alias.
        if (forceCreation.not() && this.keyPair != null) {
            Log.d(TAG, "Private key already exists. Throwing error since forceCreation is false")
            throw MidaLiaSdkUnableToGeneratePrivateKey("Key already exists")
        }

        // Key generation runs on Dispatchers.Default so the calling coroutine's thread is not
        // blocked; this EC path is used on every API level.
        val keyPair = withContext(Dispatchers.Default) {
            generatePrivKeyForAndroidMAndBeyond().generateKeyPair()
        }
        this.keyPair = keyPair
        Log.d(TAG, "Private key generated successfully")
        return keyPair
    }

    fun generatePublicKey(): String {
        val publicKey = loadKeyPair().public
        // Returns the key's standard encoded form as single-line Base64, with NO_WRAP suppressing
        // line breaks.
        val publicKeyString = Base64.encodeToString(publicKey.encoded, Base64.NO_WRAP)
        Log.d(TAG, "Returning public key $publicKeyString")
        return publicKeyString
    }

    fun loadKey() {
        try {
            // Only a missing key is tolerated; any other failure escapes and leaves isLoaded
            // false.
            getPrivateKey()
        } catch (e: MidaLiaSdkMissingPrivateKey) {
        }
        isLoaded = true
    }

    fun resetState() {
        // isLoaded is left unchanged, so after a reset generatePrivateKey can run without calling
        // loadKey again.
        keyPair = null
        val keyStore = KeyStore.getInstance(KEY_PROVIDER)
        keyStore.load(null)
        keyStore.deleteEntry(keyAlias)
    }

    fun createMessageSignature(data: ByteArray): String {
        Log.d(TAG, "Creating signed message")
        try {
            val signatureInstance = Signature.getInstance(SIGNATURE_ALGORITHM)
            // getPrivateKey loads the pair from the Keystore on first use, so signing needs no
            // prior loadKey call.
            signatureInstance.initSign(getPrivateKey())
            signatureInstance.update(data)
            val signatureBytes = signatureInstance.sign()
            return Base64.encodeToString(signatureBytes, Base64.NO_WRAP)
        } catch (exception: Exception) {
            // Every failure, including a missing key, reaches callers wrapped as
            // MidaLiaSdkUnableToSignMessage.
            throw MidaLiaSdkUnableToSignMessage(exception)
        }
    }
}
