/*
 * Hides the loading button's text and blocks clicks when an animation starts; at the end it only
 * clears the animating flag.
 */
package loadingbutton

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import vc.com.guru.design.component.button.primary.PrimaryLoadingButton

class PrimaryLoadingButtonTextListener(private val button: PrimaryLoadingButton)
    : AnimatorListenerAdapter() {

    override fun onAnimationStart(animation: Animator, isReverse: Boolean) {
        button.text = null
        button.isClickable = false
    }

    /**
     * Clickability is left off here.
     */
    override fun onAnimationEnd(animation: Animator?) {
        button.animating = false
    }
}
