/*
 * Error with the fixed message missingToken; it takes no argument.
 */
package br.com.midalia.idealctvmsdk

class MidaLiaSdkOAuthErrorMissingToken:
    MidaLiaSdkOAuthError("missingToken") {
}
