/*
 * Keeps the animating flag of an AnimatedTickerTextSubtitle in step with its animator. When an
 * animation ends, it shows the next queued entry as the subtitle's text.
 */
package app.ticker

import android.animation.Animator
import android.content.Context
import app.util3.TextFactory
import vc.com.guru.design.component.text.AnimatedTickerTextSubtitle

class TickerAnimationListener(private val subtitle: AnimatedTickerTextSubtitle,
                              private val context: Context) : Animator.AnimatorListener {
    override fun onAnimationRepeat(animation: Animator?) {}
    override fun onAnimationCancel(animation: Animator?) {
        subtitle.animating = false
    }
    override fun onAnimationEnd(animation: Animator?) {
        subtitle.animating = false
        if (subtitle.entries.isNotEmpty()) {
            // Takes the head of the queue: the first entry is shown, and the list is replaced by
            // the remaining entries.
            val entry = subtitle.entries[0]
            subtitle.entries = subtitle.entries.drop(1).toMutableList()
            // The cast throws if resolveText returns anything other than a String.
            subtitle.text = TextFactory.resolveText(context, entry) as String
        }
    }
    override fun onAnimationStart(animation: Animator?) {
        subtitle.animating = true
    }
}
