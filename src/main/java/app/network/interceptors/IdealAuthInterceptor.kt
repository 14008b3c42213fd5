/*
 * Attaches session credentials to requests bound for the API host. With a stored user token, such
 * requests get an Authorization bearer header. They also get an Authorization-Ideal bearer from
 * the SDK when the path is in ExemptPaths or the request carries an AUTHORIZATION_WITH_PATH
 * header; a debug "qa/" prefix is ignored in that check. That bearer is fetched by blocking the
 * calling thread.
 */
package app.network.interceptors

import app.build.BuildType
import app.build.BuildTypeResolver
import app.config.urls.UrlResolver
import app.otp.SdkDelegate
import kotlinx.coroutines.runBlocking
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.Response
import session.SessionStore
import java.io.IOException

class IdealAuthInterceptor(
    private val sessionRepository: SessionStore,
    private val idealSDKWrapper: SdkDelegate,
    private val buildConfigWrapper: BuildTypeResolver
) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {

        // Without a stored user token every request, even to an exempt path, goes out unchanged.
        var authToken = sessionRepository.getUserToken() ?: return chain.proceed(chain.request())

        return chain.proceed(
            // Only calls to the API's own host carry the session.
            if (chain.request().url.host.contains(UrlResolver(buildConfigWrapper).apiBaseUrl().url.toHttpUrl().host)
            ) {
                chain.request().run {
                    newBuilder().apply {
                        /*
                        * Retrieve bearer token from ideal sdk, call exempt path, if we match
                        */
                        val exemptPath =
                            chain.request().url.encodedPath.run {
                                // In debug builds every "qa/" is removed, so "/qa/v1/bankaccounts"
                                // becomes "/v1/bankaccounts" before the lookup.
                                if (buildConfigWrapper.resolve() == BuildType.Debug) replace(
                                    "qa/",
                                    ""
                                ) else this
                            }

                        if (ExemptPaths.paths.contains(
                                exemptPath.drop(1)
                            ) || chain.request().header("AUTHORIZATION_WITH_PATH") != null
                        ) {
                            val bearerToken = "bearer ${runBlocking { idealSDKWrapper.fetchBearerToken() }}"

                            addHeader("Authorization-Ideal", bearerToken)
                        }

                        // header replaces any existing Authorization value, unlike addHeader
                        // above.
                        header("Authorization", "bearer $authToken")
                    }.build()
                }
            } else chain.request()
        )
    }

}
