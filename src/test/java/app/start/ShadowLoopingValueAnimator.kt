/*
 * Replaces Robolectric's handling of ValueAnimator.setRepeatCount by passing the count straight to
 * the real method, so an infinite repeat stays infinite.
 */
package app.start

import android.animation.ValueAnimator
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowValueAnimator
import org.robolectric.util.reflector.Direct
import org.robolectric.util.reflector.ForType
import org.robolectric.util.reflector.Reflector.reflector

/**
 * An animation set to repeat forever does so, as on a phone (Robolectric's own shadow stops it after one repeat):
 * the splash loops until the start is done.
 */
@Implements(ValueAnimator::class)
class ShadowLoopingValueAnimator : ShadowValueAnimator() {
    /**
     * The real animator this shadow is attached to, filled in by Robolectric.
     */
    @RealObject
    private lateinit var animator: ValueAnimator

    @Implementation
    override fun setRepeatCount(count: Int) = reflector(Real::class.java, animator).setRepeatCount(count)

    @ForType(ValueAnimator::class)
    interface Real {
        @Direct
        fun setRepeatCount(count: Int)
    }
}
