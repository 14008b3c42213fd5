package br.com.midalia.idealctvmsdk

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import kotlin.math.min

/**
 * CircularTimerProgressBar
 * <p>
 * This view is responsible for showing and smoothly animating a circular solid line to indicate
 * the countdown
 *
 */
class CircularTimerProgressBar : View {

    constructor(context: Context) : super(context) {
        setup(context)
    }
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setup(context)
    }
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        setup(context)
    }

    private var strokeWidth: Float = 10f
    private var sweepAngle = 0f
    /**
     * Assigned only by setProgress, so finishAnimation before any setProgress call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var animator: ValueAnimator
    private lateinit var strokePaint: Paint
    /**
     * Resolved on first use, which is the first draw; the application context must implement
     * MidaLiaSdkHost or the cast throws.
     */
    private val palette: MidaLiaSdkPalette by lazy {
        ((context.applicationContext) as MidaLiaSdkHost).idealSDKHandle.theme.createPalette(context)
    }

    companion object {
        private const val MAX_PROGRESS = 100
        private const val ANIMATION_DURATION = 50L
        private const val START_ANGLE = -90f // Ensures that the progress will start from Top Center
        private const val MAX_SWEEP_ANGLE = 360f // Maximum sweep angle value
    }

    private fun drawArc(canvas: Canvas?) {
        // Uses the smaller side so the arc stays a circle in a non-square view.
        val availableSpace = min(width, height)
        // Insets the oval by half the stroke so the stroke, centred on the oval's edge, is not
        // clipped by the view bounds.
        val adjustedPadding = strokeWidth / 2
        val oval = RectF(adjustedPadding, adjustedPadding, availableSpace.toFloat() - adjustedPadding, availableSpace.toFloat() - adjustedPadding)
        canvas?.drawArc(oval, START_ANGLE, sweepAngle, false, strokePaint)
    }

    /**
     * Calculate the sweep angle depending on the current progress
     *
     * @param progress Progress value, from 0 to MAX_PROGRESS
     * @return the sweep angle that will be used for drawing
     */
    private fun sweepAngleFromProgress(progress: Float): Float {
        // Maps 0..MAX_PROGRESS onto 0..360 degrees: a progress of 25 gives 25 * (360 / 100) = 90
        // degrees.
        val percentage = progress * (MAX_SWEEP_ANGLE / MAX_PROGRESS)
        return percentage
    }

    private fun setup(context: Context) {
        strokeWidth = context.resources.getDimension(R.dimen.timer_stroke_width)
        strokePaint = Paint(Paint.ANTI_ALIAS_FLAG)
        strokePaint.strokeWidth = strokeWidth
        strokePaint.isAntiAlias = true
        strokePaint.strokeCap = Paint.Cap.ROUND
        strokePaint.style = Paint.Style.STROKE
    }

    fun finishAnimation() {
        // Listeners are removed before end() so the final animated value does not overwrite the
        // reset of sweepAngle below.
        animator.removeAllUpdateListeners()
        animator.end()
        sweepAngle = 0f
        invalidate()
    }

    public override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        val progressColor = palette.primaryColor
        strokePaint.color = progressColor
        drawArc(canvas)
    }

    fun setProgress(progress: Float) {
        // Each call starts from the current sweepAngle, so a new value continues from wherever the
        // previous animation left the arc.
        animator = ValueAnimator.ofFloat(sweepAngle, sweepAngleFromProgress(progress))
        animator.interpolator = LinearInterpolator()
        animator.duration = ANIMATION_DURATION
        animator.addUpdateListener { animation ->
            sweepAngle = animation.animatedValue as Float
            invalidate()
        }
        animator.start()
    }
}
