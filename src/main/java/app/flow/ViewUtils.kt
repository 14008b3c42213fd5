/*
 * View-based helpers for resources, shapes and dp conversion. ViewUtils reads dimensions,
 * typefaces and drawables through a view's resources and context. It also builds the rounded
 * GradientDrawable that the background extensions use, wrapped in a ripple or left plain. The dp
 * extensions read the system display metrics, not any view's configuration.
 */
package app.flow

import android.content.res.Resources
import android.graphics.Typeface
import android.util.DisplayMetrics
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import extensions.getTypeface
import extensions.resolveColor
import font.FontStyle
import vc.com.guruapp.R

object ViewUtils {

    /** The pause between two polls. */
    suspend fun delayFor(millis: Long) = kotlinx.coroutines.delay(millis)

    /**
     * Suspends in the same way as delayFor: the coroutine waits without blocking its thread and
     * ends early if it is cancelled.
     */
    suspend fun delay(millis: Long) = kotlinx.coroutines.delay(millis)

    fun getDimension(view: View, @DimenRes id: Int): Float = view.resources.getDimension(id)

    /**
     * Unlike getDimension, this rounds the size to whole pixels, and a non-zero size never rounds
     * down to zero.
     */
    fun getDimensionPixelSize(view: View, @DimenRes id: Int): Int = view.resources.getDimensionPixelSize(id)

    fun getTypeface(view: View, style: FontStyle): Typeface? = view.getTypeface(style)

    /**
     * AppCompatResources also loads vector drawables on older platform versions.
     */
    fun getDrawable(view: View, @DrawableRes id: Int): Drawable? = AppCompatResources.getDrawable(view.context, id)

    /**
     * A rectangle with corners of [radius] px, filled with [color] and outlined with [borderColor]
     * (theme attributes or colours).
     */
    fun createRoundedShape(view: View, radius: Int, color: Int, borderColor: Int?): GradientDrawable =
        GradientDrawable().apply {
            cornerRadius = radius.toFloat()
            setColor(view.resolveColor(color))
            // The outline is drawn only when a border colour is given, and its width comes from
            // the regular_stroke dimension.
            borderColor?.let { setStroke(view.resources.getDimensionPixelSize(R.dimen.regular_stroke), view.resolveColor(it)) }
        }
}

fun View.drawableOf(@DrawableRes id: Int): Drawable? = AppCompatResources.getDrawable(context, id)

/**
 * densityDpi is divided by the default density as a float, so 10 at 480 dpi gives 10 * 3.0 = 30;
 * the final toInt truncates toward zero.
 */
fun Int.intDpToPx(): Int =
    (this * (Resources.getSystem().displayMetrics.densityDpi / DisplayMetrics.DENSITY_DEFAULT.toFloat())).toInt()

/**
 * density is the scale against 160 dpi, so 4f at density 2.75 gives 11f, with no rounding.
 */
fun Float.dpToPx(): Float =
    this * Resources.getSystem().displayMetrics.density

/**
 * The float result is truncated, so 3 at density 2.75 gives 8.25 and then 8.
 */
fun Int.dpToPx(): Int = toFloat().dpToPx().toInt()

/** A shape with corners of [radius] px in [color] (an attribute or a colour) under a [rippleColor] ripple. */
fun View.background(radius: Int, color: Int, rippleColor: Int): Drawable =
    app.view.createRippleDrawable(this, ViewUtils.createRoundedShape(this, radius, color, null), rippleColor)

/** The same shape without a ripple, for a view that takes no touches. */
fun View.disabledBackground(radius: Int, color: Int, borderColor: Int?): Drawable =
    ViewUtils.createRoundedShape(this, radius, color, borderColor)
