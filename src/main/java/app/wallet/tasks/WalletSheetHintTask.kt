/*
 * A Runnable that, when run, lifts the wallet's sheet header as a hint that the sheet can be
 * pulled up. A fragment that is no longer visible is left untouched, so no animation and no return
 * slide happen.
 */
package app.wallet.tasks

import android.animation.ObjectAnimator
import android.content.res.Resources
import android.util.TypedValue
import android.view.View
import android.view.animation.DecelerateInterpolator
import vc.com.guru.app.wallet.WalletFragment

/**
 * The first visit's hint that the positions sheet can be pulled up: the sheet header rises by
 * 24 dp, and WalletAnimationEndListener slides it back once the rise has finished.
 */
class WalletSheetHintTask(private val fragment: WalletFragment) : Runnable {
    override fun run() {
        // The animation is skipped when the fragment is hidden or detached, because its views are
        // then not on screen.
        if (fragment.isVisible) {
            // Converts 24 dp to pixels using the system display density. At density 2 this gives
            // 48 px, so the header moves from 0 to -48.
            val rise = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24f, Resources.getSystem().displayMetrics)
            // A negative translation moves the header upward.
            ObjectAnimator.ofFloat(fragment.binding.walletLoaded.sheetHeader.container, View.TRANSLATION_Y, 0f, -rise).apply {
                interpolator = DecelerateInterpolator()
                // The rise lasts 300 ms and slows toward the top.
                duration = 300L
                addListener(WalletAnimationEndListener(fragment))
                start()
            }
        }
    }
}
