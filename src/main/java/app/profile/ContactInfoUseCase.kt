package app.profile

import app.registration.fetch.MyAccountRepository
import app.theme.ThemeSource

/**
 * Holds the dispatcher source and repository that ContactInfoLoad reads from.
 */
internal class ContactInfoUseCase(val dispatcher: ThemeSource, val myAccountRepository: MyAccountRepository)
