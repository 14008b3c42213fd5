package stock.ixlaro

import app.api.SafeApiCaller

/**
 * Used by the fetch lambdas, which call ixlaRoService directly.
 */
class IxlaRoRepository(
    val apiCaller: SafeApiCaller,
    val ixlaRoService: IxlaRoApi
)
