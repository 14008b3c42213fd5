package br.com.midalia.idealctvmsdk

/**
 * An error signalling that the consent for OTP generation was denied.
 */
internal open class MidaLiaSdkOtpConsentForOtpGenerationDenied :
    MidaLiaSdkOtpError("consentForOtpGenerationDenied")
