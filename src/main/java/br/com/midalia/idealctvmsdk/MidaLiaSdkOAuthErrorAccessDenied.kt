package br.com.midalia.idealctvmsdk

/**
 * The user denied or canceled the permission.
 */
class MidaLiaSdkOAuthErrorAccessDenied(message: String) : MidaLiaSdkOAuthError("accessDenied[$message]")
