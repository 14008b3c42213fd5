package app.wallet.tasks

import android.view.View
import u8.b_2
import vc.com.guru.app.wallet.WalletFragment

/**
 * Action type 0 runs the primary action and any other value runs the secondary one. A missing
 * action does nothing and logs no event.
 */
class WalletStateClickListener(private val actionType: Int, private val state: ScreenState.ScreenContent, private val fragment: WalletFragment): View.OnClickListener{
    override fun onClick(view: View) {
        // Click tracking hooks wrap each handler
        val clicked = b_2.c_2.Clicked
        when(actionType) {
            0 -> {
                b_2.c(clicked, view)
                // The finally block closes the tracking hook even if the event or the action
                // throws.
                try {
                    state.primaryAction?.let {
                        fragment.eventLogger.trackTap(it.track, "wallet", null)
                        it.action?.invoke()
                    }
                } finally {
                    b_2.e(clicked)
                }
            }
            else -> {
                b_2.c(clicked, view)
                try {
                    state.secondaryAction?.let{
                        fragment.eventLogger.trackTap(it.track, "wallet", null)
                        it.action?.invoke()
                    }
                } finally {
                    b_2.e(clicked)
                }
            }
        }
    }
}
