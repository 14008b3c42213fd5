/*
 * Reads personal data once and copies its monthly income and net worth values into FinancialData.
 */
package app.profile

internal class IncomeLoad(private val useCase: IncomeUseCase) {
    suspend operator fun invoke(): FinancialData {
        val personalData = useCase.myAccountRepository.fetchPersonalData()
        return FinancialData(
            monthlyIncome = personalData.monthlyIncomeValue,
            netWorth = personalData.netWorthValue
        )
    }
}
