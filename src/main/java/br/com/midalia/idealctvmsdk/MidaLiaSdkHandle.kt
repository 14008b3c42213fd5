/*
 * Wraps an AppAuth authorization-code flow and the OTP features behind one handle that an app
 * keeps for its session. The app calls loadState first: it restores the persisted AuthState and
 * tries to refresh it. login builds an authorization Intent for the caller to launch.
 * processLoginActivityResult then exchanges the returned code through performTokenRequest and
 * stores the outcome in cachedResult. getAccessToken and refreshToken read from that same cache
 * and throw its stored failure. authState, cachedResult and isStateLoaded are shared mutable
 * state. logout and resetAuthState clear that state, and the OTP methods either return Intents for
 * SDK activities or call otp directly.
 */
package br.com.midalia.idealctvmsdk

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import androidx.activity.result.ActivityResult
import app.config.urls.HostSetting
import java.io.OutputStreamWriter
import java.net.HttpURLConnection
import java.net.URLEncoder
import java.util.UUID
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import net.openid.appauth.AppAuthConfiguration
import net.openid.appauth.AuthState
import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationRequest
import net.openid.appauth.AuthorizationResponse
import net.openid.appauth.AuthorizationService
import net.openid.appauth.AuthorizationServiceConfiguration
import net.openid.appauth.ResponseTypeValues
import net.openid.appauth.TokenRequest
import net.openid.appauth.TokenResponse
import net.openid.appauth.connectivity.ConnectionBuilder
import net.openid.appauth.connectivity.DefaultConnectionBuilder

/**
 * The endpoint URLs are parsed once during construction into the fields below, so every request
 * made by this handle goes to the endpoints passed here.
 */
