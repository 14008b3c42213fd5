// Compose internals (ColorSpace.id, AnnotatedString.annotations, ComplexDouble, the span helpers) are used below.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalPlatformTextApi::class)

package app.util3

import android.content.Context
import android.os.Build
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ScaleXSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.text.style.TtsSpan
import android.text.style.TypefaceSpan
import android.text.style.UnderlineSpan
import android.util.Base64
import android.util.Log
import android.view.View
import android.widget.EditText
import android.graphics.Typeface
import android.util.Half
import androidx.compose.animation.core.ComplexDouble
import androidx.compose.animation.core.EaseInOut
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.colorspace.ColorModel
import androidx.compose.ui.graphics.colorspace.ColorSpace
import androidx.compose.ui.graphics.colorspace.Rgb
import androidx.compose.ui.graphics.colorspace.connect
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TtsAnnotation
import androidx.compose.ui.text.VerbatimTtsAnnotation
import androidx.compose.ui.text.android.InternalPlatformTextApi
import androidx.compose.ui.text.android.style.ShadowSpan
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.GenericFontFamily
import androidx.compose.ui.text.font.createFontFamilyResolver
import androidx.compose.ui.text.font.getAndroidTypefaceStyle
import androidx.compose.ui.text.intersect
import androidx.compose.ui.text.platform.extensions.setBackground
import androidx.compose.ui.text.platform.extensions.setColor
import androidx.compose.ui.text.platform.extensions.setFontSize
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.Density
import androidx.compose.ui.util.lerp
import com.google.android.material.internal.ViewUtils
import com.google.android.material.shape.MaterialShapeDrawable
import org.json.JSONObject
import textmask.MaskWatcher
import vc.com.guruapp.R
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.math.pow
import kotlin.math.sqrt

/**
 * Stateless helpers; Long parameters and results are packed Compose colors, read back through
 * Color(value.toULong()).
 */
object UiColorTextUtils {

    /**
     * Moves the low 32 bits into the high half and leaves the low half zero. For example,
     * 0xFF112233 becomes 0xFF11223300000000, the same layout colorFromComponents builds for sRGB.
     */
    @JvmStatic
    inline fun maskColorLow32(value: Long): Long =
        (value.toULong().and(0xFFFFFFFFuL) shl 32).toLong()

    /**
     * A negative Int such as 0xFF0000FF is sign-extended by toULong(), but shl 32 discards the
     * extended bits. The result is 0xFF0000FF00000000.
     */
    @JvmStatic
    inline fun colorFromRgbBits(rgb: Int): Long =
        (rgb.toULong() shl 32).toLong()

    @JvmStatic
    fun EditText.addMaskTextWatcher(mask: String, afterMaskApplied: (String) -> Unit) {
        // Each call adds another watcher and removes none, so calling this twice on one field runs
        // both watchers on every edit.
        this.addTextChangedListener(MaskWatcher(afterMaskApplied, mask))
    }

    @JvmStatic
    fun Any?.appendObjectIdentity(tgt: StringBuilder) {
        if (this == null) {
            tgt.append("null")
            return
        }
        // use type simple name
        val clazz = javaClass
        // Anonymous and local classes have an empty simple name. The fallback strips the package
        // from the full name, so "a.b.Outer$1" becomes "Outer$1".
        var name = clazz.simpleName
        if (name.isEmpty()) {
            // non-qualified class name
            name = clazz.name
            val separator = name.lastIndexOf('.')
            if (separator > 0) {
                name = name.substring(separator + 1)
            }
        }
        tgt.append(name)
        tgt.append('{')
        // identity hash code in hex
        tgt.append(Integer.toHexString(System.identityHashCode(this)))
    }

    /**
     * A negative input yields a purely imaginary root: -4.0 gives (0, 2), while 4.0 gives (2, 0).
     */
    @JvmStatic
    internal fun sqrtComplex(d: Double): ComplexDouble =
        if (d < 0.0) ComplexDouble(0.0, sqrt(abs(d))) else ComplexDouble(sqrt(d), 0.0)

