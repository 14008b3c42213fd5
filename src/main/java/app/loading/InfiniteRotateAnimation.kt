/*
 * A tween rotation that turns a view a full circle around its own centre every three seconds, at
 * constant speed and without end.
 */
package app.loading

import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation

class InfiniteRotateAnimation : RotateAnimation(0F, 360F, Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F) {
    init {
        duration = 3000
        repeatCount = Animation.INFINITE
        interpolator = LinearInterpolator()
    }
}
