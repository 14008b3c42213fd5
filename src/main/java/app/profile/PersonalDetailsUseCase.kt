package app.profile

import app.registration.fetch.MyAccountRepository
import app.theme.DispatcherProvider
import kotlinx.coroutines.withContext

/**
 * Holds the dispatcher source and repository that PersonalDetailsLoad reads from.
 */
class PersonalDetailsUseCase(val dispatcher: DispatcherProvider, val myAccountRepository: MyAccountRepository) {
    /** The personal data, document and spouse, fetched side by side on the io dispatcher. */
    suspend operator fun invoke(): PersonalData = withContext(dispatcher.io()) { PersonalDetailsLoad(this@PersonalDetailsUseCase)(this) }
}
