package br.com.midalia.idealctvmsdk

/**
 * An error signalling that the OTP is not registered.
 */
internal open class MidaLiaSdkOtpErrorNotRegisteredError :
    MidaLiaSdkOtpError("otpNotRegisteredError")
