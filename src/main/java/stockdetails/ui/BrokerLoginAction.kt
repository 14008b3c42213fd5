/*
 * Works as a no-argument function: each call logs a broker-login tap for the stock details screen,
 * then starts the auth activity.
 */
package stockdetails.ui

import vc.com.guru.app.oauth.IdealAuthActivity
import vc.com.guru.app.stockdetails.StockDetailsFragment

class BrokerLoginAction(
    private val fragment: StockDetailsFragment
) : () -> Unit {

    override fun invoke() {
        fragment.eventLogger.trackTap("login_broker", "sdp")
        fragment.startActivity(IdealAuthActivity.createIntent(fragment.requireContext()))
    }

}
