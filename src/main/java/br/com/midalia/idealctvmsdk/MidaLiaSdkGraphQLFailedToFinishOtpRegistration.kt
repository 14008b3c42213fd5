/*
 * A GraphQL error that wraps the cause when finishing OTP registration fails.
 */
package br.com.midalia.idealctvmsdk

class MidaLiaSdkGraphQLFailedToFinishOtpRegistration(cause: Throwable) :
    MidaLiaSdkGraphQLError("failedToFinishOtpRegistration", cause)
