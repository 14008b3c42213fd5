/*
 * An OAuth error subclass built with the fixed string "notPrivateKeyEntry".
 */
package br.com.midalia.idealctvmsdk

class MidaLiaSdkKeyIsNotPrivateKeyEntry : MidaLiaSdkOAuthError("notPrivateKeyEntry")
