/*
 * Holds QA and production API base addresses; each url read passes through HostSetting.url.
 */
package app.config.urls

sealed class ApiBaseUrl(url: String) {

    private val constant = url

    val url: String get() = HostSetting.url(constant)

    object QaBaseUrl : ApiBaseUrl(url = "https://backend.example/qa/")

    object ProdBaseUrl : ApiBaseUrl(url = "https://backend.example/")
}
