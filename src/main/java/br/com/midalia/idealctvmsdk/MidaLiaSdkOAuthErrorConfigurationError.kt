package br.com.midalia.idealctvmsdk

/**
 * The SDK failed to configure properly
 */
class MidaLiaSdkOAuthErrorConfigurationError(message: String) : MidaLiaSdkOAuthError("configurationError[$message]")