    /**
     * Composites a over b in b's color space; no fraction is taken. alpha1 is b's alpha and alpha2
     * is a's. The result alpha is alpha2 + alpha1·(1 − alpha2), and each channel is the
     * alpha-weighted sum divided by that alpha. Half-transparent a over opaque b gives alpha 1 and
     * red = 0.5·b.red + 0.5·a.red. An opaque a yields a itself, converted.
     */
    @JvmStatic
    fun lerpColor(a: Long, b: Long): Long {
        // bring the first color into the color space of the second one
        val converted = Color(a.toULong()).convert(Color(b.toULong()).colorSpace).value.toLong()
        val alpha1 = Color(b.toULong()).alpha
        val alpha2 = Color(converted.toULong()).alpha
        val remaining = 1f - alpha2
        val alpha = alpha1 * remaining + alpha2

        // The result alpha is zero only when both inputs are fully transparent. The channels are
        // then set to 0 instead of dividing by zero.
        val red = if (alpha == 0f) 0f
        else (Color(b.toULong()).red * alpha1 * remaining + Color(converted.toULong()).red * alpha2) / alpha

        val green = if (alpha == 0f) 0f
        else (Color(b.toULong()).green * alpha1 * remaining + Color(converted.toULong()).green * alpha2) / alpha

        val blue = if (alpha == 0f) 0f
        else (Color(b.toULong()).blue * alpha1 * remaining + Color(converted.toULong()).blue * alpha2) / alpha

        // The components are re-checked against b's color space there, and an out-of-range value
        // throws.
        return colorFromComponents(red, green, blue, alpha, Color(b.toULong()).colorSpace)
    }

    @JvmStatic
    fun colorFromComponents(
        red: Float,
        green: Float,
        blue: Float,
        alpha: Float,
        colorSpace: ColorSpace,
    ): Long {
        // Each channel must lie within that component's min and max for the space, and alpha
        // within 0..1. Anything else throws IllegalArgumentException.
        require(red in colorSpace.getMinValue(0)..colorSpace.getMaxValue(0) &&
                    green in colorSpace.getMinValue(1)..colorSpace.getMaxValue(1) &&
                    blue in colorSpace.getMinValue(2)..colorSpace.getMaxValue(2) && alpha in 0f..1f) {
            "red = $red, green = $green, blue = $blue, alpha = $alpha outside the range for $colorSpace"
        }
        // sRGB packs A, R, G and B as 8 bits each into the upper 32 bits and leaves the lower 32
        // bits zero.
        return if (colorSpace.isSrgb) {
            // Rounds to the nearest 8-bit step, so 1.0 gives 255 and 0.5 gives 128 (127.5 + 0.5,
            // truncated).
            val r = (red * 255.0f + 0.5f).toInt()
            val g = (green * 255.0f + 0.5f).toInt()
            val b = (blue * 255.0f + 0.5f).toInt()
            val a = (alpha * 255.0f + 0.5f).toInt()
            (((a shl 24) or (r shl 16) or (g shl 8) or b).toUInt().toULong() shl 32).toLong()
        } else {
            // Any other space must have exactly three color components.
            require(colorSpace.model.componentCount == 3) {
                "Color only works with ColorSpaces with 3 components"
            }

            val nativeId = colorSpace.id
            // A space without an id is rejected. The id is masked to its low 6 bits when packed.
            require(nativeId != -1) {
                "Unknown color space, please use a color space in ColorSpaces"
            }

            // Red, green and blue are stored as 16-bit half floats in bits 63–48, 47–32 and 31–16.
            val r = Half.toHalf(red)
            val g = Half.toHalf(green)
            val b = Half.toHalf(blue)
            // Alpha is clamped and scaled to 10 bits, so 0.5 gives 512. It lands in bits 15–6,
            // below which sit the 6 id bits.
            val a = (max(0f, min(alpha, 1f)) * 1023f + .5f).toInt()

            // Suppress sign extension on all 16-bit operands
            val ur = (r.toUShort().toULong() and 0xFFFFu)
            val ug = (g.toUShort().toULong() and 0xFFFFu)
            val ub = (b.toUShort().toULong() and 0xFFFFu)
            ((ur shl 48) or (ug shl 32) or (ub shl 16) or (a.toUShort().toULong() and 0x3FFu shl 6) or (nativeId.toUShort().toULong() and 0x3Fu)).toLong()
        }
    }

