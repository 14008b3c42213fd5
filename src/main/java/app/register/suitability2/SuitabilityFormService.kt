package app.register.suitability2

import http.ApiGet
import http.HeaderParam
import retrofit2.Response
import vc.com.guru.services.register.suitability.SuitabilityFormRaw

interface SuitabilityFormService {

    /**
     * The form needs a bearer token in the Authorization-Ideal header, not the usual Authorization
     * header.
     */
    @ApiGet("v1/suitability/form")
    suspend fun fetchForm(@HeaderParam("Authorization-Ideal") tokenIdeal: String): Response<SuitabilityFormRaw>

}
