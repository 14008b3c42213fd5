package br.com.midalia.idealctvmsdk

/**
 * The authorization was cancelled.
 */
class MidaLiaSdkOAuthErrorCancelled : MidaLiaSdkOAuthError("cancelled")
