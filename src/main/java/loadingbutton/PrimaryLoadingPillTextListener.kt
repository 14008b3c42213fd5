/*
 * Clears the pill button's text and blocks clicks when an animation starts; when it ends only the
 * animating flag is cleared.
 */
package loadingbutton

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import vc.com.guru.design.component.button.primary.PrimaryLoadingPillButton

class PrimaryLoadingPillTextListener(private val button: PrimaryLoadingPillButton)
    : AnimatorListenerAdapter() {

    override fun onAnimationStart(animation: Animator, isReverse: Boolean) {
        button.text = null
        button.isClickable = false
    }

    override fun onAnimationEnd(animation: Animator?) {
        // Clicks stay disabled here.
        button.isAnimating = false
    }
}
