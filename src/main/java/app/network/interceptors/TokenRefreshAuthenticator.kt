package app.network.interceptors

import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import app.error.ErrorTracker
import session.AuthService
import session.SessionStore
import vc.com.guru.services.base.interceptor.EmptyRefreshToken
import vc.com.guru.services.base.interceptor.InvalidRefreshToken
import vc.com.guru.services.base.interceptor.TokenRefreshFailed
import vc.com.guru.services.session.LoginRequest

class TokenRefreshAuthenticator(
    private val sessionRepository: SessionStore,
    private val authService: AuthService,
    private val errorTracker: ErrorTracker
) : Authenticator {

    override fun authenticate(route: Route?, response: Response): Request? {

        val refreshToken = sessionRepository.getRefreshToken()
        val currentUserToken = sessionRepository.getUserToken()
        var hasSession = false

        // Unauthorised response is received from backend.
        // The same runnable may be called for each of the parallel requests sent that required authorisation.
        // Requests that fail after the 1st request either have a different access token or,
        // if the first request also attempted access refresh, they have an access token that was or was not reset
        // depending on access refresh result.

        // For requests that fail after access refresh was attempted, do the following
        // Compare current token of stored session with user token

        val authorisationToken = response.request.header("Authorization")

        // The check is case-sensitive: a header starting "Bearer" counts as no session and clears
        // it.
        if (authorisationToken != null && authorisationToken.startsWith("bearer") && !refreshToken.isNullOrEmpty()) {
            hasSession = true
        }

        if (hasSession) {
            // Synchronized will make the refresh wait until this operation has completed
            synchronized(this) {
                val latestRefreshToken = sessionRepository.getRefreshToken()
                val latestUserToken = sessionRepository.getUserToken()

                // Equal tokens mean no other request refreshed while this one waited, so this
                // request must refresh.
                if (latestUserToken == currentUserToken) {

                    if (latestRefreshToken == null) {
                        errorTracker.reportException(EmptyRefreshToken())
                        // Reset customer tokens to avoid future calls
                        sessionRepository.clearSession()
                        return null
                    }

                    val authResponse = try {
                        // Here we attempt to refresh the access token
                        val loginResponse =
                            authService.loginCall(LoginRequest(refreshToken = latestRefreshToken))
                                .execute()
                        if (loginResponse.isSuccessful) {
                            loginResponse.body()
                        } else {
                            // 401 means the refresh token is invalid
                            if (loginResponse.code() == 401) {
                                errorTracker.reportException(InvalidRefreshToken())
                            } else {
                                errorTracker.reportException(TokenRefreshFailed())
                                return null
                            }
                            null
                        }
                    } catch (ioException: Exception) {
                        errorTracker.reportException(TokenRefreshFailed())
                        return null
                    }

                    // Save tokens to session
                    if (authResponse != null) {
                        // The refresh token is stored after the user token, so a thread comparing
                        // user tokens sees the new one before the lock is released.
                        sessionRepository.putCustomerCode(authResponse.customer.customerCode)
                        sessionRepository.putUserToken(authResponse.token)
                        sessionRepository.putRefreshToken(authResponse.refreshToken)

                        return addAuthorization(response.request, authResponse.token)
                    }

                    // Reset tokens to avoid future calls
                    sessionRepository.clearSession()
                    // Returning null makes OkHttp hand the 401 back to the caller.
                    return null
                }

                // Retry request
                return addAuthorization(response.request, latestUserToken ?: "")
            }
        } else {
            // Failed authentication where there is no access to any valid token
            errorTracker.reportException(EmptyRefreshToken())
            // Reset tokens to avoid future calls
            sessionRepository.clearSession()
            return null
        }
    }

    private fun addAuthorization(request: Request, authToken: String): Request {
        return request.newBuilder().apply {
            header("Authorization", "bearer $authToken")
        }.build()
    }

}
