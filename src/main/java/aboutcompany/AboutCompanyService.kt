package aboutcompany

import http.ApiGet
import http.PathParam
import retrofit2.Response
import vc.com.guru.services.company.AboutCompanyRaw

interface AboutCompanyService {

    /**
     * Requests descriptions/<tickerPrefix>.json, for example descriptions/ABC.json when the prefix
     * is ABC.
     */
    @ApiGet("descriptions/{PATH_TICKER_PREFIX}.json")
    suspend fun getAboutCompany(@PathParam("PATH_TICKER_PREFIX") tickerPrefix: String): Response<AboutCompanyRaw>
}
