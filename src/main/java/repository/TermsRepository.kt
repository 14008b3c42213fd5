/*
 * Both calls go through callChecked, so each returns a non-null list or throws; there is no null
 * case to handle.
 */
package repository

import app.api.SafeApiCaller
import terms.TermsService
import vc.com.guru.services.register.registerterms.TermsRaw

/**
 * Fetches the terms to sign; a failed call throws.
 */
class TermsRepository(
    private val apiCaller: SafeApiCaller,
    private val termsService: TermsService
) {
    suspend fun fetchTerms(): List<TermsRaw> = apiCaller.callChecked { termsService.fetchTerms() }

    /**
     * label goes out as the qualification query.
     */
    suspend fun fetchTermsFor(label: String): List<TermsRaw> = apiCaller.callChecked { termsService.fetchTermsFor(label) }
}
