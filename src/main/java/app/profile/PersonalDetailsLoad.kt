/*
 * Fetches personal data, document and spouse as three async jobs in the given scope, awaits all
 * three, then maps them into one PersonalData. Most fields come from the personal data; the
 * document supplies number, type and digit.
 */
package app.profile

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal class PersonalDetailsLoad(private val useCase: PersonalDetailsUseCase) {
    suspend operator fun invoke(scope: CoroutineScope): PersonalData {
        val personalData = scope.async { useCase.myAccountRepository.fetchPersonalData() }
        val documentData = scope.async { useCase.myAccountRepository.fetchDocument() }
        val spouseData = scope.async { useCase.myAccountRepository.fetchSpouse() }

        // Awaiting in sequence does not serialize the fetches, since all three were already
        // started above.
        val loadedPersonalData = personalData.await()
        val loadedDocumentData = documentData.await()
        // The spouse result may be null; the mapping below then leaves spouseName null rather than
        // failing.
        val loadedSpouseData = spouseData.await()
        return PersonalData(
            nickName = loadedPersonalData.nickName,
            name = loadedPersonalData.name,
            cpf = loadedPersonalData.individualTaxPayerRegistry,
            gender = loadedPersonalData.gender,
            birthDate = loadedPersonalData.dateBirth,
            documentNumber = loadedDocumentData.documentNumber,
            documentType = loadedDocumentData.documentType,
            maritalStatus = loadedPersonalData.maritialStatus,
            spouseName = loadedSpouseData?.name,
            isRelatedPerson = loadedPersonalData.isRelatedPerson,
            isPep = loadedPersonalData.isPep,
            isUsPerson = loadedPersonalData.isUsPerson,
            hasTaxResidenceCountries = loadedPersonalData.hasTaxResidenceCountries,
            documentDigit = loadedDocumentData.digit
        )
    }
}
