/*
 * Lists the onboarding statuses, each paired with an uppercase code string. byCode maps a code
 * back to its status, while Pendency writes and reads the constant's name instead.
 */
package vc.com.guru.app.usecase.register.pendency

/**
 * Onboarding Status
 *
 */
enum class PendingStatus(val code: String) {
    PendingTermsAcceptance("PENDING_TERMS_ACCEPTANCE"),
    OtpNotRegistered("OTP_NOT_REGISTERED"),
    NewTermVersion("NEW_TERM_VERSION"),
    OnboardingCompleted("ONBOARDING_COMPLETED"),
    OnboardingRejected("ONBOARDING_REJECTED"),
    PendingRegistration("PENDING_REGISTRATION"),
    PendingRealTime("PENDING_REAL_TIME"),
    UpdatePending("UPDATE_PENDING"),
    PendingSuitability("PENDING_SUITABILITY"),
    PendingBankAccount("PENDING_BANK_ACCOUNT"),
    PendingFirstDeposit("PENDING_FIRST_DEPOSIT"),
    PendingFirstTrade("PENDING_FIRST_TRADE"),
    PendingCustomerAction("PENDING_CUSTOMER_ACTION"),
    /**
     * The code leaves out the WITH of the constant's name: PENDING_CUSTOMER_ACTION_REASON.
     */
    PendingCustomerActionWithReason("PENDING_CUSTOMER_ACTION_REASON"),
    CustomerActivated("CUSTOMER_ACTIVATED"),
    CustomerPartnerOnboardingStatus("CUSTOMER_PARTNER_ONBOARDING_STATUS"),
    Unknown("");

    companion object {
        /**
         * A code with no match gives null rather than Unknown, so callers must choose their own
         * fallback.
         */
        val byCode = values().associateBy { it.code }
    }
}