class MidaLiaSdkHandle(
    private val context: Context,
    val endpoints: MidaLiaSdkEndpoints = MidaLiaSdkEndpoints.prod,
    private val clientId: String,
    private val callbackUrl: Uri,
    var delegate: MidaLiaSdkDelegate? = null
) {

    /**
     * Replaced on load and reset, and updated in place by authorization and token responses;
     * isLoggedIn reads its isAuthorized flag.
     */
    private var authState: AuthState = AuthState()
    /**
     * Becomes true only after loadState completes both phases. resetState leaves it set, so a
     * later loadState returns early.
     */
    private var isStateLoaded = false
    private val defaultAuthorizeUrl = Uri.parse(endpoints.authorizeUrl)
    private val defaultAccessTokenUrl = Uri.parse(endpoints.accessTokenUrl)
    private val defaultLogoutUrl = Uri.parse(endpoints.logoutUrl)
    private val defaultGraphQLUrl = Uri.parse(endpoints.graphQLUrl)
    private val statePersistence = MidaLiaSdkOAuthPersistence(context.applicationContext)
    /**
     * Holds only the authorize and token URLs; the logout URL is posted to by hand in logout.
     */
    private val serviceConfig = AuthorizationServiceConfiguration(defaultAuthorizeUrl, defaultAccessTokenUrl)
    private val keyStorage = IdealCVTMSdkKeyStorage(context, clientId)
    /**
     * The connection builder is chosen once here, while logout asks getConnectionBuilder again on
     * every call.
     */
    private val mAuthService: AuthorizationService = AuthorizationService(
        context.applicationContext,
        AppAuthConfiguration.Builder()
            .setConnectionBuilder(getConnectionBuilder())
            .build()
    )
    /**
     * Starts as a missing-token failure. Each shown assignment sets either success or failure,
     * which getCachedAccessTokenOrThrow depends on.
     */
    private var cachedResult: MidaLiaSdkOAuthResult =
        MidaLiaSdkOAuthResult(null, MidaLiaSdkOAuthErrorMissingToken())
    /**
     * These helpers receive this handle while it is still initialising. otp must come after
     * sharedPreferences, network and keyStorage because it is built from them.
     */
    private val network = MidaLiaSdkNetwork(this, defaultGraphQLUrl)
    internal val sharedPreferences = MidaLiaSdkSharedPreferences(context, this)
    internal val otp = MidaLiaSdkOtp(sharedPreferences, network, keyStorage, this)
    var theme = MidaLiaSdkTheme(MidaLiaSdkTheme.Companion.ThemeStyle.LIGHT)
    var language: String? = DEFAULT_LANGUAGE
    val sdkShortVersion = "0.10"

    val hasRegisteredOtp: Boolean
        get() {
            // False whenever the user is logged out, because otpStatus then reports NONE whatever
            // the stored status is.
            return this.otpStatus == MidaLiaSdkOtpRegistrationStatus.FINISHED
        }

    val otpStatus
        get(): MidaLiaSdkOtpRegistrationStatus {
            return if (isLoggedIn) sharedPreferences.otpStatus else MidaLiaSdkOtpRegistrationStatus.NONE
        }

    val isLoggedIn: Boolean
        get() {
            return authState.isAuthorized
        }

    fun askConsentAndGetOtp(
        message: String,
        shouldPresentCancelMark: Boolean = false
    ): Intent {
        // The caller launches this Intent and passes the ActivityResult to
        // processAskConsentAndGetOtpActivityResult.
        return Intent(context, AskOtpConsentActivity::class.java)
            .putExtra(USE_CANCEL_MARK, shouldPresentCancelMark)
            .putExtra(CONSENT_TEXT, message)
    }

    /**
     * Sends the domain-specific callback first and then accessTokenChanged. On failure
     * accessTokenChanged receives null, so a delegate gets two callbacks per login or refresh.
     */
    private fun delegateHelper(domain: Domain, result: MidaLiaSdkOAuthResult) {
        when (domain) {
            Domain.LOGIN -> delegate?.loginFinished(result)
            Domain.REFRESH -> delegate?.refreshTokenFinished(result)
        }

        delegate?.accessTokenChanged(result.success)
    }

    internal fun getConnectionBuilder(): ConnectionBuilder {
        // AppAuth's default builder opens https only; the server named by the host setting speaks http.
        if (HostSetting.isSet) return MidaLiaSdkConnectionBuilder.INSTANCE
        return DefaultConnectionBuilder.INSTANCE
    }

    fun generateOtp(
        shouldPresentCancelMark: Boolean = false
    ): Intent {
        // The partner logo is read from the theme at call time, so a theme change applies to
        // Intents built afterwards.
        return Intent(context, GenerateOtpActivity::class.java)
            .putExtra(USE_CANCEL_MARK, shouldPresentCancelMark)
            .putExtra(PARTNER_LOGO, theme.partnerLogoDrawableId)
    }

    // Runs the token request and resumes the continuation with its outcome.
    private fun performTokenRequest(
        tokenRequest: TokenRequest,
        continuation: Continuation<MidaLiaSdkOAuthResult>
    ) {
        mAuthService.performTokenRequest(tokenRequest, object : AuthorizationService.TokenResponseCallback {
            // Exactly one branch builds the result: a response wins, then an exception, else an
            // unknown error. The continuation is resumed once at the end of the callback.
            override fun onTokenRequestCompleted(response: TokenResponse?, ex: AuthorizationException?) {
                val result = if (response != null) {
                    // The state is updated and persisted before the token is built, so the
                    // returned token and the stored state match.
                    authState.update(response, ex)
                    statePersistence.persistAuthState(authState)

                    MidaLiaSdkOAuthResult(
                        success = MidaLiaSdkOAuthToken(authState),
                        failure = null
                    )
                } else if (ex != null) {
                    // An invalid grant means the refresh token was rejected. Resetting makes
                    // isLoggedIn false and notifies the delegate with a null token.
                    if (ex == AuthorizationException.TokenRequestErrors.INVALID_GRANT) {
                        resetAuthState()
                    }

                    MidaLiaSdkOAuthResult(
                        success = null,
                        failure = makeMidaLiaSdkOAuthError(ex)
                    )
                } else {
                    MidaLiaSdkOAuthResult(
                        success = null,
                        failure = MidaLiaSdkOAuthErrorUnknownError("Both token response and exception are null")
                    )
                }
                Log.d(TAG, "Token request operation result: $result")
                continuation.resume(result)
            }
        })
    }

    /**
     * Throws the stored failure when there is no success; the non-null assertions rely on
     * cachedResult always holding one of the two.
     */
    @Throws(MidaLiaSdkOAuthError::class)
    private fun getCachedAccessTokenOrThrow(): MidaLiaSdkOAuthToken {
        if (cachedResult.success == null) {
            throw cachedResult.failure!!
        }
        return cachedResult.success!!
    }

    /**
     * A fresh AuthState is not authorized, so isLoggedIn becomes false and otpStatus reports NONE.
     */
    private fun resetAuthState() {
        statePersistence.clearAuthState()
        authState = AuthState()
        cachedResult = MidaLiaSdkOAuthResult(null, MidaLiaSdkOAuthErrorMissingToken())
        delegate?.accessTokenChanged(cachedResult.success)
    }

    @Throws(MidaLiaSdkOAuthError::class)
    suspend fun getAccessToken(): MidaLiaSdkOAuthToken {
        // The local result is only logged; the token returned or error thrown comes from
        // cachedResult. A token that needs no refresh is returned without any network call.
        val result = if (!isLoggedIn) {
            Log.d(TAG, "Cannot get token without previous login information")
            MidaLiaSdkOAuthResult(null, MidaLiaSdkOAuthErrorMissingToken())
        } else if (authState.needsTokenRefresh) {
            Log.d(TAG, "Access token is expired, requesting new token")
            // refreshToken throws its failure itself, so the next line runs only after a
            // successful refresh, in addition to the callback refreshToken already sent.
            refreshToken()
            delegate?.accessTokenChanged(cachedResult.success)
            cachedResult
        } else {
            cachedResult
        }
        Log.d(TAG, "Get access token result $result")
        return getCachedAccessTokenOrThrow()
    }

    @Throws(MidaLiaSdkOAuthError::class, MidaLiaSdkOtpError::class, MidaLiaSdkGraphQLError::class)
    suspend fun getOtpWithoutConsent(): MidaLiaSdkOtpResult {
        // The login check comes first because hasRegisteredOtp is also false when logged out; this
        // order picks the more specific error.
        if (!isLoggedIn) {
            throw MidaLiaSdkOtpErrorNotLoggedInError()
        }
        if (!hasRegisteredOtp) {
            throw MidaLiaSdkOtpErrorNotRegisteredError()
        }
        var error: Exception? = null
        try {
            // Each call passes a fresh random UUID to the generator.
            val generationHandle = otp.generateOtp(UUID.randomUUID().toString())
            return MidaLiaSdkOtpResult(generationHandle.otp, generationHandle.expiresAt)
        } catch (e: Exception) {
            error = e
            throw e
        } finally {
            // Runs on both paths: the delegate gets null on success or the exception that is being
            // rethrown.
            delegate?.otpGenerationFinished(error)
        }
    }

    @Throws(MidaLiaSdkOAuthError::class, MidaLiaSdkOtpError::class)
    suspend fun loadState() {
        if (isStateLoaded) {
            Log.d(TAG, "State already loaded")
            delegate?.loadStateFinished(null)
            return
        }
        // Failures in this storage phase are reported and rethrown with isStateLoaded still false,
        // so loadState can be retried.
        try {
            statePersistence.initSharedPrefs()
            keyStorage.loadKey()
            sharedPreferences.loadState()
        } catch (e: Exception) {
            delegate?.loadStateFinished(e)
            throw e
        }
        // With no persisted state, authState stays empty and the user counts as logged out. A
        // failed refresh is ignored here, although an invalid grant has already reset the state
        // inside performTokenRequest.
        try {
            val loadedState = statePersistence.loadAuthState()
            if (loadedState != null) {
                authState = loadedState
                refreshToken()
            }
        } catch (e: Exception) {
            // a failed refresh still leaves the state loaded
        }
        Log.d(TAG, "Loaded auth state")
        isStateLoaded = true
        delegate?.loadStateFinished(null)
    }

    @Throws(MidaLiaSdkOAuthError::class)
    suspend fun login(userInfo: MidaLiaSdkUserInfo?, scope: String = "openid"): Intent {
        Log.d(TAG, "Trying to login with scopes $scope")
        // Logout failures are swallowed, so a new login can proceed even when the server rejects
        // the old session.
        if (isLoggedIn) {
            Log.d(TAG, "User already logged in. Making logout first")
            try {
                logout()
            } catch (e: Exception) {
                Log.d(TAG, "Failed to logout, continuing anyway: $e")
            }
        }
        // The prompt forces the server to ask for credentials again. Only the logout step actually
        // suspends; the Intent itself is built synchronously.
        val authRequestBuilder = AuthorizationRequest.Builder(
            serviceConfig,
            clientId,
            ResponseTypeValues.CODE,
            callbackUrl
        )
            .setScope(scope)
            .setPrompt(AuthorizationRequest.Prompt.LOGIN)
        if (userInfo != null) {
            authRequestBuilder.setAdditionalParameters(userInfo.getParameters())
        }
        val authRequest = authRequestBuilder.build()
        try {
            // The caller must launch this Intent and hand its ActivityResult to
            // processLoginActivityResult to finish the login.
            return mAuthService.getAuthorizationRequestIntent(authRequest)
        } catch (e: Exception) {
            throw MidaLiaSdkOAuthErrorConfigurationError(e.toString())
        }
    }

    @Throws(MidaLiaSdkOAuthError::class)
    suspend fun logout() {
        // Requires a refresh token because the logout request posts it. Without one, the delegate
        // is told and the missing-token error is thrown.
        if (authState.refreshToken == null) {
            Log.d(TAG, "No previous login information, cannot logout")
            val error = MidaLiaSdkOAuthErrorMissingToken()
            delegate?.logoutFinished(error)
            throw error
        }
        // The network exchange runs on the IO dispatcher. On success the state is reset and the
        // delegate notified back in the caller's context.
        withContext(Dispatchers.IO) {
            Log.d(TAG, "Executing logout")
            var connection: HttpURLConnection? = null
            try {
                connection = getConnectionBuilder().openConnection(defaultLogoutUrl)
                connection.doOutput = true
                connection.doInput = false
                connection.requestMethod = "POST"
                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
                connection.connect()
                // Writes a form body with client_id and refresh_token, both URL-encoded as UTF-8.
                OutputStreamWriter(connection.outputStream).use { writer ->
                    writer.write(
                        "client_id=" + URLEncoder.encode(clientId, "UTF-8") +
                            "&refresh_token=" + URLEncoder.encode(authState.refreshToken.toString(), "UTF-8")
                    )
                    writer.flush()
                }
                val status = connection.responseCode
                // For example, 204 passes, while 302 or 401 raise a server error and leave
                // authState untouched.
                if (status < 200 || status > 299) {
                    throw MidaLiaSdkOAuthErrorServerError("Endpoint reported status code $status")
                }
            } catch (ex: Exception) {
                // Failure callbacks are switched to the Main dispatcher before rethrowing.
                withContext(Dispatchers.Main) {
                    delegate?.logoutFinished(ex)
                }
                throw ex
            } finally {
                // The connection is released on both success and failure.
                connection?.disconnect()
            }
        }
        resetAuthState()
        Log.d(TAG, "Logout executed")
        delegate?.logoutFinished(null)
    }

    @Throws(MidaLiaSdkOAuthError::class, MidaLiaSdkOtpError::class, MidaLiaSdkGraphQLError::class)
    fun processAskConsentAndGetOtpActivityResult(activityResult: ActivityResult): MidaLiaSdkOtpResult {
        // Any result code other than OK, such as a user cancel, is reported as consent denied.
        // Parsing of a successful result is left to the consent activity.
        if (activityResult.resultCode != Activity.RESULT_OK) {
            throw MidaLiaSdkOtpConsentForOtpGenerationDenied()
        }
        val data = activityResult.data
            ?: throw MidaLiaSdkOAuthErrorUnknownError("missing activity result")
        return AskOtpConsentActivity.responseFromIntent(data)
    }

    @Throws(MidaLiaSdkOAuthError::class)
    suspend fun processLoginActivityResult(activityResult: ActivityResult): MidaLiaSdkOAuthToken {
        // Without result data there is nothing to parse, so the cache is set to an unknown error,
        // the delegate is told, and that error is thrown.
        val data = activityResult.data
        if (data == null) {
            cachedResult = MidaLiaSdkOAuthResult(null, MidaLiaSdkOAuthErrorUnknownError("missing activity result"))
            delegateHelper(Domain.LOGIN, cachedResult)
            return getCachedAccessTokenOrThrow()
        }
        // Inside the lambda, each branch resumes the continuation exactly once, either directly at
        // the end or later through the token callback.
        cachedResult = suspendCoroutine { continuation ->
            val result = if (activityResult.resultCode != Activity.RESULT_OK) {
                MidaLiaSdkOAuthResult(null, MidaLiaSdkOAuthErrorCancelled())
            } else {
                val response = AuthorizationResponse.fromIntent(data)
                val exception = AuthorizationException.fromIntent(data)
                if (exception != null) {
                    MidaLiaSdkOAuthResult(null, makeMidaLiaSdkOAuthError(exception))
                } else if (response != null) {
                    // The authorization response is recorded before the code exchange, whose
                    // result then updates and persists the same state.
                    authState.update(response, exception)
                    performTokenRequest(response.createTokenExchangeRequest(), continuation)
                    // null marks that performTokenRequest's callback will resume the continuation,
                    // so the lambda must not resume it as well.
                    null
                } else {
                    MidaLiaSdkOAuthResult(null, MidaLiaSdkOAuthErrorUnknownError("Both response and exception are null"))
                }
            }
            if (result != null) {
                Log.d(TAG, "Could not perform the Authorization request. Reason: $result")
                continuation.resume(result)
            }
        }
        delegateHelper(Domain.LOGIN, cachedResult)
        return getCachedAccessTokenOrThrow()
    }

    @Throws(MidaLiaSdkOAuthError::class)
    suspend fun refreshToken(): MidaLiaSdkOAuthToken {
        // Without a refresh token the continuation resumes immediately with a missing-token
        // failure, so no request is sent.
        cachedResult = suspendCoroutine { continuation ->
            if (authState.refreshToken != null) {
                Log.d(TAG, "Refreshing token")
                performTokenRequest(authState.createTokenRefreshRequest(), continuation)
            } else {
                Log.d(TAG, "Cannot refresh token without previous login information")
                continuation.resume(MidaLiaSdkOAuthResult(null, MidaLiaSdkOAuthErrorMissingToken()))
            }
        }
        delegateHelper(Domain.REFRESH, cachedResult)
        return getCachedAccessTokenOrThrow()
    }

    fun resetState() {
        // Clears key storage, OTP preferences and auth state, but not isStateLoaded.
        keyStorage.resetState()
        sharedPreferences.resetState()
        resetAuthState()
    }

    fun showOtpIntroduction(
        shouldPresentCancelMark: Boolean = false
    ): Intent {
        return Intent(context, IntroductionActivity::class.java)
            .putExtra(USE_CANCEL_MARK, shouldPresentCancelMark)
    }

    fun startOtpRegistration(
        shouldPresentCancelMark: Boolean = false
    ): Intent {
        return Intent(context, StartOtpRegistrationActivity::class.java)
            .putExtra(USE_CANCEL_MARK, shouldPresentCancelMark)
    }

    @Throws(MidaLiaSdkOAuthError::class, MidaLiaSdkOtpError::class, MidaLiaSdkGraphQLError::class)
    suspend fun unregisterOtp() {
        otp.deleteOtpRegistration()
    }

    companion object {
        private val TAG = MidaLiaSdkHandle::class.simpleName

        /**
         * Initial value of language; the property can be changed or set to null by the app.
         */
        const val DEFAULT_LANGUAGE = "pt-br"

        // intent extras:
        const val CONSENT_TEXT = "br.com.midalia.idealctvmsdk.CONSENT_TEXT"
        /**
         * Read by the OTP activities; every Intent built here sets it from
         * shouldPresentCancelMark.
         */
        const val USE_CANCEL_MARK = "br.com.midalia.idealctvmsdk.USE_CANCEL_MARK"

        const val PARTNER_LOGO = "br.com.midalia.idealctvmsdk.PARTNER_LOGO"

        /**
         * Selects which delegate callback delegateHelper sends before accessTokenChanged.
         */
        enum class Domain {
            REFRESH,
            LOGIN
        }
    }
}
