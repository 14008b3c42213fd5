package app.requests

import app.api.MapJsonMapper
import app.api.RequestJsonCoroutine
import vc.com.guru.app.usecase.register.OptionsSource
import vc.com.guru.services.base.repository.RequestParams

class CountryListLoader(private val request: RequestParams, private val components: RequestComponents) {

    suspend fun load(): Any? {
        // Lookup by path decides local versus remote loading, so a path in OptionsSource.byKey
        // never reaches the API.
        val source = OptionsSource.byKey[request.path]
        // Known option paths are read from bundled JSON, anything else is requested from the API
        return if (source != null) {
            // A null list from the reader yields null, not an empty list.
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
            // Headers are computed before the OTP step, so the bearer token is fetched first.
            components.genericRepository.execute(RequestJsonCoroutine(
                headers = components.getIdealHeaders.getIdealHeaders(request.authMethod),
                requestParams = components.addOTPToRequestIfNeeded.addOtpIfNeeded(request),
                repository = components.genericRepository,
                path = request.path,
                mapper = MapJsonMapper
            ))
        }
    }
}
