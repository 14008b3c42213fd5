/*
 * Builds an Animator.AnimatorListener from optional lambdas, and any callback left out does
 * nothing.
 */
package app.loading

import android.animation.Animator

fun createAnimatorListener(
    onRepeat: (Animator) -> Unit = {},
    onEnd: (Animator) -> Unit = {},
    onCancel: (Animator) -> Unit = {},
    onStart: (Animator) -> Unit = {}
): Animator.AnimatorListener = CallbackAnimatorListener(onRepeat, onEnd, onCancel, onStart)
