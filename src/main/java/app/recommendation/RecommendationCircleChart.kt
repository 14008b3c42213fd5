/*
 * Draws an animated ring chart with one coloured arc per trade signal, each sized by that signal's
 * share in the proportions map. A transition from START to END drives two floats, each over 900 ms
 * after a 500 ms delay. One is the total sweep, which grows from 0 to 360 degrees, and the other
 * is a 30 degree rotation of the starting angle. The canvas walks the map in its iteration order
 * and lays each arc right after the previous one, starting from the top of the circle.
 */
package app.recommendation

import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.EaseInOut
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import app.typography.AppThemeLocals

@Composable
internal fun circleChart(
    viewEntity: RecommendationCircleChartViewEntity,
    modifier: Modifier = Modifier
) {
    // Remembered so the START-to-END animation plays once when the chart enters composition,
    // instead of restarting on every recomposition.
    val transitionState = remember {
        MutableTransitionState(Side.START).apply { targetState = Side.END }
    }
    val colorMap = mapOf(
        TradeSignal.BUY to AppThemeLocals.current.buy,
        TradeSignal.SELL to AppThemeLocals.current.sell,
        TradeSignal.HOLD to AppThemeLocals.current.hold
    )
    // The canvas works in pixels, so the 7 dp width is converted here.
    val stroke = with(LocalDensity.current) {
        val strokeWidth = 7.dp.toPx()
        Stroke(width = strokeWidth, cap = StrokeCap.Round)
    }

    val transition: Transition<Side> = updateTransition(transitionState, label = "")

    val sweepTransition by transition.animateFloat(
        transitionSpec = { tween(900, 500, EaseInOut) },
        label = ""
    ) { if (it == Side.START) 0f else 360f }

    val offsetTransition by transition.animateFloat(
        transitionSpec = { tween(900, 500, CubicBezierEasing(0f, 0.75f, 0.35f, 0.85f)) },
        label = ""
    ) { if (it == Side.START) 0f else 30f }

    // Subtracting the stroke width from the smaller side keeps the ring inside the canvas, because
    // the stroke straddles the arc path.
    androidx.compose.foundation.Canvas(modifier = modifier, onDraw = {
        val diameter = size.minDimension - stroke.width
        val radius = diameter / 2f
        val sweepSize = Size(diameter, diameter)
        val baseOffset = Offset(size.width / 2f, size.height / 2f)
        val arcOffset = Offset(baseOffset.x - radius, baseOffset.y - radius)
        var nextAngle = offsetTransition - 90f

        // Gap left between neighbouring arcs; empty segments get none.
        fun separateValue(isPositive: Boolean) = if (isPositive) 7f else 0f

        viewEntity.proportions.forEach {
            // At full sweep, a value of 0.5 gives 180 degrees, so the arc starts 3.5 degrees late
            // and sweeps 173, leaving a 7 degree gap; early in the animation, angles under 7 are
            // clamped to nothing.
            val angle = sweepTransition * it.value
            // A signal with no entry in colorMap is drawn transparent.
            val color = colorMap[it.key] ?: Color.Transparent
            val isPositive = it.value > 0f
            drawArc(
                color = color,
                startAngle = nextAngle + (separateValue(isPositive) / 2),
                sweepAngle = (angle - separateValue(it.value > 0f)).coerceAtLeast(0f),
                topLeft = arcOffset,
                size = sweepSize,
                useCenter = false,
                style = stroke,
            )
            // Advances by the whole slot, gap included, so the next arc begins where this slot
            // ends.
            nextAngle += angle
        }
    })
}
