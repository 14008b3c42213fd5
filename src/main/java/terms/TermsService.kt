/*
 * Two GETs on the same path; the second adds a qualification query that narrows the list.
 */
package terms

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query
import vc.com.guru.services.register.registerterms.TermsRaw

/**
 * The brokerage terms still to sign: all of them, or those of one investor qualification (its label).
 */
interface TermsService {

    @GET("v1/terms")
    suspend fun fetchTerms(): Response<List<TermsRaw>>

    /**
     * TermsRepository.fetchTermsFor passes its label here.
     */
    @GET("v1/terms")
    suspend fun fetchTermsFor(@Query("qualification") qualification: String): Response<List<TermsRaw>>
}
