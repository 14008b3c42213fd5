package br.com.midalia.idealctvmsdk

/**
 * Wraps its message as slowDown[...], built from the slow_down response.
 */
class MidaLiaSdkOAuthErrorSlowDown(message: String):
    MidaLiaSdkOAuthError("slowDown[${message}]") {
}
