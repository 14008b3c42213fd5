package br.com.midalia.idealctvmsdk

/**
 * Wraps its message as serverError[...]; unmatched OTHER codes land here.
 */
class MidaLiaSdkOAuthErrorServerError(message: String):
    MidaLiaSdkOAuthError("serverError[${message}]") {
}
