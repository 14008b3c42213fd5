/*
 * Loads a list of string maps for a request path. Paths that match a known options source are read
 * from bundled JSON. Any other path is fetched from the API, using ideal headers and an OTP when
 * the auth method needs one.
 */
package app.requests

import app.api.MapJsonMapper
import app.api.requestJsonCoroutine
import vc.com.guru.app.usecase.register.OptionsSource
import vc.com.guru.services.base.repository.RequestParams

class CountryListLoader(private val request: RequestParams, private val components: RequestComponents) {

    suspend fun load(): List<Map<String, String>>? {
        val source = OptionsSource.byKey[request.path]
        // Known option paths are read from bundled JSON, anything else is requested from the API
        return if (source != null) {
            // readJsonList may return null, and that null passes straight through as the method's
            // result.
            val filenameList = components.jsonFileReader.readJsonList(source.path)
            when (source) {
                OptionsSource.State -> {
                    // only entries whose iso3 code appears among the request body values
                    filenameList?.filter { element ->
                        request.body.containsValue(element["iso3"].toString())
                    }
                }
                else -> {
                    filenameList
                }
            }
        } else {
            // Headers come from the original request's auth method, and only a copy of the request
            // gets the OTP, so the path passed below stays the same.
            val headers = components.getIdealHeaders.getIdealHeaders(request.authMethod)
            val requestParams = components.addOTPToRequestIfNeeded.addOtpIfNeeded(request)
            @Suppress("UNCHECKED_CAST")
            components.genericRepository.apiCaller.callWithErrorTracking {
                requestJsonCoroutine(requestParams, components.genericRepository, headers, request.path, MapJsonMapper)
            } as List<Map<String, String>>?
        }
    }
}
