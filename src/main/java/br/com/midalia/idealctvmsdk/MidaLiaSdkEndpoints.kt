package br.com.midalia.idealctvmsdk

import app.config.urls.HostSetting

open class MidaLiaSdkEndpoints(oAuthUrl: String, graphQLUrl: String) {

    val oAuthUrl = HostSetting.url(oAuthUrl)
    val graphQLUrl = HostSetting.url(graphQLUrl)

    companion object {
        /**
         * The graphQLUrl values differ in their trailing slash, which matters if paths are
         * appended to them.
         */
        val prod = MidaLiaSdkEndpoints("https://auth.vendor.example/auth/realms/Main/protocol/openid-connect", "https://obx-api.vendor.example")
        val uat = MidaLiaSdkEndpoints("https://auth.uat.vendor.example/auth/realms/Main/protocol/openid-connect", "https://gw-api.uat.vendor.example/")
    }

    /**
     * These are built once at construction by plain concatenation, so oAuthUrl must not end with a
     * slash.
     */
    val authorizeUrl = oAuthUrl + "/auth"
    val accessTokenUrl = oAuthUrl + "/token"
    val logoutUrl = oAuthUrl + "/logout"

    override fun toString(): String {
        return "oAuthUrl: $oAuthUrl, graphQLUrl: $graphQLUrl"
    }
}
