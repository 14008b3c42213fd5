package app.profile

import app.registration.fetch.MyAccountRepository
import app.theme.DispatcherProvider
import kotlinx.coroutines.withContext

/**
 * Holds the dispatcher source and repository that IncomeLoad reads from.
 */
class IncomeUseCase(val dispatcher: DispatcherProvider, val myAccountRepository: MyAccountRepository) {
    /** The monthly income and net worth, fetched on the io dispatcher. */
    suspend fun loadIncome(): FinancialData = withContext(dispatcher.io()) { IncomeLoad(this@IncomeUseCase)() }
}
