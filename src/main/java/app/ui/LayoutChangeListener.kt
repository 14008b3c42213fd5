/*
 * Positions two bound views once after layout, shifting them by a percentage of the root's width.
 */
package app.ui

import android.view.View
import app.binding.MultiLayoutBinding
import com.google.android.material.progressindicator.LinearProgressIndicator

class LayoutChangeListener(
    private val percent: Int,
    private val views: MultiLayoutBinding,
) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        view: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int,
    ) {
        // Unregistering first makes this run once, so later layouts keep the offset.
        view.removeOnLayoutChangeListener(this)
        val offset: Double = percent.toDouble() / 100.0
        val progress: View = views.first as View
        val progressWidth: Float = progress.width.toFloat()
        val track: LinearProgressIndicator = views.third as LinearProgressIndicator
        val trackWidth: Float = track.width.toFloat()
        val layoutWidth: Float = views.constraintRoot.width.toFloat()
        // Track width cancels out: a 400 px root at percent 25 gives 100.
        val totalWidth: Float = ((layoutWidth / trackWidth) * trackWidth * offset).toFloat()
        // Subtracting the same share of the progress width gives e.g. 100 - 40 * 0.25 = 90.
        val diff: Float = totalWidth - (progressWidth * offset.toFloat())
        (views.first as View).translationX = diff
        (views.second as View).translationX = diff
    }
}
