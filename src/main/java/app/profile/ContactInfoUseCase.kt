package app.profile

import app.registration.fetch.MyAccountRepository
import app.theme.DispatcherProvider
import kotlinx.coroutines.coroutineScope

/**
 * Holds the dispatcher source and repository that ContactInfoLoad reads from.
 */
class ContactInfoUseCase(val dispatcher: DispatcherProvider, val myAccountRepository: MyAccountRepository) {
    /** The e-mail and the first phone, fetched side by side. */
    suspend fun load(): ContactData = coroutineScope { ContactInfoLoad(this@ContactInfoUseCase)(this) }
}
