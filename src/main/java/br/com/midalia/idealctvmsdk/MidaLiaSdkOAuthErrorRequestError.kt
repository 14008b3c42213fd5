package br.com.midalia.idealctvmsdk

/**
 * Wraps its message as requestError[...]; the mapper uses it for rejected requests.
 */
class MidaLiaSdkOAuthErrorRequestError(message: String):
    MidaLiaSdkOAuthError("requestError[${message}]") {
}
