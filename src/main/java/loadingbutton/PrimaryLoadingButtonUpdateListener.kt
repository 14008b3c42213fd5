/*
 * Drives a button resize animation by copying each frame's value into one layout dimension.
 */
package loadingbutton

import android.animation.ValueAnimator
import android.view.View

/**
 * Applies a resize animation's value to the button: [which] 0 and 2 set the width, 1 and 3 the
 * height.
 */
class PrimaryLoadingButtonUpdateListener(private val button: View, private val which: Int) :
    ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        // Needs an int animator such as ValueAnimator.ofInt; float values fail this cast.
        val value = animation.animatedValue as Int
        if (which % 2 == 0) button.layoutParams.width = value else button.layoutParams.height = value
        button.requestLayout()
    }
}
