/*
 * Click handler for a screen state's buttons: actionType 0 uses the state's primary action and any
 * other value uses its secondary action. In both cases it logs a tap with that action's track
 * under "wallet" and then invokes it.
 */
package app.wallet.tasks

import android.view.View
import vc.com.guru.app.wallet.WalletFragment

class WalletStateClickListener(private val actionType: Int, private val state: ScreenState.ScreenContent, private val fragment: WalletFragment): View.OnClickListener{
    override fun onClick(view: View) {
        when(actionType) {
            0 -> {
                    // A null action object does nothing, while a null action lambda still gets the
                    // tap logged.
                    state.action?.let {
                        fragment.eventLogger.trackTap(it.track, "wallet", null)
                        it.action?.invoke()
                    }
            }
            else -> {
                    state.secondaryAction?.let{
                        fragment.eventLogger.trackTap(it.track, "wallet", null)
                        it.action?.invoke()
                    }
            }
        }
    }
}
