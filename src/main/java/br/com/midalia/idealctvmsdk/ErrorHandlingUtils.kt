/*
 * Turns an exception into an ErrorResult that tells whether it was handled and which error code to
 * report. handleError is the only entry point. A caller's callback, when given, settles the result
 * by itself. Otherwise the exception's type picks a private helper for OTP, GraphQL or OAuth
 * errors, and any other exception gets defaultError. Each helper matches known subtypes in a when
 * and falls back to its family's generic code. Only a callback that returns true yields handled =
 * true; every other path reports handled = false with a non-null code.
 */
package br.com.midalia.idealctvmsdk

class ErrorHandlingUtils {
    companion object {
        /**
         * Handles an error and returns the appropriate handling result and error code.
         *
         * @param ex The error to handle.
         * @param defaultError The default error code to use if the error is not handled.
         * @param handlingCallback (Optional) A lambda function used to provide custom handling logic
         *        for the error. It takes no parameters and should return `true` if the error
         *        was handled successfully, `false` otherwise.
         * @return The handling result and error code for the given error.
         */
        fun handleError(
            ex: Exception,
            defaultError: MidaLiaSdkErrorCodes = MidaLiaSdkErrorCodes.MidaLiaSdkActivityResultCanceledError,
            handlingCallback: (() -> Boolean)? = null
        ): ErrorResult {
            // With a callback present the exception is never inspected. For example, an OAuth
            // error with a callback returning false yields defaultError, not an OAuth code.
            handlingCallback?.let {
                return if (it.invoke()) {
                    ErrorResult(true, null)
                } else {
                    ErrorResult(false, defaultError)
                }
            }

            // A when picks its first matching branch, so an exception that passes more than one of
            // these type checks goes to the helper listed first.
            return when (ex) {
                is MidaLiaSdkOtpError -> handleOtpError(ex)
                is MidaLiaSdkGraphQLError -> handleGraphQLError(ex)
                is MidaLiaSdkOAuthError -> handleOAuthError(ex)
                else -> ErrorResult(false, defaultError)
            }
        }

        private fun handleGraphQLError(ex: MidaLiaSdkGraphQLError): ErrorResult {
            // MidaLiaSdkGraphQLErrorResponseErrors maps to the same generic GraphQL code as the
            // else branch, so callers cannot tell those two cases apart by code.
            val errorCode = when (ex) {
                is MidaLiaSdkGraphQLErrorDecodeError -> MidaLiaSdkErrorCodes.MidaLiaSdkGraphQLErrorDecodeError
                is MidaLiaSdkGraphQLErrorMissingResponseData -> MidaLiaSdkErrorCodes.MidaLiaSdkGraphQLErrorMissingResponseData
                is MidaLiaSdkGraphQLFailedToFinishOtpRegistration -> MidaLiaSdkErrorCodes.MidaLiaSdkGraphQLFailedToFinishOtpRegistration
                is MidaLiaSdkGraphQLFailedToGenerateOtp -> MidaLiaSdkErrorCodes.MidaLiaSdkGraphQLFailedToGenerateOtp
                is MidaLiaSdkGraphQLMissingOtpRegistration -> MidaLiaSdkErrorCodes.MidaLiaSdkGraphQLMissingOtpRegistration
                is MidaLiaSdkGraphQLFailedToStartOtpRegistration -> MidaLiaSdkErrorCodes.MidaLiaSdkGraphQLFailedToStartOtpRegistration
                is MidaLiaSdkGraphQLMissingOtpRegistrationId -> MidaLiaSdkErrorCodes.MidaLiaSdkGraphQLMissingOtpRegistrationId
                is MidaLiaSdkGraphQLErrorResponseErrors -> MidaLiaSdkErrorCodes.MidaLiaSdkGraphQLError
                else -> MidaLiaSdkErrorCodes.MidaLiaSdkGraphQLError
            }

            // The helpers only choose a code; a matched GraphQL error is still reported as not
            // handled.
            return ErrorResult(false, errorCode)
        }

        private fun handleOAuthError(ex: MidaLiaSdkOAuthError): ErrorResult {
            // Any OAuth subtype not listed here, including one added later, falls back to the
            // generic MidaLiaSdkOAuthError code.
            val errorCode = when (ex) {
                is MidaLiaSdkOAuthErrorAccessDenied -> MidaLiaSdkErrorCodes.MidaLiaSdkOAuthErrorAccessDenied
                is MidaLiaSdkOAuthErrorAuthorizationPending -> MidaLiaSdkErrorCodes.MidaLiaSdkOAuthErrorAuthorizationPending
                is MidaLiaSdkOAuthErrorCancelled -> MidaLiaSdkErrorCodes.MidaLiaSdkOAuthErrorCancelled
                is MidaLiaSdkOAuthErrorConfigurationError -> MidaLiaSdkErrorCodes.MidaLiaSdkOAuthErrorConfigurationError
                is MidaLiaSdkOAuthErrorEncodingError -> MidaLiaSdkErrorCodes.MidaLiaSdkOAuthErrorEncodingError
                is MidaLiaSdkOAuthErrorMissingState -> MidaLiaSdkErrorCodes.MidaLiaSdkOAuthErrorMissingState
                is MidaLiaSdkOAuthErrorMissingToken -> MidaLiaSdkErrorCodes.MidaLiaSdkOAuthErrorMissingToken
                is MidaLiaSdkOAuthErrorRequestCreation -> MidaLiaSdkErrorCodes.MidaLiaSdkOAuthErrorRequestCreation
                is MidaLiaSdkOAuthErrorSlowDown -> MidaLiaSdkErrorCodes.MidaLiaSdkOAuthErrorSlowDown
                is MidaLiaSdkOAuthErrorStateNotEqual -> MidaLiaSdkErrorCodes.MidaLiaSdkOAuthErrorStateNotEqual
                is MidaLiaSdkOAuthErrorTokenExpired -> MidaLiaSdkErrorCodes.MidaLiaSdkOAuthErrorTokenExpired
                is MidaLiaSdkOAuthErrorUnknownError -> MidaLiaSdkErrorCodes.MidaLiaSdkOAuthErrorUnknownError
                else -> MidaLiaSdkErrorCodes.MidaLiaSdkOAuthError
            }

            return ErrorResult(false, errorCode)
        }

        private fun handleOtpError(ex: MidaLiaSdkOtpError): ErrorResult {
            // Only three OTP subtypes get their own codes; every other OTP error is reported with
            // the generic MidaLiaSdkOtpError code.
            val errorCode = when (ex) {
                is MidaLiaSdkOtpErrorNotLoggedInError -> MidaLiaSdkErrorCodes.MidaLiaSdkOtpErrorNotLoggedInError
                is MidaLiaSdkOtpErrorRegistrationCancelledError ->
                    MidaLiaSdkErrorCodes.MidaLiaSdkOtpErrorRegistrationCancelledError
                is MidaLiaSdkOtpErrorNotRegisteredError -> MidaLiaSdkErrorCodes.MidaLiaSdkOtpErrorNotRegisteredError
                else -> MidaLiaSdkErrorCodes.MidaLiaSdkOtpError
            }

            return ErrorResult(false, errorCode)
        }
    }
}
