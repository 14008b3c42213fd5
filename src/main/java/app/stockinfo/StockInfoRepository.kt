/*
 * Groups a SafeApiCaller with the StockInfoService that the fetch use cases call directly.
 */
package app.stockinfo

import app.api.SafeApiCaller

class StockInfoRepository(
    val apiCaller: SafeApiCaller,
    val stockInfoService: StockInfoService
)
