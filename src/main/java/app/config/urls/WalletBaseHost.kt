package app.config.urls

/**
 * Bare host names; both variants hold the same host.
 */
sealed class WalletBaseHost(val host: String) {

    object QaWalletHost : WalletBaseHost(host = "wallet.platform.example")

    object ProdWalletHost : WalletBaseHost(host = "wallet.platform.example")
}
