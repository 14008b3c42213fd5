package br.com.midalia.idealctvmsdk

/**
 * Wraps its message as unknownError[...]; it is the mapper's fallback result.
 */
class MidaLiaSdkOAuthErrorUnknownError(message: String):
    MidaLiaSdkOAuthError("unknownError[${message}]") {
}
