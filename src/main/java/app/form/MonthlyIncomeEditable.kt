/*
 * Supplies a single screen for editing monthly income, preset with the current value.
 */
package app.form

import app.util3.SuitabilityFormUtils
import vc.com.guru.services.base.repository.RequestParams.AuthMethod

data class MonthlyIncomeEditable(
    private val monthlyIncome: String
) : SectionsProvider {
    /**
     * The screen is rebuilt on every read, and its default button is replaced by a confirm-edition
     * button built from the same registration steps.
     */
    override val sections: List<ScreenStruct>
        get() {
            val registrationForm = RegistrationSteps(0)
            val screen = registrationForm.monthlyIncome(
                false, monthlyIncome,
                AuthMethod.OTP_IDEAL_AUTHENTICATED
            )
            screen.buttonSettings = SuitabilityFormUtils.buildConfirmEditionButton(registrationForm)
            return listOf(screen)
        }
}
