package br.com.midalia.idealctvmsdk

/**
 * The authorization request is still pending as the
 * end user hasn't yet completed the user interaction steps
 */
class MidaLiaSdkOAuthErrorAuthorizationPending(
    cause: Throwable?) : MidaLiaSdkOAuthError("authorizationPending[$cause]", cause)
