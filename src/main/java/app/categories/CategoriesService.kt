/*
 * Retrofit endpoints resolved against the base URL of the Retrofit that creates them. Each returns
 * the raw Response and leaves status checks to the caller.
 */
package app.categories

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import vc.com.guru.services.categories.CategoriesRaw
import vc.com.guru.services.stock.data.StockDataRaw

/** The stock categories, and the market data of the stocks in one category by its path. */
interface CategoriesService {
    @GET("v1/categories")
    suspend fun fetchCategories(): Response<CategoriesRaw>

    /**
     * path is URL-encoded before it is inserted, so a slash in it is escaped rather than read as a
     * separator.
     */
    @GET("v1/categories/{path}")
    suspend fun fetchStockData(@Path("path") path: String): Response<StockDataRaw>
}
