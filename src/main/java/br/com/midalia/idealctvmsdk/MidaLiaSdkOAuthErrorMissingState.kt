/*
 * Error whose message is wrapped, e.g. "abc" becomes missingState[abc].
 */
package br.com.midalia.idealctvmsdk

class MidaLiaSdkOAuthErrorMissingState(message: String):
    MidaLiaSdkOAuthError("missingState[${message}]") {
}
