/*
 * Locks the loading button against clicks for the length of an animation and unlocks it
 * afterwards.
 */
package loadingbutton

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import vc.com.guru.design.component.button.primary.PrimaryLoadingButton

class PrimaryLoadingButtonClickableListener(private val button: PrimaryLoadingButton)
    : AnimatorListenerAdapter() {

    override fun onAnimationStart(animation: Animator, isReverse: Boolean) {
        button.isClickable = false
    }

    /**
     * At the end, the button reports not animating and accepts clicks again.
     */
    override fun onAnimationEnd(animation: Animator?) {
        button.animating = false
        button.isClickable = true
    }
}
