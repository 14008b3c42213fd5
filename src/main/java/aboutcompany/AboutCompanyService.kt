/*
 * Declares the Retrofit call that loads one company description as a JSON file.
 */
package aboutcompany

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import vc.com.guru.services.company.AboutCompanyRaw

interface AboutCompanyService {

    /**
     * The prefix fills the path, so "XYZ" requests descriptions/XYZ.json.
     */
    @GET("descriptions/{PATH_TICKER_PREFIX}.json")
    suspend fun getAboutCompany(@Path("PATH_TICKER_PREFIX") tickerPrefix: String): Response<AboutCompanyRaw>
}
