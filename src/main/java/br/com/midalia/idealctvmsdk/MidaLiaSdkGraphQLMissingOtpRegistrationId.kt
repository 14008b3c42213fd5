/*
 * A GraphQL error with the fixed message "missingOtpRegistrationId" and no cause.
 */
package br.com.midalia.idealctvmsdk

class MidaLiaSdkGraphQLMissingOtpRegistrationId : MidaLiaSdkGraphQLError("missingOtpRegistrationId")
