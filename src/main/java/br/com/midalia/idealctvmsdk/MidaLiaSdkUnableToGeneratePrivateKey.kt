/*
 * OAuth error whose text puts the given detail inside unableToGeneratePrivateKey[...].
 */
package br.com.midalia.idealctvmsdk

internal class MidaLiaSdkUnableToGeneratePrivateKey(message: String) :
    MidaLiaSdkOAuthError("unableToGeneratePrivateKey[$message]")