    @JvmStatic
    inline fun lerpArgb(fraction: Float, startColor: Int, endColor: Int): Int {
        // Identical colors return unchanged, which skips the rounding error of the round trip
        // below.
        if (startColor == endColor) return startColor
        // Alpha is only scaled to 0..1 and is interpolated as is; only the color channels are
        // linearized.
        val startA = ((startColor shr 24) and 0xff) / 255.0f
        var startR = ((startColor shr 16) and 0xff) / 255.0f
        var startG = ((startColor shr 8) and 0xff) / 255.0f
        var startB = (startColor and 0xff) / 255.0f
        val endA = ((endColor shr 24) and 0xff) / 255.0f
        var endR = ((endColor shr 16) and 0xff) / 255.0f
        var endG = ((endColor shr 8) and 0xff) / 255.0f
        var endB = (endColor and 0xff) / 255.0f

        // convert from sRGB to linear
        startR = srgbToLinear(startR)
        startG = srgbToLinear(startG)
        startB = srgbToLinear(startB)

        endR = srgbToLinear(endR)
        endG = srgbToLinear(endG)
        endB = srgbToLinear(endB)

        // compute the interpolated color in linear space
        var a = lerp(startA, endA, fraction)
        // Interpolating in linear light brightens midpoints. Halfway from opaque black to opaque
        // white gives linear 0.5, which becomes sRGB 0.735 and rounds to 188. The result is
        // 0xFFBCBCBC rather than 0xFF808080.
        var r = lerp(startR, endR, fraction)
        var g = lerp(startG, endG, fraction)
        var b = lerp(startB, endB, fraction)

        // convert back to sRGB in the [0..255] range
        a *= 255.0f
        r = linearToSrgb(r) * 255.0f
        g = linearToSrgb(g) * 255.0f
        b = linearToSrgb(b) * 255.0f

        // Math.round gives the nearest integer per channel; shifting alpha into the top byte can
        // set the sign bit.
        return Math.round(a) shl 24 or (Math.round(r) shl 16) or (Math.round(g) shl 8) or Math.round(b)
    }

    @JvmStatic
    fun srgbToLinear(component: Float): Float {
        // Piecewise sRGB decoding: a straight segment up to 0.04045 and the 2.4 power curve above
        // it. For example, 0.5 decodes to about 0.214.
        return if (component <= 0.04045f) component / 12.92f else ((component + 0.055f) / 1.055f).pow(2.4f)
    }

    @JvmStatic
    fun linearToSrgb(component: Float): Float {
        // Inverse of srgbToLinear, with the threshold placed where the straight segment meets the
        // curve; 0.214 encodes back to about 0.5.
        return if (component <= 0.0031308f) component * 12.92f
        else (component.toDouble().pow((1 / 2.4f).toDouble()) * 1.055f - 0.055f).toFloat()
    }

    @JvmStatic
    fun Long.colorToComponents(): FloatArray {
        // The order is red, green, blue, alpha in the color's own space; toArgbInt reads indices
        // 0–3 in that order.
        return floatArrayOf(Color(this.toULong()).red, Color(this.toULong()).green, Color(this.toULong()).blue, Color(this.toULong()).alpha)
    }

    @JvmStatic
    fun biometricErrorString(context: Context?, errorCode: Int): String {
        // A null context yields an empty string and logs nothing.
        if (context == null) {
            return ""
        }
        return when (errorCode) {
            1 -> context.getString(
                R.string.fingerprint_error_hw_not_available
            )

            // Codes 7 and 9 share one message. Any code not listed is logged at error level and
            // gets the default message.
            7, 9 -> context.getString(
                R.string.fingerprint_error_lockout
            )

            10 -> context.getString(
                R.string.fingerprint_error_user_canceled
            )

            11 -> context.getString(
                R.string.fingerprint_error_no_fingerprints
            )

            12 -> context.getString(
                R.string.fingerprint_error_hw_not_present
            )

            else -> {
                Log.e("BiometricUtils", "Unknown error code: $errorCode")
                context.getString(R.string.default_error_msg)
            }
        }
    }

