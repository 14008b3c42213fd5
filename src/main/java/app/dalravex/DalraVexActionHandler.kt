/*
 * Carries out each DalraVexAction on behalf of its fragment. It is a plain function, so it fits
 * wherever a (DalraVexAction) -> Unit is expected. Closing and registering log an event before
 * they navigate.
 */
package app.dalravex

import android.content.Intent
import android.net.Uri
import androidx.navigation.fragment.NavHostFragment
import vc.com.guru.app.trade.about.DalraVexFragment
import vc.com.guruapp.R

class DalraVexActionHandler(
    private val fragment: DalraVexFragment
) : (DalraVexAction) -> Unit {
    override fun invoke(action: DalraVexAction) {
        when (action) {
            is DalraVexAction.Close -> {
                fragment.eventLogger.trackTap(
                    named = "close",
                    screen = "about_trade"
                )
                NavHostFragment.findNavController(fragment).popBackStack()
            }
            is DalraVexAction.Register -> {
                // Marked on the fragment before navigation leaves the screen.
                fragment.navigatedToRegister = true
                fragment.eventLogger.onRegistrationStarted()
                NavHostFragment
                    .findNavController(fragment)
                    .navigate(R.id.fullregister)
            }
            is DalraVexAction.OpenLink -> fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(action.link)))
        }
    }
}
