/*
 * Adapts the four Animator.AnimatorListener callbacks to lambdas, passing each event and its
 * animator to the matching function.
 */
package app.loading

import android.animation.Animator

/**
 * The constructor takes repeat, end, cancel and start in that order, so positional arguments must
 * follow it.
 */
class CallbackAnimatorListener(
    private val repeatAction: (Animator) -> Unit,
    private val endAction: (Animator) -> Unit,
    private val cancelAction: (Animator) -> Unit,
    private val startAction: (Animator) -> Unit
) : Animator.AnimatorListener {
    override fun onAnimationCancel(animator: Animator) {
        cancelAction(animator)
    }
    override fun onAnimationEnd(animator: Animator) {
        endAction(animator)
    }
    override fun onAnimationRepeat(animator: Animator) {
        repeatAction(animator)
    }
    override fun onAnimationStart(animator: Animator) {
        startAction(animator)
    }
}
