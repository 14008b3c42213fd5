/*
 * Makes a fresh stroke Paint for the top shadow, the same as the inner-shadow paint except that
 * the gradient ends in the dialTopInnerShadow theme colour.
 */
package app.dial.internal

import android.graphics.BlurMaskFilter
import android.graphics.Paint
import android.graphics.RadialGradient
import android.graphics.Shader
import app.flow.ColorResolver
import vc.com.guru.design.dial.DialView
import vc.com.guruapp.R

class DialTopShadowPaintFactory(
    private val view: DialView
) : () -> Paint {
    override fun invoke(): Paint {
        val paint = Paint().apply {
            flags = Paint.ANTI_ALIAS_FLAG
            style = Paint.Style.STROKE
        }

        val center = view.center
        // Up to half the radius the inner colour holds, then it blends toward the shadow colour at
        // the edge. CLAMP repeats the edge colour beyond that point.
        val radialGradient = RadialGradient(
            center.x,
            center.y,
            (view.width / 2).toFloat(),
            intArrayOf(
                ColorResolver.resolveColor(view, R.attr.dialInnerColor),
                ColorResolver.resolveColor(view, R.attr.dialTopInnerShadow)
            ),
            floatArrayOf(0.5f, 1f),
            Shader.TileMode.CLAMP
        )

        // A 16px SOLID blur leaves the stroke opaque and softens only its outer edge.
        paint.maskFilter = BlurMaskFilter(16f, BlurMaskFilter.Blur.SOLID)
        paint.shader = radialGradient
        return paint
    }
}
