/*
 * Requests consensus data for one fixed symbol through the repository's service and returns the
 * raw Retrofit response without checking its status.
 */
package app.tallevia

import app.config.urls.HostSetting
import retrofit2.Response
import vc.com.guru.services.tallevia.TalleViaRaw

class FetchConsensus(
    private val repository: TalleViaRepository,
    private val symbol: String
) {
    suspend operator fun invoke(): Response<TalleViaRaw> {
        return repository.service.fetchConsensus(
            HostSetting.url("https://prd.api.example/marketdata/v1/consensus/$symbol")
        )
    }
}
