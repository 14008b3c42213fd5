/*
 * A square custom View that draws a rotatable dial: a fixed ring of tick marks, then, rotated by
 * dialRotation, three coloured glow bitmaps, a filled disc with two inner-shadow paths, and an
 * indicator knob. onMeasure picks a square size, and onLayout derives center, dialRect, the knob
 * position and the shadow paths from it, then reassigns state so the stored scheme's glow becomes
 * visible. A touch that lands in the ring between the inner and main circles starts a drag: moves
 * add to currentAngle in steps taken from stepAngles, never below zero, and report the new value
 * through onValueChanged. On release the angle snaps and the rotation animates to it, while
 * changing state cross-fades the glow paints' alpha.
 */
package vc.com.guru.design.dial

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.graphics.RadialGradient
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.animation.DecelerateInterpolator
import app.flow.dpToPx
import extensions.resolveColor
import geometry.yOnCircle
import kotlin.math.abs
import kotlin.math.pow
import vc.com.guru.design.dial.DialView.ColorScheme.AlertScheme
import vc.com.guru.design.dial.DialView.ColorScheme.FractionalScheme
import vc.com.guru.design.dial.DialView.ColorScheme.RegularScheme
import vc.com.guruapp.R

class DialView @JvmOverloads constructor(context: Context, attributes: AttributeSet?) : View(context, attributes, 0) {

    /**
     * Recomputed on every read, so it follows size changes; for example, a 900 px wide view gives
     * a radius of 300 px.
     */
    private val mainRadius: Float
        get() = width / 3f

    /**
     * Built lazily at first draw, so the gradient keeps the center and radius from that moment.
     * The gradient is centred one radius above the dial's center: it is opaque black out to 0.8 of
     * the radius and fades to transparent by 0.85, with MIRROR repeating that band farther out.
     */
    private val topInnerShadowPaint: Paint by lazy {
        Paint().apply {
            isAntiAlias = true
            shader = RadialGradient(center.x, center.y - mainRadius, mainRadius, intArrayOf(Color.BLACK, Color.TRANSPARENT),
                    floatArrayOf(0.8f, 0.85f), Shader.TileMode.MIRROR)
            maskFilter = BlurMaskFilter(5f.dpToPx(), BlurMaskFilter.Blur.NORMAL)
        }
    }
    /**
     * Mirror of the top shadow: centred one radius below the center, transparent inside 0.8 of the
     * radius and black from 0.85 outward.
     */
    private val bottomInnerShadow: Paint by lazy {
        Paint().apply {
            isAntiAlias = true
            shader = RadialGradient(center.x, center.y + mainRadius, mainRadius, intArrayOf(Color.TRANSPARENT, Color.BLACK),
                    floatArrayOf(0.8f, 0.85f), Shader.TileMode.MIRROR)
            maskFilter = BlurMaskFilter(5f.dpToPx(), BlurMaskFilter.Blur.NORMAL)
        }
    }

    /**
     * Lazily rendered glow bitmaps, sized from mainRadius at their first use.
     */
    private val fractionalShadow: Bitmap by lazy { createShadowBitmap(FractionalScheme.colors) }
    private val regularShadow: Bitmap by lazy { createShadowBitmap(RegularScheme.colors) }
    private val alertShadow: Bitmap by lazy { createShadowBitmap(AlertScheme.colors) }

    /**
     * Order in which onDraw paints the glows; all three are drawn every frame, and only their
     * paints' alpha decides which ones show.
     */
    val states = listOf(FractionalScheme, RegularScheme, AlertScheme)

    val alertShadowPaint = createShadowPaint()

    val fractionalShadowPaint = createShadowPaint()

    val regularShadowPaint = createShadowPaint()

    /**
     * Alpha starts at 0, so a glow stays invisible until the state setter raises it.
     */
    fun createShadowPaint() = Paint().apply {
        style = Paint.Style.FILL
        alpha = 0
    }

    /**
     * Pairs each scheme's bitmap with the paint whose alpha is animated; the when covers every
     * subclass of the sealed ColorScheme.
     */
    fun shadowFor(state: ColorScheme) = when (state) {
        AlertScheme -> alertShadow to alertShadowPaint
        FractionalScheme -> fractionalShadow to fractionalShadowPaint
        RegularScheme -> regularShadow to regularShadowPaint
    }

    var onValueChanged: ((Float) -> Unit)? = null

