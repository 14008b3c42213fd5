package app.registration.fetch

import app.api.SafeApiCaller

/**
 * Exposes the service publicly so the fetch classes can call it directly.
 */
class MyAccountRepository(
    val apiCaller: SafeApiCaller,
    val myAccountService: MyAccountService,
) {
    suspend fun fetchPersonalData() = apiCaller.callChecked(FetchPersonalDataLambda(this)::invoke)

    suspend fun fetchDocument() = apiCaller.callChecked(FetchDocumentLambda(this)::invoke)

    /** Null when the customer has no spouse on record (an empty answer). */
    suspend fun fetchSpouse() = apiCaller.callWithErrorTracking(FetchSpouseLambda(this)::invoke)

    suspend fun fetchPhones() = apiCaller.callChecked(FetchPhonesLambda(this)::invoke)
}
