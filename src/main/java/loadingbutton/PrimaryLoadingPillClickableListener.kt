/*
 * Blocks pill button clicks while an animation runs, then re-enables them and clears the animating
 * flag.
 */
package loadingbutton

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import vc.com.guru.design.component.button.primary.PrimaryLoadingPillButton

class PrimaryLoadingPillClickableListener(private val button: PrimaryLoadingPillButton)
    : AnimatorListenerAdapter() {

    override fun onAnimationStart(animation: Animator, isReverse: Boolean) {
        button.isClickable = false
    }

    override fun onAnimationEnd(animation: Animator?) {
        button.isAnimating = false
        button.isClickable = true
        // Puts the width back to savedLayoutWidth once the animation ends.
        button.layoutParams.width = button.savedLayoutWidth
    }
}
