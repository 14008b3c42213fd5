package app.requests

import app.api.ApiRepository
import app.api.MapJsonMapperAlt
import app.theme.DispatcherProvider
import vc.com.guru.services.base.repository.RequestParams
import kotlinx.coroutines.withContext

class HeadersProviderImpl(
    val dispatcher: DispatcherProvider,
    private val genericRepository: ApiRepository,
    private val getIdealHeaders: IdealHeadersProvider,
    private val addOTPToRequestIfNeeded: AddOtpToRequest
) : HeadersProvider {

    override suspend fun getHeaders(requestParams: RequestParams): Map<String, String> {
        // The context comes from io() on the DispatcherProvider, so the whole fetch, including
        // token and OTP lookups, runs there.
        return withContext(dispatcher.io()) {
            // Headers and OTP-augmented params are resolved before fetchJson is called.
            genericRepository.fetchJson(
                authHeaders = getIdealHeaders.getIdealHeaders(requestParams.authMethod),
                action = addOTPToRequestIfNeeded.addOtpIfNeeded(requestParams),
                jsonMapper = MapJsonMapperAlt
            ) ?: emptyMap()
        }
    }

}
