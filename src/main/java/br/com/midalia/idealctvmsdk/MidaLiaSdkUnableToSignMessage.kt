/*
 * OAuth error that puts the cause's string form in brackets and also passes the cause on.
 */
package br.com.midalia.idealctvmsdk

internal class MidaLiaSdkUnableToSignMessage(cause: Throwable) :
    MidaLiaSdkOAuthError("unableToSignMessage[$cause]", cause)
