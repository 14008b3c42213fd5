package br.com.midalia.idealctvmsdk

/**
 * Error whose message is wrapped, e.g. "x" becomes tokenExpired[x].
 */
class MidaLiaSdkOAuthErrorTokenExpired(message: String):
    MidaLiaSdkOAuthError("tokenExpired[${message}]") {
}
