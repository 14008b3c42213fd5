/*
 * Draws a stroked 270-degree arc centred in the bounds and spins it by animating the arc's start
 * angle. A repeating ValueAnimator updates that angle on every frame and then calls onProgress,
 * which must trigger a redraw for the motion to show, because draw only reads the latest angle.
 */
package app.loading

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.view.animation.Interpolator
import android.view.animation.LinearInterpolator

/**
 * Spinning arc drawn as a loading indicator; [onProgress] is called on every animation frame.
 */
class LoadingDrawable(
    var onProgress: (() -> Unit)?,
    strokeWidth: Float,
    color: Int,
    val strokeRadius: Float,
) : Drawable(), Animatable {

    companion object {
        private val linearInterpolator: Interpolator = LinearInterpolator()
    }

    private var running = false
    private var startAngle = 0F

    private val paint = Paint()
    private val arcBounds = RectF()
    private val animatorSet = AnimatorSet()

    init {
        paint.isAntiAlias = true
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = strokeWidth
        paint.color = color

        // The arc makes one full turn every 700 ms at constant speed, and a repeatCount of -1
        // keeps it going until stop cancels the set.
        animatorSet.play(ValueAnimator.ofFloat(0F, 360F)?.apply {
            interpolator = linearInterpolator
            duration = 700
            repeatCount = -1
            addUpdateListener {
                // The float animator yields Float values from 0 to 360, and the angle is stored
                // before onProgress so the redraw it triggers sees the new value.
                startAngle = it.animatedValue as Float
                onProgress?.invoke()
            }
        })
    }

    override fun draw(canvas: Canvas) {
        // This indexed assignment calls RectF.set(left, top, right, bottom). For example, centre
        // (100, 50) with radius 22 gives 78, 28, 122, 72.
        arcBounds[
                bounds.centerX() - strokeRadius,
                bounds.centerY() - strokeRadius,
                bounds.centerX() + strokeRadius
        ] = bounds.centerY() + strokeRadius

        canvas.drawArc(arcBounds, startAngle, 270F, false, paint)
    }

    override fun isRunning(): Boolean = running

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.setColorFilter(colorFilter)
    }

    override fun start() {
        // The running flag follows start and stop calls, so a repeated call neither restarts the
        // set nor cancels it twice.
        if (running) return
        running = true
        animatorSet.start()
    }

    override fun stop() {
        if (!running) return
        running = false
        animatorSet.cancel()
    }

    @Suppress("OVERRIDE_DEPRECATION")
    override fun getOpacity(): Int = PixelFormat.TRANSPARENT
}
