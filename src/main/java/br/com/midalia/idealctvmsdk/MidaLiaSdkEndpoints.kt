package br.com.midalia.idealctvmsdk

import app.config.urls.HostSetting

open class MidaLiaSdkEndpoints(private val givenOAuthUrl: String, private val givenGraphQLUrl: String) {

    // Resolved as they are read, so the shared endpoints follow the host setting given after they were made; the
    // authorize, token and logout URLs below are made from the resolved one.
    val oAuthUrl: String get() = HostSetting.url(givenOAuthUrl)
    val graphQLUrl: String get() = HostSetting.url(givenGraphQLUrl)

    companion object {
        /**
         * The graphQLUrl values differ in their trailing slash, which matters if paths are
         * appended to them.
         */
        val prod = MidaLiaSdkEndpoints("https://auth.vendor.example/auth/realms/Main/protocol/openid-connect", "https://obx-api.vendor.example")
        val uat = MidaLiaSdkEndpoints("https://auth.uat.vendor.example/auth/realms/Main/protocol/openid-connect", "https://gw-api.uat.vendor.example/")
    }

    /**
     * These are built on each read by plain concatenation, so oAuthUrl must not end with a
     * slash.
     */
    val authorizeUrl: String get() = oAuthUrl + "/auth"
    val accessTokenUrl: String get() = oAuthUrl + "/token"
    val logoutUrl: String get() = oAuthUrl + "/logout"

    override fun toString(): String {
        return "oAuthUrl: $oAuthUrl, graphQLUrl: $graphQLUrl"
    }
}