    private var state: ColorScheme = FractionalScheme
        set(state) {
            if (width == 0) {
                // Not laid out yet: only the state is stored, and onLayout shows its shadow.
            } else if (field == state) {
                shadowFor(field).second.alpha = 255
                invalidate()
            } else {
                // shadowFor(field) still resolves to the old scheme here, because field is only
                // replaced at the end of the setter.
                val shadowValue = shadowFor(field)
                val newShadow = shadowFor(state)
                val shadowAnimator = ValueAnimator.ofInt(0, 255)
                shadowAnimator.duration = 1000
                shadowAnimator.interpolator = DecelerateInterpolator()
                // Cross-fade from the previous shadow to the new one
                shadowAnimator.addUpdateListener {
                    // Over 1000 ms the old paint's alpha falls as the new one's rises; midway, at
                    // animatedValue 128, old is 127 and new is 128.
                    shadowValue.second.alpha = 255 - (it.animatedValue as Int)
                    newShadow.second.alpha = it.animatedValue as Int
                    invalidate()
                }
                shadowAnimator.start()
            }
            field = state
        }

    val mainPaint = Paint().apply {
        flags = Paint.ANTI_ALIAS_FLAG
        style = Paint.Style.FILL_AND_STROKE
        color = resolveColor(R.attr.dialInnerColor)
    }
    val indicatorPaint = Paint().apply {
        flags = Paint.ANTI_ALIAS_FLAG
        style = Paint.Style.FILL
        color = resolveColor(R.attr.dialIndicatorColor)
    }
    val tickPaint = Paint().apply {
        flags = Paint.ANTI_ALIAS_FLAG
        style = Paint.Style.STROKE
        strokeWidth = 2f.dpToPx()
        color = resolveColor(R.attr.dialBackgroundIndicatorColor)
    }

    var center = PointF()

    /**
     * Placed once on the vertical axis below the center; it appears to move only because onDraw
     * rotates the canvas.
     */
    var knobCenter = PointF()

    val dialRect = RectF()

    val topShadowPath = Path()

    val bottomShadowPath = Path()

    val knobRadius = 8f.dpToPx()

    /**
     * Angle from angleOf at the last reference point; set on touch down and reset whenever a move
     * is committed or clamped.
     */
    var touchStartAngle = 0f

    // 0 degrees is at the 3:00 position on the clock, but for our purposes, we will move the reference line to the 12:00 position
    internal var currentAngle = INITIAL_ANGLE.toFloat()

    var stepAngle = 3.6f
        set(value) {
            // Keeps the absolute remainder modulo 360, so -370 becomes 10.
            field = abs(value % 360)
        }

    /**
     * Steps of 3.6 degrees up to 363.6, then steps of 15. Both ranges contain 363.6, and since
     * mapOf keeps insertion order and lookups take the first match, 363.6 gets 3.6.
     */
    var stepAngles: Map<ClosedFloatingPointRange<Float>, Float> = mapOf(0f..363.6f to 3.6f, 363.6f..Float.MAX_VALUE to 15f)

    var dragging = false

    /**
     * Degrees the canvas is rotated by; it follows the finger during a drag and is animated on
     * release.
     */
    var dialRotation = 0f

    data class ViewEntity(val state: ColorScheme, val angle: Float, val stepAngles: Map<ClosedFloatingPointRange<Float>, Float>)

    /**
     * Each scheme holds four theme attribute ids, which are resolved into the glow gradient's
     * colour stops.
     */
    sealed class ColorScheme(val colors: IntArray) {
        object FractionalScheme : ColorScheme(intArrayOf(R.attr.dialFractionalColors01, R.attr.dialFractionalColors02,
                R.attr.dialFractionalColors03, R.attr.dialFractionalColors04))

        object RegularScheme : ColorScheme(intArrayOf(R.attr.dialRegularColors01, R.attr.dialRegularColors02,
                R.attr.dialRegularColors03, R.attr.dialRegularColors04))

        object AlertScheme : ColorScheme(intArrayOf(R.attr.dialAlertColors01, R.attr.dialAlertColors02,
                R.attr.dialAlertColors03, R.attr.dialAlertColors04))
    }

    companion object {
        const val INITIAL_ANGLE = 0

        fun DialView.applyViewEntity(viewEntity: ViewEntity) {
            state = viewEntity.state
        }

        /**
         * Worked example at density 1 with mainRadius 300: diameter 664, radius 332, offset
         * 0.9*300/332 ≈ 0.813. This gives stops 0.813, 0.850, 0.907 and 1, so the first colour
         * fills the inside and the other three band the outer rim.
         */
        fun DialView.createShadowBitmap(colorResources: IntArray): Bitmap {
            val diameter = (2 * mainRadius + 64f.dpToPx()).toInt()
            val radius = diameter / 2f
            val offset = mainRadius / radius * 0.9f
            val bitmap = Bitmap.createBitmap(diameter, diameter, Bitmap.Config.ARGB_8888)
            val canvasR = Canvas(bitmap)
            val cX = canvasR.width / 2f
            val cY = canvasR.height / 2f

            val paint = Paint()
            val resolvedColors = colorResources.map { resolveColor(it) }.toIntArray()
            val gradient = RadialGradient(cX, cY, radius, resolvedColors, floatArrayOf(offset, offset + (1 - offset) / 5, offset + (1 - offset) / 2, 1f), Shader.TileMode.CLAMP)
            // The blur radius is 44 raw pixels and is not scaled by density.
            paint.maskFilter = BlurMaskFilter(44f, BlurMaskFilter.Blur.NORMAL)
            paint.isDither = true
            paint.shader = gradient

            canvasR.drawCircle(cX, cY, radius, paint)
            return bitmap
        }
    }

