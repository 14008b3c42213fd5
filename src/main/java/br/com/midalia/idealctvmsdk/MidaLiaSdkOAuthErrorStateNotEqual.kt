package br.com.midalia.idealctvmsdk

/**
 * Wraps its message as stateNotEqual[...]; the mapper uses it for state mismatch.
 */
class MidaLiaSdkOAuthErrorStateNotEqual(message: String):
    MidaLiaSdkOAuthError("stateNotEqual[${message}]") {
}
