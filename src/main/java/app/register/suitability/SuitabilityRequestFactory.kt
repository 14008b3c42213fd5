/*
 * Supplies request headers on the IO dispatcher. For any path not containing
 * "suitability/sendForm" it delegates to HeadersProviderImpl. For the form submission it fetches a
 * broker OTP and gets the ideal headers for the request's auth method. It then calls
 * ApiRepository.fetchJson with a builder that turns the form body into RequestSuitability JSON. If
 * no OTP value is obtained, the result is an empty map.
 */
package app.register.suitability

import app.api.ApiRepository
import otp.BrokerOtpService
import otp.OtpResult
import app.requests.HeadersProvider
import app.requests.HeadersProviderImpl
import app.requests.IdealHeadersProvider
import app.theme.DispatcherProvider
import com.squareup.moshi.Moshi
import org.json.JSONObject
import vc.com.guru.app.usecase.register.suitability.RequestSuitability
import vc.com.guru.app.usecase.register.suitability.SuitabilityEntry
import vc.com.guru.services.base.repository.RequestParams
import kotlinx.coroutines.withContext

class SuitabilityRequestFactory(
    private val dispatcher: DispatcherProvider,
    private val genericRepository: ApiRepository,
    private val genericRequestAsMap: HeadersProviderImpl,
    private val moshi: Moshi,
    private val getIdealHeaders: IdealHeadersProvider,
    private val getBrokerOTP: BrokerOtpService,
) : HeadersProvider {

    override suspend fun getHeaders(params: RequestParams): Map<String, String> {
        return withContext(dispatcher.io()) {
            val headersAction =
                SubmitSuitabilityFormAction(
                    params, this@SuitabilityRequestFactory,
                )
            // Only the OTP branch can return null, so a missing OTP gives no headers rather than
            // an exception here.
            headersAction.run() ?: emptyMap()
        }
    }

    private class SubmitSuitabilityFormAction(
        private val params: RequestParams,
        private val factory: SuitabilityRequestFactory,
    ) {
        suspend fun run(): Map<String, String>? {
            // only the suitability form submission is signed with a broker OTP
            if (!params.path.contains("suitability/sendForm"))
                // The delegate runs on its own dispatcher's IO context.
                return withContext(factory.genericRequestAsMap.dispatcher.io()) {
                    factory.genericRequestAsMap.getHeaders(params)
                }
            val otp = factory.getBrokerOTP.fetchOtp()
            // Any OtpResult other than Value ends the submission path here.
            if (otp !is OtpResult.Value) return null
            val ideal = factory.getIdealHeaders.getIdealHeaders(params.authMethod)
            return factory.genericRepository.fetchJson(
                ideal,
                params,
                SuitabilityRequestBuilder(otp, factory)
            )
        }

        private class SuitabilityRequestBuilder(
            private val formResult: OtpResult.Value,
            private val factory: SuitabilityRequestFactory,
        ) : (Map<String, Any?>) -> JSONObject {
            /**
             * Example: body {formVersionId:"v1", q1:"a", q2:"", "":"x", q3:5} gives formVersionId
             * "v1" and answers [q1=a].
             */
            override fun invoke(body: Map<String, Any?>): JSONObject {
                val otp = formResult.code
                // formVersionId must be present as a String, or this cast throws.
                val formVersionID = body["formVersionId"] as String
                val answers = body.filter {
                    // contains drops every key that includes "formVersionId", not only the exact
                    // key, along with the empty key.
                    !(it.key.contains("formVersionId") || it.key.isEmpty())
                }.filterValues {
                    // Only non-empty String values become answers; numbers, nulls and blank
                    // strings are dropped.
                    it is String && it.isNotEmpty()
                }.map {
                    SuitabilityEntry(it.key, it.value.toString())
                }
                val suitability =
                    RequestSuitability(otp, formVersionID, answers)
                val adapter = factory.moshi.adapter(RequestSuitability::class.java)
                return JSONObject(adapter.toJson(suitability))
            }
        }
    }
}
