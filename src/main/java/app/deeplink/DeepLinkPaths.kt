/*
 * Holds three absolute app URLs, each built once through AppLinks.buildAppUrl.
 */
package app.deeplink

object DeepLinkPaths {
  val registerOtpPath = AppLinks.buildAppUrl("registerotp")
  val brokerAccountPath = AppLinks.buildAppUrl("brokeraccount")
  val brokerLoginPath = AppLinks.buildAppUrl("brokerlogin")
}
