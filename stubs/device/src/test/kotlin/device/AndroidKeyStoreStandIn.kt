// Stand-in for the device's "AndroidKeyStore" security provider, which Robolectric does not have: keys
// live in memory for one test environment and are made by the JVM's own AES and EC generators. Robolectric
// loads it as a plugin (META-INF/services) and installs a fresh, empty one before each application starts.
package device

import android.security.keystore.KeyGenParameterSpec
import java.io.InputStream
import java.io.OutputStream
import java.security.Key
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.KeyPairGeneratorSpi
import java.security.KeyStore
import java.security.KeyStoreSpi
import java.security.PrivateKey
import java.security.Provider
import java.security.PublicKey
import java.security.SecureRandom
import java.security.Security
import java.security.cert.Certificate
import java.security.spec.AlgorithmParameterSpec
import java.util.Collections
import java.util.Date
import java.util.concurrent.ConcurrentHashMap
import javax.crypto.KeyGenerator
import javax.crypto.KeyGeneratorSpi
import javax.crypto.SecretKey
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin

class AndroidKeyStoreStandIn : TestEnvironmentLifecyclePlugin {
    override fun onSetupApplicationState() {
        Security.removeProvider(NAME)
        Security.addProvider(KeyStoreProvider())
    }

    companion object {
        const val NAME = "AndroidKeyStore"
    }
}

private class KeyStoreProvider : Provider(AndroidKeyStoreStandIn.NAME, "1.0", "in-memory key store") {
    private val stored = ConcurrentHashMap<String, Pair<Key, Certificate?>>()

    init {
        service("KeyStore", AndroidKeyStoreStandIn.NAME) { Store(stored) }
        service("KeyGenerator", "AES") { AesGenerator(stored) }
        service("KeyPairGenerator", "EC") { EcGenerator(stored) }
    }

    private fun service(type: String, algorithm: String, create: () -> Any) =
        putService(object : Service(this, type, algorithm, create.javaClass.name, null, null) {
            override fun newInstance(constructorParameter: Any?): Any = create()
        })
}

private class Store(private val entries: MutableMap<String, Pair<Key, Certificate?>>) : KeyStoreSpi() {
    override fun engineLoad(stream: InputStream?, password: CharArray?) {}
    override fun engineStore(stream: OutputStream?, password: CharArray?) {}
    override fun engineGetKey(alias: String, password: CharArray?): Key? = entries[alias]?.first
    override fun engineGetCertificate(alias: String): Certificate? = entries[alias]?.second
    override fun engineGetCertificateChain(alias: String): Array<Certificate>? = engineGetCertificate(alias)?.let { arrayOf(it) }
    /**
     * Gives the time of each call, where AndroidKeyStore gives the time the entry was created.
     */
    override fun engineGetCreationDate(alias: String): Date? = entries[alias]?.let { Date() }
    override fun engineSetKeyEntry(alias: String, key: Key, password: CharArray?, chain: Array<out Certificate>?) {
        entries[alias] = key to chain?.firstOrNull()
    }
    override fun engineSetKeyEntry(alias: String, key: ByteArray, chain: Array<out Certificate>?) = throw UnsupportedOperationException()
    override fun engineSetCertificateEntry(alias: String, cert: Certificate) = throw UnsupportedOperationException()
    override fun engineDeleteEntry(alias: String) { entries.remove(alias) }
    override fun engineAliases() = Collections.enumeration(entries.keys.toList())
    override fun engineContainsAlias(alias: String) = alias in entries
    override fun engineSize() = entries.size
    override fun engineIsKeyEntry(alias: String) = alias in entries
    override fun engineIsCertificateEntry(alias: String) = false
    override fun engineGetCertificateAlias(cert: Certificate) = entries.entries.firstOrNull { it.value.second == cert }?.key
    override fun engineGetEntry(alias: String, protection: KeyStore.ProtectionParameter?): KeyStore.Entry? =
        entries[alias]?.let { (key, certificate) ->
            if (key is SecretKey) KeyStore.SecretKeyEntry(key) else KeyStore.PrivateKeyEntry(key as PrivateKey, arrayOf(certificate))
        }
}

private class AesGenerator(private val entries: MutableMap<String, Pair<Key, Certificate?>>) : KeyGeneratorSpi() {
    private lateinit var spec: KeyGenParameterSpec
    override fun engineInit(random: SecureRandom?) = throw UnsupportedOperationException("KeyGenParameterSpec needed")
    override fun engineInit(keysize: Int, random: SecureRandom?) = throw UnsupportedOperationException("KeyGenParameterSpec needed")
    override fun engineInit(params: AlgorithmParameterSpec?, random: SecureRandom?) { spec = params as KeyGenParameterSpec }
    /**
     * Only the alias and key size are read from the spec. Purposes, block modes and padding are
     * not kept, so the key serves cipher uses that AndroidKeyStore would refuse. Its getEncoded
     * also gives the key bytes, which AndroidKeyStore keys never expose.
     */
    override fun engineGenerateKey(): SecretKey =
        KeyGenerator.getInstance("AES").apply { init(spec.keySize.takeIf { it > 0 } ?: 128) }.generateKey()
            .also { entries[spec.keystoreAlias] = it to null }
}

private class EcGenerator(private val entries: MutableMap<String, Pair<Key, Certificate?>>) : KeyPairGeneratorSpi() {
    private lateinit var spec: KeyGenParameterSpec
    override fun initialize(keysize: Int, random: SecureRandom?) = throw UnsupportedOperationException("KeyGenParameterSpec needed")
    override fun initialize(params: AlgorithmParameterSpec?, random: SecureRandom?) { spec = params as KeyGenParameterSpec }
    override fun generateKeyPair(): KeyPair =
        KeyPairGenerator.getInstance("EC").apply { initialize(spec.algorithmParameterSpec) }.generateKeyPair()
            .also { entries[spec.keystoreAlias] = it.private to PublicKeyCertificate(it.public) }
}

/** Holds only the public half of a generated pair, which is all that callers read from the certificate. */
private class PublicKeyCertificate(private val key: PublicKey) : Certificate("X.509") {
    override fun getPublicKey() = key
    override fun getEncoded(): ByteArray = key.encoded
    /**
     * Always throws, unlike the self-signed certificate that AndroidKeyStore makes for a generated
     * pair.
     */
    override fun verify(key: PublicKey) = throw UnsupportedOperationException()
    override fun verify(key: PublicKey, sigProvider: String) = throw UnsupportedOperationException()
    override fun toString() = "stand-in certificate for $key"
}