    @JvmStatic
    fun Long.luminance(): Float {
        // The space is whichever one the color is encoded in, not necessarily sRGB. A non-RGB
        // model throws IllegalArgumentException, and that check is what makes the Rgb cast below
        // hold.
        val srgbColorSpace = Color(this.toULong()).colorSpace
        require(srgbColorSpace.model == ColorModel.Rgb) {
            "The specified color must be encoded in an RGB color " +
                "space. The supplied color space is ${srgbColorSpace.model}"
        }
        val eotf = (srgbColorSpace as Rgb).eotf
        // The EOTF linearizes each channel before weighting.
        val r = eotf(Color(this.toULong()).red.toDouble())
        val g = eotf(Color(this.toULong()).green.toDouble())
        val b = eotf(Color(this.toULong()).blue.toDouble())
        // The weights sum to 1.0, so opaque white gives 1 and black gives 0.
        val y = (b * 0.0722 + (g * 0.7152 + r * 0.2126)).toFloat()
        // Clamping keeps the result in 0..1 for spaces whose channels can leave that range.
        return if (y <= 0f) 0f else if (y >= 1f) 1f else y
    }

    @JvmStatic
    fun View.setDrawableAlpha(alpha: Float) {
        val bg = background
        // Backgrounds of any other drawable type are left untouched. The value goes to
        // interpolation and is written only when it differs.
        if (bg is MaterialShapeDrawable) {
            if (bg.interpolation != alpha) {
                bg.interpolation = alpha
            }
        }
    }

    @JvmStatic
    fun View.updateDrawableElevation(drawable: MaterialShapeDrawable) {
        // Nothing happens unless the elevation overlay is enabled. The parent elevation is then
        // written only when it changed.
        if (drawable.isElevationOverlayEnabled) {
            val target = ViewUtils.getParentAbsoluteElevation(this)
            if (drawable.parentAbsoluteElevation != target) {
                drawable.parentAbsoluteElevation = target
            }
        }
    }

    @JvmStatic
    fun Int.createInterpolator(): Easing {
        // Only 1 selects EaseInOut; every other value, including 0 and negatives, is linear.
        return when (this) {
            1 -> EaseInOut
            else -> LinearEasing
        }
    }

