package otp

import app.otp.SdkDelegate
import app.theme.DispatcherProvider
import kotlinx.coroutines.withContext

class BrokerOtpService(
    val dispatcher: DispatcherProvider,
    val idealSDKWrapper: SdkDelegate
) {
    /**
     * Verifica se está logado para gerar novo código OTP.
     * Não valida se existe ainda OTP válido.
     */
    suspend fun fetchOtp(): OtpResult = withContext(dispatcher.io()) {
        // A false hasOtp means NotLoggedIn, while a null code means logged in with no code yet.
        if (!idealSDKWrapper.hasOtp()) return@withContext OtpResult.NotLoggedIn

        val result = idealSDKWrapper.requestOtp() ?: return@withContext OtpResult.NotAvailable
        OtpResult.Value(code = result.code)
    }

    /** The trade's sending step asks for the code by calling the service. */
    suspend operator fun invoke(): OtpResult = fetchOtp()
}
