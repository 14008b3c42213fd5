/*
 * Holds one wallet host for QA and production; each host read passes through HostSetting.host.
 */
package app.config.urls

sealed class WalletBaseHost(host: String) {

    private val constant = host

    val host: String get() = HostSetting.host(constant)

    object QaWalletHost : WalletBaseHost(host = "wallet.platform.example")

    object ProdWalletHost : WalletBaseHost(host = "wallet.platform.example")
}
