/*
 * A GraphQL error that wraps the cause when OTP generation fails.
 */
package br.com.midalia.idealctvmsdk

class MidaLiaSdkGraphQLFailedToGenerateOtp(cause: Throwable) : MidaLiaSdkGraphQLError("failedToGenerateOtp", cause)
