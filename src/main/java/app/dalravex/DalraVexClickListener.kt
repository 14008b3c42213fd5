/*
 * Turns a tap on an item into a logged tap and a DalraVexAction posted to the fragment's view
 * model events. Each listener keeps the fixed position it was created with.
 */
package app.dalravex

import android.view.View
import app.flow.LiveDataUtils
import vc.com.guru.app.trade.about.DalraVexFragment

class DalraVexClickListener(
    val fragment: DalraVexFragment,
    val position: Int
) : View.OnClickListener {
    // Position 0 opens the partner link, any other position starts the registration.
    override fun onClick(view: View?) {
        when (position) {
            0 -> {
                fragment.eventLogger.trackTap(
                    named = "about_ideal",
                    screen = "about_trade",
                    params = null
                )
                // The partner URL is fixed here and is not taken from the state's link text.
                LiveDataUtils.postEvent(
                    fragment.viewModel.events,
                    DalraVexAction.OpenLink("https://www.partner-broker.example/")
                )
            }
            else -> {
                fragment.eventLogger.trackTap(
                    named = "start_register",
                    screen = "about_trade",
                    params = null
                )
                // Posted as an event rather than acted on here, so navigation happens wherever the
                // events are consumed.
                LiveDataUtils.postEvent(
                    fragment.viewModel.events,
                    DalraVexAction.Register
                )
            }
        }
    }
}
