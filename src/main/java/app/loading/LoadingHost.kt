/*
 * Draws a spinning LoadingDrawable into the given canvas, creating and starting one when none is
 * running.
 */
package app.loading

import android.graphics.Canvas
import android.view.View
import app.flow.intDpToPx
import extensions.resolveColor
import vc.com.guruapp.R

interface LoadingHost {
    var loadingDrawable: LoadingDrawable?

    fun <T : View> T.drawLoading(
        canvas: Canvas,
        strokeWidth: Float = 4.5F,
        color: Int = resolveColor(R.color.porcelain),
        strokeRadius: Float = 22.intDpToPx().toFloat(),
        invalidateParentView: () -> Unit,
    ) {
        // A running drawable is reused, but after stop a new drawable replaces it on the next
        // call.
        if (loadingDrawable != null && loadingDrawable?.isRunning == true) {
            loadingDrawable?.draw(canvas)
            return
        }
        // A new drawable is not drawn on this call. Its frames call invalidateParentView, and a
        // later call draws it once it is found running.
        loadingDrawable = LoadingDrawable(
            invalidateParentView,
            strokeWidth,
            color,
            strokeRadius
        ).apply {
            // square of the view's height, centred horizontally and inset by 15px
            val margin = (this@drawLoading.width - this@drawLoading.height) / 2
            // For example, a width of 300 and a height of 100 give a margin of 100 and bounds of
            // 115, 15, 185, 85.
            setBounds(
                margin + 15,
                15,
                this@drawLoading.height + margin - 15,
                this@drawLoading.height - 15,
            )
            start()
        }
    }
}
