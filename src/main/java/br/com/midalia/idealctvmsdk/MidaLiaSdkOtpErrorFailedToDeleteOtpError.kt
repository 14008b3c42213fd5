package br.com.midalia.idealctvmsdk

/**
 * An error signalling that deleting the OTP failed; [cause] holds the underlying failure.
 */
internal open class MidaLiaSdkOtpErrorFailedToDeleteOtpError(cause: Throwable) :
    MidaLiaSdkOtpError("otpFailedToDeleteOtpError", cause)
