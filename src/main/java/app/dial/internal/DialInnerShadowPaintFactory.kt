/*
 * Builds a new anti-aliased stroke Paint on each call, shaded with a radial gradient centred on
 * the view that runs from the inner colour to the bottom shadow colour.
 */
package app.dial.internal

import android.graphics.BlurMaskFilter
import android.graphics.Paint
import android.graphics.RadialGradient
import android.graphics.Shader
import app.flow.ColorResolver
import vc.com.guru.design.dial.DialView
import vc.com.guruapp.R

class DialInnerShadowPaintFactory(
    private val view: DialView
) : () -> Paint {
    override fun invoke(): Paint {
        val paint = Paint().apply {
            flags = Paint.ANTI_ALIAS_FLAG
            style = Paint.Style.STROKE
        }

        val center = view.center
        // The radius is half the width, divided as integers first, so width 301 gives 150f.
        // RadialGradient rejects a zero radius, so the view must be laid out first.
        val radialGradient = RadialGradient(
            center.x,
            center.y,
            (view.width / 2).toFloat(),
            intArrayOf(
                ColorResolver.resolveColor(view, R.attr.dialInnerColor),
                ColorResolver.resolveColor(view, R.attr.dialBottomInnerShadow)
            ),
            floatArrayOf(0.5f, 1f),
            Shader.TileMode.CLAMP
        )

        // SOLID keeps the stroke opaque and adds a 16px blurred halo outside it.
        paint.maskFilter = BlurMaskFilter(16f, BlurMaskFilter.Blur.SOLID)
        paint.shader = radialGradient
        return paint
    }
}
