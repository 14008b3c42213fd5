package app.tallevia

import lh.f_2
import lh.y_2
import retrofit2.Response
import vc.com.guru.services.tallevia.TalleViaRaw

interface TalleViaService {
    /**
     * The URL is passed whole per call, so no base path applies.
     */
    @f_2
    suspend fun fetchConsensus(
        @y_2 url: String
    ): Response<TalleViaRaw>
}
