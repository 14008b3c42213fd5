package app.profile.bankdetails

import app.otp.OtpResult
import app.text.launch
import vc.com.guru.services.base.repository.APIErrorException

class DeleteAccountFlow(
    private val viewModel: DeleteAccountViewModel,
    private val accountId: String
) {
    /**
     * Deletion runs only when the OTP step returns OtpSuccess; any other result returns without
     * deleting or resetting the button.
     */
    suspend fun run() {
        try {
            val otpResult = viewModel.getBrokerOTP.getOtp()
            if (otpResult is OtpResult.OtpSuccess) {
                // Deletion must finish before onAccountDeleted, so a failure here skips that call.
                viewModel.deleteBankAccount.executeRemovingBankLogic(
                    accountId, otpResult.bankAccountId
                )
                viewModel.onAccountDeleted()
            }
        } catch (e: APIErrorException) {
            // Puts the warning button back into its idle state
            viewModel.warningState.launch {
                viewModel.viewStateMapper.resetButtonState(it)
            }
        }
    }
}
