/*
 * Picks QA address objects for Debug builds and production ones for Release, calling resolve()
 * each time and returning the object, not its url.
 */
package app.config.urls

import app.build.BuildType
import app.build.BuildTypeResolver

class UrlResolver(val buildConfigWrapper: BuildTypeResolver) {

    fun apiBaseUrl() = when (buildConfigWrapper.resolve()) {
        BuildType.Debug -> ApiBaseUrl.QaBaseUrl

        BuildType.Release -> ApiBaseUrl.ProdBaseUrl
    }

    fun stocksBaseUrl() = when (buildConfigWrapper.resolve()) {
        BuildType.Debug -> StocksBaseUrl.QaStocksUrl

        BuildType.Release -> StocksBaseUrl.ProdStocksUrl
    }
}
