/*
 * Assigns each SDK error a numeric code, grouped by hundreds: 101–108 for GraphQL failures,
 * 201–221 for OAuth, SDK setup and key failures, and 301–304 for OTP failures. Every value is
 * distinct, so an errorCode identifies exactly one entry.
 */
package br.com.midalia.idealctvmsdk

enum class MidaLiaSdkErrorCodes(val errorCode: Int) {
    MidaLiaSdkGraphQLError(101),
    MidaLiaSdkGraphQLErrorDecodeError(102),
    MidaLiaSdkGraphQLErrorMissingResponseData(103),
    MidaLiaSdkGraphQLFailedToFinishOtpRegistration(104),
    MidaLiaSdkGraphQLFailedToGenerateOtp(105),
    MidaLiaSdkGraphQLFailedToStartOtpRegistration(106),
    MidaLiaSdkGraphQLMissingOtpRegistration(107),
    MidaLiaSdkGraphQLMissingOtpRegistrationId(108),
    MidaLiaSdkOAuthError(201),
    MidaLiaSdkFailedToInitializeTheSdk(202),
    MidaLiaSdkKeyIsNotPrivateKeyEntry(203),
    MidaLiaSdkMissingPrivateKey(204),
    MidaLiaSdkOAuthErrorAccessDenied(205),
    MidaLiaSdkOAuthErrorAuthorizationPending(206),
    MidaLiaSdkOAuthErrorCancelled(207),
    MidaLiaSdkOAuthErrorConfigurationError(208),
    MidaLiaSdkOAuthErrorEncodingError(209),
    MidaLiaSdkOAuthErrorMissingState(210),
    MidaLiaSdkOAuthErrorMissingToken(211),
    MidaLiaSdkOAuthErrorRequestCreation(212),
    MidaLiaSdkOAuthErrorRequestError(213),
    MidaLiaSdkOAuthErrorServerError(214),
    MidaLiaSdkOAuthErrorSlowDown(215),
    MidaLiaSdkOAuthErrorStateNotEqual(216),
    MidaLiaSdkOAuthErrorTokenExpired(217),
    MidaLiaSdkOAuthErrorUnknownError(218),
    MidaLiaSdkUnableToGeneratePrivateKey(219),
    MidaLiaSdkUnableToSignMessage(221),
    MidaLiaSdkOtpError(301),
    MidaLiaSdkOtpErrorNotLoggedInError(302),
    MidaLiaSdkOtpErrorNotRegisteredError(303),
    MidaLiaSdkOtpErrorRegistrationCancelledError(304),
    /**
     * Code 0 falls outside the hundred-numbered groups, so a range check on errorCode puts it in
     * none of them.
     */
    MidaLiaSdkActivityResultCanceledError(0),
}