    override fun onDraw(canvas: Canvas?) {
        if (canvas == null)
            return

        canvas.save()

        // Ticks start 36 dp outside the dial's edge and are 8 dp long.
        val distanceFromCenterToDraw = mainRadius + 36f.dpToPx()
        val distanceFromCenterToEnd = 8f.dpToPx() + distanceFromCenterToDraw

        // 6 degree step after 60 iterations we have 360

        for (i in 0..60) {
            // i runs from 0 to 60 inclusive, drawing 61 lines; the line at 360 degrees lands on
            // the one at 0.
            val tickAngle = 6.0 * i
            val currentTickAngle = Math.toRadians(tickAngle)

            val xStartCoordinate = center.x.toDouble() + Math.cos(currentTickAngle) * distanceFromCenterToDraw
            val yStartCoordinate = yOnCircle(currentTickAngle, distanceFromCenterToDraw.toDouble(), center.y.toDouble())
            val xEndCoordinate = center.x.toDouble() + Math.cos(currentTickAngle) * distanceFromCenterToEnd
            val yEndCoordinate = yOnCircle(currentTickAngle, distanceFromCenterToEnd.toDouble(), center.y.toDouble())

            // We draw a tick in the angle calculated before
            canvas.drawLine(xStartCoordinate.toFloat(), yStartCoordinate.toFloat(),
                    xEndCoordinate.toFloat(), yEndCoordinate.toFloat(), tickPaint)
        }

        // We rotate the canvas on the main center by the current rotation in degrees
        canvas.rotate(dialRotation, center.x, center.y)

        states.forEach {
            val (shadow, paint) = shadowFor(it)
            // Each glow is drawn twice: 10 dp right and 6 dp up, then 10 dp left at the center's
            // height.
            canvas.drawBitmap(shadow, (center.x - shadow.width / 2 + 10f.dpToPx()), center.y - shadow.height / 2 - 6f.dpToPx(), paint)
            canvas.drawBitmap(shadow, (center.x - shadow.width / 2 - 10f.dpToPx()), center.y - shadow.height / 2, paint)
        }

        canvas.drawCircle(center.x, center.y, mainRadius, mainPaint)

        canvas.drawPath(topShadowPath, topInnerShadowPaint)

        canvas.drawPath(bottomShadowPath, bottomInnerShadow)

        canvas.drawCircle(knobCenter.x, knobCenter.y, knobRadius, indicatorPaint)

        // Undoes the rotation so it does not carry into later drawing on this canvas.
        canvas.restore()
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        center.x = width / 2f
        center.y = height / 2f

        dialRect.left = center.x - mainRadius
        dialRect.top = center.y - mainRadius
        dialRect.right = center.x + mainRadius
        dialRect.bottom = center.y + mainRadius


        // 16 dp plus one knob radius inside the bottom edge, which puts the knob at 6 o'clock when
        // the rotation is 0.
        knobCenter.y = dialRect.bottom - knobRadius - 16f.dpToPx()
        knobCenter.x = center.x

        // Traces the upper half of the rim from 9 o'clock to 3 o'clock and back along the same
        // arc; canvas angles run clockwise from 3 o'clock.
        topShadowPath.apply {
            reset()
            moveTo(center.x - mainRadius, center.y)
            arcTo(dialRect, 180f, 180f)
            arcTo(dialRect, 360f, -180f)
            close()
        }

        // Starts at the 135 degree rim point and sweeps counterclockwise through 6 o'clock to 315
        // degrees, then traces back.
        bottomShadowPath.apply {
            reset()
            val x = Math.cos(Math.toRadians(45.0)).toFloat()
            moveTo(center.x - x * mainRadius, center.y + x * mainRadius)
            arcTo(dialRect, 135f, -180f)
            arcTo(dialRect, 315f, 180f)
            close()
        }

        // Runs the state setter now that width is nonzero, making the stored scheme's glow fully
        // visible.
        state = state
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)

        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)

        val chosenWidth = when (widthMode) {
            // EXACTLY and AT_MOST both take the offered size; an unspecified mode falls back to
            // 300 px.
            MeasureSpec.EXACTLY, MeasureSpec.AT_MOST -> widthSize
            else -> 300
        }

        val chosenHeight = when (heightMode) {
            MeasureSpec.EXACTLY, MeasureSpec.AT_MOST -> heightSize
            else -> 300
        }

        // The smaller side wins, keeping the view square; for example, 1080 by 600 measures as 600
        // by 600.
        val chosenSize = Math.min(chosenWidth, chosenHeight)

        setMeasuredDimension(chosenSize, chosenSize)
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (event == null) {
            return super.onTouchEvent(event)
        }

        // Negative angles count as 0. first throws if no range contains the angle, so any
        // stepAngles table must cover every non-negative value that is reached.
        fun stepAngleFor(angle: Float) = stepAngles.entries.first {
            angle.coerceAtLeast(0f) in it.key
        }.value

        fun angleOf(event: MotionEvent): Float {

            // We move the center of the coordinates (0, 0) to the dial center (it means move by the far left half the width and by the top half the height)
            val x = event.x - center.x
            // Worked values: a touch straight above the center returns -180, one to the right
            // returns -90, and one below returns 0, so angles grow clockwise.
            val y = center.y - event.y // the minus here is to flip upside down

            // The radian value calculated from the two coordinates (normalized by moving the center value before)
            val radiansRk = Math.atan2(y.toDouble(), x.toDouble())

            // Transform in degrees
            val degrees = 90 - Math.toDegrees(radiansRk)

            // The last transformation makes sure that the angle is between -180 and 180 degrees

            return (degrees).toFloat() % 360 - 180
        }

        when (event.action) {
            MotionEvent.ACTION_UP -> {
                // currentAngle is now decreased at the closest tick

                var newAngle = currentAngle - (currentAngle % stepAngle)
                val newStepAngle = stepAngleFor(newAngle)
                if (newStepAngle != stepAngle) {
                    // We shift the angle by half the step angle of the new threshold
                    newAngle = currentAngle - (currentAngle % newStepAngle) + newStepAngle / 2
                } else {
                    // We shift the angle by half the step angle of the old threshold
                    newAngle += stepAngle / 2
                }
                currentAngle = newAngle

                // Animates from the rotation shown at release to the snapped angle over 300 ms.
                val rotationAnim = ValueAnimator.ofFloat(dialRotation, currentAngle)
                rotationAnim.duration = 300
                rotationAnim.interpolator = DecelerateInterpolator()
                rotationAnim.addUpdateListener {
                    dialRotation = it.animatedValue as Float
                    invalidate()
                }
                rotationAnim.start()

                dragging = false
            }
            MotionEvent.ACTION_MOVE -> {
                if (dragging) {
                    // angle of current (x, y) event coords
                    val eventAngle: Float = angleOf(event)

                    // difference between eventAngle and touchStartAngle (clipped to -180..180)
                    val adjustedAngle = (eventAngle + 360f - touchStartAngle + 180f) % 360f - 180f

                    // The step is looked up for the angle the dial would reach, not for its
                    // current angle.
                    stepAngle = stepAngleFor(adjustedAngle + currentAngle)

                    // A drag that would go below zero pins the value at 0 and resets the
                    // reference, so later motion is measured from this point.
                    if (currentAngle + adjustedAngle <= 0) {
                        currentAngle = 0f
                        // setting them again.
                        dialRotation = 0f
                        touchStartAngle = eventAngle
                        onValueChanged?.invoke(0f)
                        invalidate()
                        return true
                    }


                    // A move only counts once it exceeds one step, and then the whole unrounded
                    // delta is added. Smaller moves just preview the rotation without changing
                    // currentAngle or firing the callback.
                    if (Math.abs(adjustedAngle) > stepAngle) {
                        currentAngle += adjustedAngle
                        dialRotation = currentAngle
                        // setting them again.
                        touchStartAngle = eventAngle
                        onValueChanged?.invoke(currentAngle)
                        invalidate()
                    } else {
                        dialRotation = currentAngle + adjustedAngle
                        invalidate()
                    }
                }
            }
            MotionEvent.ACTION_DOWN -> {
                touchStartAngle = angleOf(event)

                // Dragging starts only when the touch lies in the ring between the inner circle and the main circle:
                // (x - center.x)^2 + (y - center.y)^2 = radius^2
                val distanceXFromCenter = (center.x - event.x).toDouble().pow(2).toFloat()
                val distanceYFromCenter = (center.y - event.y).toDouble().pow(2).toFloat()
                // With a width of 900, dragging starts only for distances strictly between 180 px
                // (width/5) and 300 px (mainRadius).
                val innerCircleRadius = width / 5f

                val isInDialRing = distanceXFromCenter + distanceYFromCenter - mainRadius.toDouble().pow(2).toFloat() < 0 &&
                        distanceXFromCenter + distanceYFromCenter - innerCircleRadius.toDouble().pow(2).toFloat() > 0

                dragging = isInDialRing
            }
        }

        // Every non-null event is consumed, so the view keeps receiving the rest of the gesture.
        return true
    }


}
