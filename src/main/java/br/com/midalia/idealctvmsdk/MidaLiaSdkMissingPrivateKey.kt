/*
 * An OAuth error subclass built with the fixed string "missingPrivateKey".
 */
package br.com.midalia.idealctvmsdk

class MidaLiaSdkMissingPrivateKey : MidaLiaSdkOAuthError("missingPrivateKey")
