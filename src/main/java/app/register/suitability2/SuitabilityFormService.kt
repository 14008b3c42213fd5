/*
 * Retrofit declaration of the suitability form request.
 */
package app.register.suitability2

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import vc.com.guru.services.register.suitability.SuitabilityFormRaw

interface SuitabilityFormService {

    /**
     * Returns Response, so non-2xx statuses arrive as values, not exceptions.
     */
    @GET("v1/suitability/form")
    suspend fun fetchForm(@Header("Authorization-Ideal") tokenIdeal: String): Response<SuitabilityFormRaw>

}
