/*
 * A GraphQL error with the fixed message "missingOtpRegistration" and no cause.
 */
package br.com.midalia.idealctvmsdk

class MidaLiaSdkGraphQLMissingOtpRegistration : MidaLiaSdkGraphQLError("missingOtpRegistration")
