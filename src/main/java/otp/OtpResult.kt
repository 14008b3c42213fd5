package otp

sealed class OtpResult {
    /**
     * BrokerOtpService returns this whenever the SDK reports hasOtp as false.
     */
    object NotLoggedIn : OtpResult()

    /**
     * Significa que o usuário está logado, porém SDK ainda não gerou o código.
     */
    object NotAvailable : OtpResult()

    data class Value(val code: String) : OtpResult()
}
