/*
 * Starts the personal-data and phone fetches concurrently in the caller's scope, then builds
 * ContactData from the e-mail and the first phone returned; with no phones, the three phone fields
 * become empty strings.
 */
package app.profile

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal class ContactInfoLoad(private val useCase: ContactInfoUseCase) {
    suspend operator fun invoke(scope: CoroutineScope): ContactData {
        val email = scope.async { useCase.myAccountRepository.fetchPersonalData() }
        val phone = scope.async { useCase.myAccountRepository.fetchPhones() }

        val emailData = email.await()
        val phoneData = phone.await().firstOrNull()
        return ContactData(
            email = emailData.email,
            phoneNumber = phoneData?.phoneNumber.orEmpty(),
            countryCode = phoneData?.countryCode.orEmpty(),
            areaCode = phoneData?.areaCode.orEmpty()
        )
    }
}
