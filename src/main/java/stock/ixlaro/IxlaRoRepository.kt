package stock.ixlaro

import app.api.SafeApiCaller
import vc.com.guru.services.stock.data.IxlaRoRaw
import vc.com.guru.services.stock.data.ixlaro.IxlaRoFiltersRaw

/**
 * Used by the fetch lambdas, which call ixlaRoService directly.
 */
class IxlaRoRepository(
    val apiCaller: SafeApiCaller,
    val ixlaRoService: IxlaRoApi
) {
    /** The top movers filters (indices) the server offers. */
    suspend fun getTopMoverFilters(): List<IxlaRoFiltersRaw> = apiCaller.callChecked(FetchFiltersLambda(this)::invoke)

    /** The biggest gains and losses among the stocks of [filter]. */
    suspend fun getIxlaRo(filter: String): IxlaRoRaw? = apiCaller.callWithErrorTracking(FetchMoversLambda(this, filter)::invoke)
}
