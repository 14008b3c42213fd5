package stock.ixlaro

import http.ApiGet
import http.PathParam
import retrofit2.Response
import vc.com.guru.services.stock.data.IxlaRoRaw
import vc.com.guru.services.stock.data.ixlaro.IxlaRoFiltersRaw

interface IxlaRoApi {

    /**
     * The filter string fills the {filter} path segment.
     */
    @ApiGet("v1/movers/filters/{filter}")
    suspend fun fetchMoversByFilter(@PathParam("filter") filter: String): Response<IxlaRoRaw>

    /**
     * The same base path with no segment lists the available filters.
     */
    @ApiGet("v1/movers/filters/")
    suspend fun fetchFilters(): Response<List<IxlaRoFiltersRaw>>
}