    @JvmStatic
    fun buildAnnotatedSpannable(
        annotatedText: AnnotatedString,
        density: Density,
        resourceLoader: Font.ResourceLoader
    ): SpannableString {
        val text   = annotatedText.text
        val out    = SpannableString(text)
        // A fresh resolver is built on each call and is used only for non-generic families on API
        // 28 and above.
        val cache  = createFontFamilyResolver(resourceLoader)

        // ---------- TextStyleRun SpanStyle ----------------------
        val textStyleRunList = annotatedText.spanStyles
        // Each style range is handled on its own, so overlapping ranges stack their spans. Every
        // span is exclusive at both ends, so text typed at an edge does not inherit it.
        for (i in textStyleRunList.indices) {
            val css = textStyleRunList[i]
            val spanStyle = css.item
            val start = css.start
            val end = css.end

            // Color and font size
            out.setColor(spanStyle.color, start, end)
            out.setFontSize(spanStyle.fontSize, density, start, end)

            // Font weight/style
            if (spanStyle.fontWeight != null || spanStyle.fontStyle != null) {
                // A missing weight defaults to Normal and a missing style to code 0. Setting only
                // one of them still produces a StyleSpan.
                val weight     = spanStyle.fontWeight ?: FontWeight.Normal
                val styleCode = spanStyle.fontStyle?.value ?: 0
                out.setSpan(
                    StyleSpan(getAndroidTypefaceStyle(weight, FontStyle(styleCode))),
                    start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }

            // Font family
            spanStyle.fontFamily?.let { ff ->
                if (ff is GenericFontFamily) {
                    // Generic families are passed by name to TypefaceSpan.
                    out.setSpan(
                        TypefaceSpan(ff.name),
                        start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                } else if (Build.VERSION.SDK_INT >= 28) {
                    // TypefaceSpan(Typeface) needs API 28, so below that a non-generic family gets
                    // no span. A missing synthesis setting allows all synthesis.
                    val synthesis = spanStyle.fontSynthesis ?: FontSynthesis.All
                    // The family is resolved at normal weight and style, because weight and style
                    // already come from the StyleSpan. The cast throws ClassCastException if the
                    // resolver yields something other than a Typeface.
                    val tf     = cache.resolve(ff, FontWeight.Normal, FontStyle.Normal, synthesis).value as Typeface
                    out.setSpan(TypefaceSpan(tf), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }

            // Text decoration
            spanStyle.textDecoration?.let { dec ->
                if (dec.contains(TextDecoration.Underline))  out.setSpan(UnderlineSpan(),     start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                // Both decorations can apply to the same range.
                if (dec.contains(TextDecoration.LineThrough))  out.setSpan(StrikethroughSpan(), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }

            // Horizontal scaling
            spanStyle.textGeometricTransform?.let { transform ->
                out.setSpan(ScaleXSpan(transform.scaleX), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }

            // ---------- BackgroundSpan .background -------------------
            out.setBackground(spanStyle.background, start, end)
            // ---------- ShadowSpan  .shadow ---------------
            spanStyle.shadow?.let {
                // The shadow color is flattened to an ARGB int; the offset and blur are passed
                // through as given.
                out.setSpan(ShadowSpan(it.color.toArgb(), it.offset.x, it.offset.y, it.blurRadius), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }

        val length = annotatedText.length
        val ranges = annotatedText.annotations
        // Only TtsAnnotation ranges that overlap the text are kept.
        val ttsAnnotations = ranges.filter { range ->
            range.item is TtsAnnotation &&
                intersect(0, length, range.start, range.end)
        }

        // Spans use each annotation's own start and end; the filter only drops ranges that do not
        // overlap the text.
        for (i in ttsAnnotations.indices) {
            val range = ttsAnnotations[i]
            // Only VerbatimTtsAnnotation becomes a span; any other TtsAnnotation throws
            // NoWhenBranchMatchedException.
            val span = when (val tag = range.item as TtsAnnotation) {
                is VerbatimTtsAnnotation -> TtsSpan.VerbatimBuilder(tag.verbatim).build()
                else -> throw NoWhenBranchMatchedException()
            }
            out.setSpan(span, range.start, range.end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return out
    }

    @JvmStatic
    fun Long.toArgbInt(): Int {
        val colorSpace = Color(this.toULong()).colorSpace
        if (colorSpace.isSrgb) {
            // sRGB colors keep their ARGB bits in the upper 32 bits, so the shift yields the int
            // directly: 0xFF11223300000000 gives 0xFF112233.
            val source = this ushr 32
            return source.toInt()
        }
        val sRgbComponents = colorToComponents()
        // connect() targets sRGB by default. The return value is ignored, so this relies on
        // transform writing into the passed array; alpha at index 3 is left as it was.
        colorSpace.connect().transform(sRgbComponents)

        // Rounds each component to 8 bits the same way colorFromComponents does.
        return ((sRgbComponents[3] * 255.0f + 0.5f).toInt() shl 24) or
            ((sRgbComponents[0] * 255.0f + 0.5f).toInt() shl 16) or
            ((sRgbComponents[1] * 255.0f + 0.5f).toInt() shl 8) or
            (sRgbComponents[2] * 255.0f + 0.5f).toInt()
    }

    @JvmStatic
    fun String.decodeJwtPayload(): JSONObject {
        // Splits on '.' and decodes only the second segment. A string without a '.' throws
        // IndexOutOfBoundsException at parts[1].
        val parts = this.split(".")
        // The URL-safe Base64 alphabet is used. Malformed input throws IllegalArgumentException
        // here, and non-JSON text throws a JSONException in the constructor below.
        val decodedBytes = Base64.decode(parts[1], Base64.URL_SAFE)
        val decoded = decodedBytes.decodeToString()
        return JSONObject(decoded)
    }
}
