/*
 * Retrofit service that takes the full request URL on each call, so callers choose the endpoint.
 */
package app.tallevia

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Url
import vc.com.guru.services.tallevia.TalleViaRaw

interface TalleViaService {
    @GET
    suspend fun fetchConsensus(
        @Url url: String
    ): Response<TalleViaRaw>
}
