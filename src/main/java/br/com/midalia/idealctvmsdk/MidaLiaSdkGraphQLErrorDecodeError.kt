/*
 * Wraps the cause of a failed GraphQL response decode under "decodeError".
 */
package br.com.midalia.idealctvmsdk

class MidaLiaSdkGraphQLErrorDecodeError(cause: Throwable) : MidaLiaSdkGraphQLError("decodeError", cause)
