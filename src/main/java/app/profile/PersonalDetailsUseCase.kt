package app.profile

import app.registration.fetch.MyAccountRepository
import app.theme.ThemeSource

/**
 * Holds the dispatcher source and repository that PersonalDetailsLoad reads from.
 */
internal class PersonalDetailsUseCase(val dispatcher: ThemeSource, val myAccountRepository: MyAccountRepository)
