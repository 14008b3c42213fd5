/*
 * Writes the partner SDK's stores as its own sign-in and device registration would, so the app
 * finds the broker signed in. It leaves an AppAuth state, a device key pair and a finished
 * one-time-code registration. The token state is built from an authorization request and a token
 * response, then persisted. The key is generated before its public half is registered with
 * PartnerArea, and that answer becomes the stored registration.
 */
package app.trade

import android.net.Uri
import app.config.urls.HostSetting
import backend.PartnerArea
import br.com.midalia.idealctvmsdk.IdealCVTMSdkKeyStorage
import br.com.midalia.idealctvmsdk.MidaLiaSdkEndpoints
import br.com.midalia.idealctvmsdk.MidaLiaSdkHandle
import br.com.midalia.idealctvmsdk.MidaLiaSdkOAuthPersistence
import br.com.midalia.idealctvmsdk.MidaLiaSdkOtpRegistration
import br.com.midalia.idealctvmsdk.MidaLiaSdkOtpRegistrationHandleStatus
import java.util.Date
import kotlinx.coroutines.runBlocking
import net.openid.appauth.AuthState
import net.openid.appauth.AuthorizationRequest
import net.openid.appauth.AuthorizationResponse
import net.openid.appauth.AuthorizationServiceConfiguration
import net.openid.appauth.ResponseTypeValues
import net.openid.appauth.TokenRequest
import net.openid.appauth.TokenResponse
import org.robolectric.RuntimeEnvironment

/**
 * Ana signed in to the broker and registered this phone for one-time codes (the partner SDK's own screens), as those
 * screens leave the SDK's stores.
 */
fun signInToBrokerAsAna() {
    val app = RuntimeEnvironment.getApplication()
    val endpoints = MidaLiaSdkEndpoints.prod
    val config = AuthorizationServiceConfiguration(Uri.parse(HostSetting.url(endpoints.authorizeUrl)), Uri.parse(HostSetting.url(endpoints.accessTokenUrl)))
    val authorization = AuthorizationRequest.Builder(config, "YOUR_PARTNER_ID", ResponseTypeValues.CODE, Uri.parse("https://brokerapp.example/ideal")).build()
    val request = TokenRequest.Builder(config, "YOUR_PARTNER_ID").setGrantType("authorization_code").setAuthorizationCode("code")
        .setRedirectUri(authorization.redirectUri).build()
    // The access token expired 1 ms ago, so the first call has to use the refresh token the
    // partner backend issued for C1001.
    val response = TokenResponse.Builder(request).setAccessToken("expired").setRefreshToken(PartnerArea.signIn("C1001"))
        .setAccessTokenExpirationTime(System.currentTimeMillis() - 1).build()
    // The state starts from the authorization response and is then updated with the token
    // response.
    val state = AuthState(AuthorizationResponse.Builder(authorization).setAuthorizationCode("code").build(), null).apply { update(response, null) }
    // The prefs are set up inside runBlocking because that step suspends; the state is persisted
    // afterwards.
    runBlocking { MidaLiaSdkOAuthPersistence(app).apply { initSharedPrefs() } }.persistAuthState(state)
    val keys = IdealCVTMSdkKeyStorage(app, "YOUR_PARTNER_ID").apply { loadKey() }
    // The private key must exist before generatePublicKey can give the public half that gets
    // registered.
    runBlocking { keys.generatePrivateKey() }
    val registration = PartnerArea.registerDevice("C1001", keys.generatePublicKey())
    // The registration is stored with FINISHED status, as the SDK's own flow leaves it.
    MidaLiaSdkHandle(app, endpoints, "YOUR_PARTNER_ID", Uri.parse("https://brokerapp.example/ideal")).sharedPreferences.apply { loadState() }
        .otpRegistrationHandle = MidaLiaSdkOtpRegistration(registration, 6, Date(), null, null, MidaLiaSdkOtpRegistrationHandleStatus.FINISHED)
}
