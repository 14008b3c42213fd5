package app.wallet.tasks

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.animation.DecelerateInterpolator
import vc.com.guru.app.wallet.WalletFragment

// Slides the sheet header back to its resting position once the animation has finished.
class WalletAnimationEndListener(private val fragment: WalletFragment) : AnimatorListenerAdapter() {
    /**
     * Runs only after the animation ends; the header is not touched while it is still moving.
     */
    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        // A fragment that is hidden or detached may no longer have a usable binding, so the header
        // reset is skipped.
        if (fragment.isVisible) {
            fragment.binding.walletLoaded.sheetHeader.container.run {
                animate().setInterpolator(DecelerateInterpolator()).translationY(0f).setDuration(300L).start()
            }
        }
    }
}
