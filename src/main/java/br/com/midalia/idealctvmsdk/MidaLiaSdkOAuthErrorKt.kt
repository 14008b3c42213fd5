/*
 * Translates exceptions raised during OAuth flows into the SDK's own MidaLiaSdkOAuthError
 * subclasses. AppAuth AuthorizationException values are matched against the library's predefined
 * error constants and sorted into categories such as configuration, request, server, encoding,
 * cancellation and access-denied errors. The OTHER cases are split further by their OAuth error
 * string, so device-flow polling signals stay distinct. Anything unmatched, including exceptions
 * not from AppAuth, is logged and reported as an unknown error.
 */
package br.com.midalia.idealctvmsdk

import android.util.Log
import net.openid.appauth.AuthorizationException

/**
 * Every branch returns directly, so the when works as a lookup table; an exception that matches no
 * branch falls out of the if and reaches the logging fallback.
 */
internal fun makeMidaLiaSdkOAuthError(exception: Exception): MidaLiaSdkOAuthError {
    // A null exception message becomes this literal placeholder, so every error built below gets
    // non-null text.
    val message = exception.message ?: "no message"

    if (exception is AuthorizationException) {
        // The subject is the exception itself, and each branch compares it for equality with an
        // AppAuth constant, which matches on error type and code.
        when (exception)
        {
            AuthorizationException.GeneralErrors.INVALID_DISCOVERY_DOCUMENT -> return MidaLiaSdkOAuthErrorConfigurationError(message)
            // Both user and program cancellation map to the same cancelled error, and the message
            // is dropped.
            AuthorizationException.GeneralErrors.USER_CANCELED_AUTH_FLOW -> return MidaLiaSdkOAuthErrorCancelled()
            AuthorizationException.GeneralErrors.PROGRAM_CANCELED_AUTH_FLOW -> return MidaLiaSdkOAuthErrorCancelled()
            AuthorizationException.GeneralErrors.NETWORK_ERROR -> return MidaLiaSdkOAuthErrorServerError(message)
            AuthorizationException.GeneralErrors.SERVER_ERROR -> return MidaLiaSdkOAuthErrorServerError(message)
            AuthorizationException.GeneralErrors.JSON_DESERIALIZATION_ERROR -> return MidaLiaSdkOAuthErrorEncodingError(message)
            AuthorizationException.GeneralErrors.TOKEN_RESPONSE_CONSTRUCTION_ERROR -> return MidaLiaSdkOAuthErrorEncodingError(message)
            AuthorizationException.GeneralErrors.INVALID_REGISTRATION_RESPONSE -> return MidaLiaSdkOAuthErrorEncodingError(message)

            AuthorizationException.AuthorizationRequestErrors.INVALID_REQUEST -> return MidaLiaSdkOAuthErrorRequestError(message)
            AuthorizationException.AuthorizationRequestErrors.UNAUTHORIZED_CLIENT -> return MidaLiaSdkOAuthErrorRequestError(message)
            AuthorizationException.AuthorizationRequestErrors.ACCESS_DENIED -> return MidaLiaSdkOAuthErrorAccessDenied(message)
            AuthorizationException.AuthorizationRequestErrors.UNSUPPORTED_RESPONSE_TYPE -> return MidaLiaSdkOAuthErrorRequestError(message)
            AuthorizationException.AuthorizationRequestErrors.INVALID_SCOPE -> return MidaLiaSdkOAuthErrorRequestError(message)
            AuthorizationException.AuthorizationRequestErrors.SERVER_ERROR -> return MidaLiaSdkOAuthErrorServerError(message)
            AuthorizationException.AuthorizationRequestErrors.TEMPORARILY_UNAVAILABLE -> return MidaLiaSdkOAuthErrorServerError(message)
            AuthorizationException.AuthorizationRequestErrors.CLIENT_ERROR -> return MidaLiaSdkOAuthErrorConfigurationError(message)
            AuthorizationException.AuthorizationRequestErrors.STATE_MISMATCH -> return MidaLiaSdkOAuthErrorStateNotEqual(message)
            // OTHER covers codes the library has no constant for, so the raw OAuth error string
            // decides: authorization_pending and slow_down are polling responses, and anything
            // else counts as a server error.
            AuthorizationException.AuthorizationRequestErrors.OTHER -> when (exception.error) {
                "authorization_pending" -> return MidaLiaSdkOAuthErrorAuthorizationPending(exception)
                "slow_down" -> return MidaLiaSdkOAuthErrorSlowDown(message)
                else -> return MidaLiaSdkOAuthErrorServerError(message)
            }

            AuthorizationException.TokenRequestErrors.INVALID_REQUEST -> return MidaLiaSdkOAuthErrorRequestError(message)
            AuthorizationException.TokenRequestErrors.INVALID_CLIENT -> return MidaLiaSdkOAuthErrorConfigurationError(message)
            // This is the same split as the authorization OTHER case; the pending error keeps the
            // whole exception, while the others keep only its message.
            AuthorizationException.TokenRequestErrors.OTHER -> when (exception.error) {
                "authorization_pending" -> return MidaLiaSdkOAuthErrorAuthorizationPending(exception)
                "slow_down" -> return MidaLiaSdkOAuthErrorSlowDown(message)
                else -> return MidaLiaSdkOAuthErrorServerError(message)
            }

            AuthorizationException.TokenRequestErrors.INVALID_GRANT -> return MidaLiaSdkOAuthErrorConfigurationError(message)
            AuthorizationException.TokenRequestErrors.INVALID_SCOPE -> return MidaLiaSdkOAuthErrorRequestError(message)
            AuthorizationException.TokenRequestErrors.UNAUTHORIZED_CLIENT -> return MidaLiaSdkOAuthErrorRequestError(message)
            AuthorizationException.TokenRequestErrors.UNSUPPORTED_GRANT_TYPE -> return MidaLiaSdkOAuthErrorRequestError(message)
            AuthorizationException.TokenRequestErrors.CLIENT_ERROR -> return MidaLiaSdkOAuthErrorConfigurationError(message)
        }
    }

    // Reached for non-AppAuth exceptions and for AppAuth codes with no branch above, for example a
    // plain IOException.
    Log.i(MidaLiaSdkOAuthError.getTAGValue(),"missing mapping: exception=${exception}")

    return MidaLiaSdkOAuthErrorUnknownError(message)
}
