/*
 * Checks three rules of the partner SDK on a plain application: OAuth state persistence, the
 * device signing key, and OTP use by a signed-out user. Persistence must be initialised before any
 * load, and each new instance plays a restart, so only stored data comes back. The raw preferences
 * file is read directly to show that the state is not stored in clear. The key must be loaded
 * before it is generated, it is made once, and its signatures verify with the JDK's own EC
 * classes. A finished OTP registration still counts for nothing without a signed-in user.
 */
package br.com.midalia.idealctvmsdk

import android.app.Application
import android.content.Context
import android.net.Uri
import android.util.Base64
import androidx.test.core.app.ApplicationProvider
import app.otp.SdkDelegate
import java.security.KeyFactory
import java.security.Signature
import java.security.spec.X509EncodedKeySpec
import java.util.Date
import kotlinx.coroutines.runBlocking
import net.openid.appauth.AuthState
import net.openid.appauth.AuthorizationServiceConfiguration
import net.openid.appauth.TokenRequest
import net.openid.appauth.TokenResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
// A plain Application: these rules belong to the SDK itself, apart from the app start.
@Config(application = Application::class)
class MidaLiaSdkStateTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()

    /**
     * update() with this response yields an authorized state whose refreshToken is refresh-1,
     * taken from the response, not from the request's refresh-0; the access token expires
     * 3,600,000 ms, one hour, from now.
     */
    private fun signedIn(): AuthState {
        val config = AuthorizationServiceConfiguration(Uri.parse("https://auth.example/auth"), Uri.parse("https://auth.example/token"))
        val request = TokenRequest.Builder(config, "partner").setGrantType("refresh_token").setRefreshToken("refresh-0").build()
        val response = TokenResponse.Builder(request).setAccessToken("access-1").setRefreshToken("refresh-1")
            .setAccessTokenExpirationTime(System.currentTimeMillis() + 3_600_000).build()
        return AuthState(config).apply { update(response, null) }
    }

    @Test
    fun signInStateIsKeptEncryptedAndSurvivesARestart() = runBlocking<Unit> {
        // Loading before initSharedPrefs throws, so a null result always means a cleared state,
        // never an uninitialised one.
        assertThrows(MidaLiaSdkStateNotInitialized::class.java) { MidaLiaSdkOAuthPersistence(context).loadAuthState() }
        MidaLiaSdkOAuthPersistence(context).apply { initSharedPrefs() }.persistAuthState(signedIn())

        val restored = MidaLiaSdkOAuthPersistence(context).apply { initSharedPrefs() }
        assertTrue(restored.loadAuthState()!!.isAuthorized)
        assertEquals("refresh-1", restored.loadAuthState()!!.refreshToken)
        val stored = context.getSharedPreferences("br.com.midalia.MidaLiaSdkToken", Context.MODE_PRIVATE).all
        // Neither an AUTH_STATE key nor any stored value containing the refresh token in plain
        // text may exist.
        assertFalse(stored.keys.contains("AUTH_STATE") || stored.values.joinToString().contains("refresh-1"))

        restored.clearAuthState()
        assertNull(restored.loadAuthState())
    }

    @Test
    fun deviceKeyIsMadeOnceAndSignsWhatItsPublicHalfVerifies() = runBlocking<Unit> {
        val keys = IdealCVTMSdkKeyStorage(context, "partner")
        // Generating before loadKey fails, so loadKey must always come first.
        assertThrows(MidaLiaSdkFailedToInitializeTheSdk::class.java) { runBlocking { keys.generatePrivateKey() } }
        keys.loadKey()
        keys.generatePrivateKey()

        val restarted = IdealCVTMSdkKeyStorage(context, "partner").apply { loadKey() }
        // An equal public key after the restart shows the pair was persisted, and generating again
        // throws rather than replacing it.
        assertEquals(keys.generatePublicKey(), restarted.generatePublicKey())
        assertThrows(MidaLiaSdkUnableToGeneratePrivateKey::class.java) { runBlocking { restarted.generatePrivateKey() } }

        // The public key arrives as unwrapped Base64 X.509 and the signature as unwrapped Base64
        // that SHA256withECDSA accepts, so any standard verifier can check OTP signatures.
        val publicKey = KeyFactory.getInstance("EC")
            .generatePublic(X509EncodedKeySpec(Base64.decode(restarted.generatePublicKey(), Base64.NO_WRAP)))
        val signature = Base64.decode(restarted.createMessageSignature("123456".toByteArray()), Base64.NO_WRAP)
        assertTrue(Signature.getInstance("SHA256withECDSA").apply { initVerify(publicKey); update("123456".toByteArray()) }.verify(signature))
    }

    @Test
    fun otpRegistrationCountsOnlyForASignedInUser() = runBlocking<Unit> {
        val handle = MidaLiaSdkHandle(context, clientId = "partner", callbackUrl = Uri.parse("https://brokerapp.example/ideal"))
        val delegate = SdkDelegate(handle)
        handle.loadState()
        // Written through the handle's preferences, then read back by a separate instance to prove
        // it persisted.
        handle.sharedPreferences.otpRegistrationHandle =
            MidaLiaSdkOtpRegistration("reg-1", 6, Date(), null, null, MidaLiaSdkOtpRegistrationHandleStatus.FINISHED)

        val reloaded = MidaLiaSdkSharedPreferences(context, handle).apply { loadState() }
        assertEquals(MidaLiaSdkOtpRegistrationStatus.FINISHED, reloaded.otpStatus)
        // Although the registration is FINISHED, hasRegisteredOtp stays false: the delegate gives
        // a null OTP and an empty bearer token, and an OTP without consent throws the
        // not-logged-in error.
        assertFalse(handle.hasRegisteredOtp)
        assertNull(delegate.requestOtp())
        assertEquals("", delegate.fetchBearerToken())
        assertThrows(MidaLiaSdkOtpErrorNotLoggedInError::class.java) { runBlocking { handle.getOtpWithoutConsent() } }
    }
}
