/*
 * A GraphQL error with the fixed message "missingResponseData" and no cause.
 */
package br.com.midalia.idealctvmsdk

class MidaLiaSdkGraphQLErrorMissingResponseData : MidaLiaSdkGraphQLError("missingResponseData")
