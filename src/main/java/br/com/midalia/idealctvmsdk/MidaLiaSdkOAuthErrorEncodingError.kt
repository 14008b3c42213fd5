/*
 * Authorization error for failed encoding, with the message shown as encodingError[...].
 */
package br.com.midalia.idealctvmsdk

class MidaLiaSdkOAuthErrorEncodingError(message: String) : MidaLiaSdkOAuthError("encodingError[$message]")
