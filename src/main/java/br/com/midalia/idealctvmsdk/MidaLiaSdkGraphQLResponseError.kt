/*
 * Holds one GraphQL response error: its message and its extensions, which may be null.
 */
package br.com.midalia.idealctvmsdk

data class MidaLiaSdkGraphQLResponseError(
    val message: String,
    val extensions: MidaLiaSdkGraphQLResponseErrorExtension?
)
