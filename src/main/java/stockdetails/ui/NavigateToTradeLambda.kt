/*
 * When invoked, uses the fragment's navigation controller to take the user from stock details to
 * the register-OTP deep link.
 */
package stockdetails.ui

import app.util3.navigateToDeepLink
import app.deeplink.DeepLinkPaths
import navigation.findNavController
import vc.com.guru.app.stockdetails.StockDetailsFragment

class NavigateToTradeLambda(
  private val fragment: StockDetailsFragment,
) : Function0<Unit> {

  override fun invoke() {
    val navigator = fragment.findNavController()
    navigator.navigateToDeepLink(DeepLinkPaths.registerOtpPath)
  }
}
