package br.com.midalia.idealctvmsdk

/**
 * An error signalling that the user is not logged in.
 */
internal open class MidaLiaSdkOtpErrorNotLoggedInError :
    MidaLiaSdkOtpError("notLoggedInError")
