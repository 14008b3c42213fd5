package app.dalravex

import androidx.appcompat.widget.n_2
import r.b_2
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
                b_2.p(fragment).r()
            }
            is DalraVexAction.Register -> {
                // Set before navigating so the fragment can tell that the user left for
                // registration.
                fragment.navigatedToRegister = true
                fragment.eventLogger.logRegisterStart()
                b_2
                    .p(fragment)
                    .o(action = R.id.fullregister)
            }
            is DalraVexAction.OpenLink -> n_2.n(fragment.requireContext(), action.link)
        }
    }
}
