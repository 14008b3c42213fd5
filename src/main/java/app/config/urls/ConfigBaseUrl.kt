/*
 * Keeps QA and production configuration addresses, which are identical; each url read passes
 * through HostSetting.url.
 */
package app.config.urls

sealed class ConfigBaseUrl(url: String) {

    private val constant = url

    val url: String get() = HostSetting.url(constant)

    object QaConfigUrl : ConfigBaseUrl(url = "https://backend.example/v1/configuration/")

    object ProdConfigUrl : ConfigBaseUrl(url = "https://backend.example/v1/configuration/")
}
