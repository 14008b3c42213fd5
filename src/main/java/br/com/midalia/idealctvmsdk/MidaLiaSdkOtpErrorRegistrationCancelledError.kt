package br.com.midalia.idealctvmsdk

/**
 * An error signalling that the OTP registration was cancelled.
 */
internal open class MidaLiaSdkOtpErrorRegistrationCancelledError : MidaLiaSdkOtpError("otpRegistrationCancelledError")
