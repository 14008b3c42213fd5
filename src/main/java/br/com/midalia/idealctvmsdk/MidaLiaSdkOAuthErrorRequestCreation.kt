/*
 * Error whose message is wrapped, e.g. "x" becomes requestCreation[x].
 */
package br.com.midalia.idealctvmsdk

class MidaLiaSdkOAuthErrorRequestCreation(message: String):
    MidaLiaSdkOAuthError("requestCreation[${message}]") {
}
