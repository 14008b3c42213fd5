/*
 * A GraphQL error that wraps the cause when starting OTP registration fails.
 */
package br.com.midalia.idealctvmsdk

class MidaLiaSdkGraphQLFailedToStartOtpRegistration(cause: Throwable) :
    MidaLiaSdkGraphQLError("failedToStartOtpRegistration", cause)
