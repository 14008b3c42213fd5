/*
 * Holds the categories service beside the caller its requests run through.
 */
package app.categories

import app.api.SafeApiCaller
import retrofit2.Response

/**
 * The categories' calls; the blocks run through [dispatcher], which tracks a failure and throws it
 * as APIErrorException.
 */
class CategoriesRepository(
    val dispatcher: SafeApiCaller,
    val categoriesService: CategoriesService
) {
    /**
     * A member extension, usable only while this repository is in scope. It forwards the block
     * unchanged to callChecked.
     */
    suspend fun <T> SafeApiCaller.execute(block: suspend () -> Response<T>): T = callChecked(block)
}
