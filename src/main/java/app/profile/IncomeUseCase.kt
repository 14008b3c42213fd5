package app.profile

import app.registration.fetch.MyAccountRepository
import app.theme.ThemeSource

/**
 * Holds the dispatcher source and repository that IncomeLoad reads from.
 */
internal class IncomeUseCase(val dispatcher: ThemeSource, val myAccountRepository: MyAccountRepository)
