package br.com.midalia.idealctvmsdk

import android.content.Context
import android.content.SharedPreferences
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.text.TextUtils
import androidx.security.crypto.EncryptedSharedPreferences
import java.security.GeneralSecurityException
import java.security.KeyStore
import java.security.ProviderException
import java.util.Arrays
import java.util.Objects
import javax.crypto.KeyGenerator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import net.openid.appauth.AuthState
import org.json.JSONException

/**
 * This class provides persistence to MidaLiaSdk using [SharedPreferences]. The underlying data is
 * kept in an encrypted [SharedPreferences] whose master key is generated using the Android Keystore.
 */
internal class MidaLiaSdkOAuthPersistence(context: Context) {

    private var applicationContext = context.applicationContext
    private val authStateKey = "AUTH_STATE"
    private val sharedPreferenceName = "br.com.midalia.MidaLiaSdkToken"
    private val keyScheme = EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV
    private val valueScheme = EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM

    private var sharedPrefsHandle: SharedPreferences? = null

    /**
     * Every public accessor goes through this getter, so each call throws
     * MidaLiaSdkStateNotInitialized until initSharedPrefs has completed.
     */
    private val authStateSharedPreferences: SharedPreferences
        get() = sharedPrefsHandle ?: throw MidaLiaSdkStateNotInitialized()

    /**
     * Clear any persisted [AuthState].
     * @see loadAuthState
     */
    fun clearAuthState() {
        // apply() updates the in-memory map at once and writes to disk asynchronously.
        authStateSharedPreferences.edit().remove(authStateKey).apply()
    }

    /**
     * Keystore key generation and keyset loading touch disk, so they run on the background
     * dispatcher instead of the caller's.
     */
    suspend fun createSharedPrefs(): SharedPreferences {
        return withContext(Dispatchers.IO) {
            createEncryptedPrefs(applicationContext)
        }
    }

    /**
     * Initializes the sharedPrefsHandle if not already created
     */
    suspend fun initSharedPrefs() {
        if (sharedPrefsHandle != null) {
            return
        }
        val newSharedPrefs = createSharedPrefs()
        // Re-checked after the suspension because another caller may have set the handle
        // meanwhile; the handle already assigned is kept and this result is discarded.
        if (sharedPrefsHandle != null) {
            return
        }
        sharedPrefsHandle = newSharedPrefs
    }

    /**
     * Load any previously persisted [AuthState].
     * @return `null` if no [AuthState] has been persisted or a [AuthState] instance.
     * @see clearAuthState
     */
    fun loadAuthState(): AuthState? {
        val jsonString =
            authStateSharedPreferences.getString(authStateKey, null)
        // TextUtils.isEmpty is true for null as well as "", so the `!!` below cannot fail.
        if (!TextUtils.isEmpty(jsonString)) {
            // Unparseable JSON is treated like nothing persisted: null is returned and the stored
            // string stays until cleared or overwritten.
            try {
                return AuthState.jsonDeserialize(jsonString!!)
            } catch (ex: JSONException) {
                // Ignore
            }

        }
        return null
    }

    /**
     * Persist the provided [AuthState].
     * @see loadAuthState
     */
    fun persistAuthState(authState: AuthState) {
        val editor = authStateSharedPreferences.edit()
        editor.putString(authStateKey, authState.jsonSerializeString())
            .apply()
    }

    /**
     * Creates the encrypted [SharedPreferences], generating the AES-256-GCM master key in the
     * Android Keystore when it does not exist yet.
     */
    private fun createEncryptedPrefs(context: Context): SharedPreferences {
        val applicationContext = context.applicationContext
        // The alias is fixed so every launch reuses the same master key and previously encrypted
        // data stays readable.
        val spec = KeyGenParameterSpec.Builder(
            "_androidx_security_master_key_",
            KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
        ).setBlockModes(KeyProperties.BLOCK_MODE_GCM)
            .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
            .setKeySize(256)
            .build()
        Objects.requireNonNull(spec, "KeyGenParameterSpec was null after build() check")

        // Only an AES-256-GCM encrypt/decrypt key without padding is accepted as master key.
        if (spec.keySize != 256) {
            throw IllegalArgumentException("invalid key size, want 256 bits got ${spec.keySize} bits")
        }
        if (!Arrays.equals(spec.blockModes, arrayOf(KeyProperties.BLOCK_MODE_GCM))) {
            throw IllegalArgumentException(
                "invalid block mode, want GCM got ${Arrays.toString(spec.blockModes)}"
            )
        }
        if (spec.purposes != (KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT)) {
            throw IllegalArgumentException(
                "invalid purposes mode, want PURPOSE_ENCRYPT | PURPOSE_DECRYPT got ${spec.purposes}"
            )
        }
        if (!Arrays.equals(spec.encryptionPaddings, arrayOf(KeyProperties.ENCRYPTION_PADDING_NONE))) {
            throw IllegalArgumentException(
                "invalid padding mode, want NoPadding got ${Arrays.toString(spec.encryptionPaddings)}"
            )
        }
        // A validity under one second would mean authentication per operation, which is rejected;
        // this spec never requires authentication, so the check passes.
        if (spec.isUserAuthenticationRequired && spec.userAuthenticationValidityDurationSeconds < 1) {
            throw IllegalArgumentException(
                "per-operation authentication is not supported (UserAuthenticationValidityDurationSeconds must be >0)"
            )
        }

        val keystoreAlias = spec.keystoreAlias
        val keyStore = KeyStore.getInstance("AndroidKeyStore")
        // The AndroidKeyStore is loaded with no stream or password.
        keyStore.load(null)
        // Generate only when the alias is absent; replacing the key would make the keysets it
        // wraps undecryptable.
        if (!keyStore.containsAlias(keystoreAlias)) {
            try {
                val keyGenerator = KeyGenerator.getInstance("AES", "AndroidKeyStore")
                keyGenerator.init(spec)
                keyGenerator.generateKey()
            } catch (e: ProviderException) {
                // Rewrapped so callers only have to handle the checked GeneralSecurityException.
                throw GeneralSecurityException(e.message, e)
            }
        }

        // Both keysets and the encrypted entries live in the same private preferences file: entry
        // names use a deterministic AEAD so lookups work, values a randomised one, both wrapped by
        // the master key above.
        return EncryptedSharedPreferences.create(
            sharedPreferenceName,
            keystoreAlias,
            applicationContext,
            keyScheme,
            valueScheme
        )
    }
}
