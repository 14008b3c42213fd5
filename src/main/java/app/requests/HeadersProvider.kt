/*
 * Declares a suspending call that turns request parameters into a string-to-string map.
 */
package app.requests

import vc.com.guru.services.base.repository.RequestParams

interface HeadersProvider {
    suspend fun getHeaders(requestParams: RequestParams): Map<String, String>
}
