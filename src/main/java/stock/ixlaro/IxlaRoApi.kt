/*
 * Declares Retrofit suspend endpoints for movers: one lists available filters, the other fetches
 * movers for a filter placed in the path.
 */
package stock.ixlaro

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import vc.com.guru.services.stock.data.IxlaRoRaw
import vc.com.guru.services.stock.data.ixlaro.IxlaRoFiltersRaw

interface IxlaRoApi {

    @GET("v1/movers/filters/{filter}")
    suspend fun fetchMoversByFilter(@Path("filter") filter: String): Response<IxlaRoRaw>

    @GET("v1/movers/filters/")
    suspend fun fetchFilters(): Response<List<IxlaRoFiltersRaw>>
}
