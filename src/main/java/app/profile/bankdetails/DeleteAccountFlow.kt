package app.profile.bankdetails

import otp.OtpResult
import app.text.launch
import vc.com.guru.services.base.repository.APIErrorException

class DeleteAccountFlow(
    private val viewModel: DeleteAccountViewModel,
    private val accountId: String
) {
    /**
     * Deletion runs only when the OTP step returns OtpSuccess; any other result resets the button
     * without deleting.
     */
    suspend fun run() {
        try {
            val otpResult = viewModel.getBrokerOTP.fetchOtp()
            if (otpResult is OtpResult.Value) {
                // Deletion must finish before onAccountDeleted, so a failure here skips that call.
                viewModel.deleteBankAccount.executeRemovingBankLogic(
                    accountId, otpResult.code
                )
                viewModel.onAccountDeleted()
            } else {
                viewModel.warningState.launch {
                    viewModel.viewStateMapper.resetButtonState(it)
                }
            }
        } catch (e: APIErrorException) {
            // Puts the warning button back into its idle state
            viewModel.warningState.launch {
                viewModel.viewStateMapper.resetButtonState(it)
            }
        }
    }
}
