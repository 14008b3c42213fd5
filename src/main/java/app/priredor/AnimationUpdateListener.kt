/*
 * Routes a ValueAnimator's frame updates to one of two behaviours, picked by the constructor used.
 * That constructor stores its arguments in untyped fields plus a kind tag. Each update casts the
 * fields back, so the kind and the field types must stay in step.
 */
package app.priredor

import android.animation.ValueAnimator
import android.graphics.Paint
import kotlin.jvm.internal.Ref
import vc.com.guru.app.wallet.priredor.StockStripSelector
import vc.com.guru.design.dial.DialView

// Kind 0 drives the stock strip selector animation, kind 1 cross-fades the dial shadows
class AnimationUpdateListener : ValueAnimator.AnimatorUpdateListener {

    private val from: Any
    private val to: Any
    private val that: Any
    /**
     * The kind is 0 only from the selector constructor; every other value takes the shadow branch.
     */
    private val kind: Int

    constructor(from: StockStripSelector, played: Ref.BooleanRef, onCompleted: () -> Unit) {
        this.from = from
        this.to = played
        this.that = onCompleted
        this.kind = 0
    }

    constructor(previousShadow: Pair<*, *>, nextShadow: Pair<*, *>, dialView: DialView) {
        this.from = previousShadow
        this.to = nextShadow
        this.that = dialView
        this.kind = 1
    }

    @Suppress("UNCHECKED_CAST")
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (this.kind) {
            0 -> {
                val selector = this.from as StockStripSelector
                val played = this.to as Ref.BooleanRef
                val onCompleted = this.that as () -> Unit

                // Runs the callback once, after the animation passes 70 % of its progress
                if (selector.animationView.progress > 0.7 && !played.element) {
                    // Set before the callback so later frames, still past 0.7, skip this block;
                    // the Ref is shared with the caller.
                    played.element = true
                    onCompleted.invoke()
                    selector.animationView.animate().alpha(0f).setDuration(200)
                        .withEndAction { selector.container.removeView(selector.animationView) }.start()
                }
            }
            else -> {
                val previousShadow = this.from as Pair<*, *>
                val nextShadow = this.to as Pair<*, *>
                val dialView = this.that as DialView

                (previousShadow.second as Paint).alpha = 255 - animation.animatedValue as Int
                (nextShadow.second as Paint).alpha = animation.animatedValue as Int
                // The two alphas always sum to 255, e.g. a value of 100 gives 155 and 100;
                // invalidate redraws with them.
                dialView.invalidate()
            }
        }
    }
}
