package br.com.midalia.idealctvmsdk

/**
 * Any OTP-related [kotlin.Exception] that is thrown by MidaLiaSdk.
 */
open class MidaLiaSdkOtpError : Exception {

    /**
     * Subclasses pass a fixed code string such as "notLoggedInError" as the message.
     */
    constructor(message: String) : super(message)

    constructor(message: String, cause: Throwable) : super(message, cause)

}
