package br.com.midalia.idealctvmsdk

/**
 * code is matched by name against MidaLiaSdkGraphQLErrorCodes entries.
 */
data class MidaLiaSdkGraphQLResponseErrorExtension(val code: String)
