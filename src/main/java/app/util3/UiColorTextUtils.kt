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
import colorspace.ColorModelCodes
import colorspace.ColorSpaceConnections
import colorspace.ColorSpaceInfo
import colorspace.RgbColorSpace
import core.ScopeOwner
import app.api.JsonUtils
import decor.Decoration
import font.FontResources
import font.FontWeight
import font.PlatformFont
import graphics.HalfFloat
import graphics.PackedColor
import interp.Interpolation
import numeric.Complex
import org.json.JSONObject
import shape.EaseInOutEasing
import shape.ElevatedShapeDrawable
import shape.LinearEasing
import spans.SpanHelpers
import text.AnnotatedText
import text.AnnotationTag
import text.RangeMath
import text.TtsAnnotation
import textmask.MaskWatcher
import typeface.TypefaceSpanFactory
import typeface.Typefaces
import units.Density
import vc.com.guruapp.R
import views.ViewElevations
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.math.pow
import kotlin.math.sqrt

object UiColorTextUtils : ScopeOwner {

    @JvmStatic
    inline fun maskColorLow32(value: Long): Long =
        (value.toULong().and(0xFFFFFFFFuL) shl 32).toLong()

    @JvmStatic
    inline fun colorFromRgbBits(rgb: Int): Long =
        (rgb.toULong() shl 32).toLong()

    @JvmStatic
    fun EditText.addMaskTextWatcher(mask: String, afterMaskApplied: (String) -> Unit) {
        // Each call adds another watcher; earlier ones stay attached.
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
        var name = clazz.simpleName
        // Anonymous classes have an empty simple name, so the binary name after the last dot is
        // used, for example "Foo$1". Names without a package are kept whole.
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

    @JvmStatic
    fun sqrtComplex(d: Double): Complex =
        if (d < 0.0) Complex(0.0, sqrt(abs(d))) else Complex(sqrt(d), 0.0)

    /**
     * There is no fraction: this composites a over b. b is weighted by its alpha times the part a
     * leaves uncovered. With a at alpha 0.5 over an opaque b, alpha is 0.5 + 1 * 0.5 = 1 and each
     * channel is the average of the two.
     */
    @JvmStatic
    fun lerpColor(a: Long, b: Long): Long {
        // bring the first color into the color space of the second one
        val converted = PackedColor.convert(a, PackedColor.colorSpace(b))
        val alpha1 = PackedColor.alpha(b)
        val alpha2 = PackedColor.alpha(converted)
        val remaining = 1f - alpha2
        val alpha = alpha1 * remaining + alpha2

        // When both colors are fully transparent, the channels are set to 0 instead of dividing by
        // zero.
        val red = if (alpha == 0f) 0f
        else (PackedColor.red(b) * alpha1 * remaining + PackedColor.red(converted) * alpha2) / alpha

        val green = if (alpha == 0f) 0f
        else (PackedColor.green(b) * alpha1 * remaining + PackedColor.green(converted) * alpha2) / alpha

        val blue = if (alpha == 0f) 0f
        else (PackedColor.blue(b) * alpha1 * remaining + PackedColor.blue(converted) * alpha2) / alpha

        // The result is always in b's color space.
        return colorFromComponents(red, green, blue, alpha, PackedColor.colorSpace(b))
    }

    @JvmStatic
    fun colorFromComponents(
        red: Float,
        green: Float,
        blue: Float,
        alpha: Float,
        colorSpace: ColorSpaceInfo,
    ): Long {
        // Out-of-range components throw IllegalArgumentException rather than being clamped.
        require(red in colorSpace.minValue(0)..colorSpace.maxValue(0) &&
                    green in colorSpace.minValue(1)..colorSpace.maxValue(1) &&
                    blue in colorSpace.minValue(2)..colorSpace.maxValue(2) && alpha in 0f..1f) {
            "red = $red, green = $green, blue = $blue, alpha = $alpha outside the range for $colorSpace"
        }
        return if (colorSpace.isSrgb()) {
            // Adding 0.5 before truncating rounds to nearest, so 0.5 gives 128.
            val r = (red * 255.0f + 0.5f).toInt()
            val g = (green * 255.0f + 0.5f).toInt()
            val b = (blue * 255.0f + 0.5f).toInt()
            val a = (alpha * 255.0f + 0.5f).toInt()
            (((a shl 24) or (r shl 16) or (g shl 8) or b).toUInt().toULong() shl 32).toLong()
        } else {
            require((colorSpace.model shr 32).toInt() == 3) {
                "Color only works with ColorSpaces with 3 components"
            }

            val nativeId = colorSpace.id
            // Only the low 6 bits of the id are stored, so it must lie in 0..63 to be kept intact.
            require(nativeId != -1) {
                "Unknown color space, please use a color space in ColorSpaces"
            }

            val r = HalfFloat.fromFloat(red)
            val g = HalfFloat.fromFloat(green)
            val b = HalfFloat.fromFloat(blue)
            // Alpha is stored in 10 bits, so 0.5 becomes 512. From high to low, the layout is red,
            // green and blue as 16-bit half floats, then alpha in 10 bits, then the id in 6 bits.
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
        // Equal colors return unchanged, skipping the float round trip and its rounding.
        if (startColor == endColor) return startColor
        // Alpha is never put through the transfer curve; only red, green and blue are blended in
        // linear space.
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
        var a = Interpolation.mix(endA, startA, fraction, startA)
        var r = Interpolation.mix(endR, startR, fraction, startR)
        var g = Interpolation.mix(endG, startG, fraction, startG)
        var b = Interpolation.mix(endB, startB, fraction, startB)

        // convert back to sRGB in the [0..255] range
        a *= 255.0f
        r = linearToSrgb(r) * 255.0f
        g = linearToSrgb(g) * 255.0f
        b = linearToSrgb(b) * 255.0f

        return Math.round(a) shl 24 or (Math.round(r) shl 16) or (Math.round(g) shl 8) or Math.round(b)
    }

    @JvmStatic
    fun srgbToLinear(component: Float): Float {
        // Below 0.04045 a linear segment is used. For example, 0.5 maps to about 0.214.
        return if (component <= 0.04045f) component / 12.92f else ((component + 0.055f) / 1.055f).pow(2.4f)
    }

    @JvmStatic
    fun linearToSrgb(component: Float): Float {
        // 0.0031308 times 12.92 is about 0.04045, so this inverts srgbToLinear; 0.214 maps back to
        // about 0.5.
        return if (component <= 0.0031308f) component * 12.92f
        else (component.toDouble().pow((1 / 2.4f).toDouble()) * 1.055f - 0.055f).toFloat()
    }

    @JvmStatic
    fun Long.colorToComponents(): FloatArray {
        // The order is red, green, blue, alpha; toArgbInt reads alpha from index 3.
        return floatArrayOf(PackedColor.red(this), PackedColor.green(this), PackedColor.blue(this), PackedColor.alpha(this))
    }

    @JvmStatic
    fun biometricErrorString(context: Context?, errorCode: Int): String {
        // A null context yields an empty string instead of throwing.
        if (context == null) {
            return ""
        }
        return when (errorCode) {
            1 -> context.getString(
                R.string.fingerprint_error_hw_not_available
            )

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
                // Unlisted codes are logged and fall back to the generic error message.
                Log.e("BiometricUtils", "Unknown error code: $errorCode")
                context.getString(R.string.default_error_msg)
            }
        }
    }

    @JvmStatic
    fun Long.luminance(): Float {
        val srgbColorSpace = PackedColor.colorSpace(this)
        // The cast below relies on this check that the model is RGB.
        require(ColorModelCodes.isSame(srgbColorSpace.model, ColorModelCodes.RGB)) {
            "The specified color must be encoded in an RGB color " +
                "space. The supplied color space is ${ColorModelCodes.describe(srgbColorSpace.model)}"
        }
        val eotf = (srgbColorSpace as RgbColorSpace).eotf
        val r = eotf(PackedColor.red(this).toDouble())
        val g = eotf(PackedColor.green(this).toDouble())
        val b = eotf(PackedColor.blue(this).toDouble())
        // The weights sum to 1, so white gives 1. The result is clamped because components of
        // wider color spaces can leave 0..1 after the curve.
        val y = (b * 0.0722 + (g * 0.7152 + r * 0.2126)).toFloat()
        return if (y <= 0f) 0f else if (y >= 1f) 1f else y
    }

    @JvmStatic
    fun View.setDrawableAlpha(alpha: Float) {
        val bg = background
        // Backgrounds of any other type are left untouched, and refresh runs only when alpha
        // changes.
        if (bg is ElevatedShapeDrawable) {
            val state = bg.state
            if (state.alpha != alpha) {
                state.alpha = alpha
                bg.refreshState()
            }
        }
    }

    @JvmStatic
    fun View.updateDrawableElevation(drawable: ElevatedShapeDrawable) {
        val elevationOverlay = drawable.state.overlay
        // Parent elevation is tracked only while the overlay is enabled, and refresh runs only
        // when it changes.
        if (elevationOverlay != null && elevationOverlay.enabled) {
            val target = ViewElevations.parentElevation(this)
            with(drawable.state) {
                if (parentElevation != target) {
                    parentElevation = target
                    drawable.refreshState()
                }
            }
        }
    }

    @JvmStatic
    fun Int.createInterpolator(): JsonUtils {
        return when (this) {
            // Any value other than 1 falls back to linear easing.
            1 -> EaseInOutEasing()
            else -> LinearEasing()
        }
    }

    @JvmStatic
    fun buildAnnotatedSpannable(
        annotatedText: AnnotatedText,
        density: Density,
        resourceLoader: FontResources.Loader
    ): SpannableString {
        val text   = annotatedText.text
        val out    = SpannableString(text)
        // A new typeface cache is created on every call.
        val cache  = Typefaces(resourceLoader = resourceLoader)

        // ---------- TextStyleRun SpanStyle ----------------------
        val textStyleRunList = annotatedText.spanStyles
        for (i in textStyleRunList.indices) {
            val css = textStyleRunList[i]
            val spanStyle = css.item
            val start = css.start
            val end = css.end

            // Color and font size
            SpanHelpers.setColor(out, spanStyle.color, start, end)
            SpanHelpers.setFontSize(out, spanStyle.fontSize, density, start, end)

            // Font weight/style
            if (spanStyle.fontWeight != null || spanStyle.fontStyle != null) {
                val weight     = spanStyle.fontWeight ?: FontWeight.Normal
                val styleCode = spanStyle.fontStyle?.value ?: 0
                // SPAN_EXCLUSIVE_EXCLUSIVE, used for every span here, keeps text inserted at a
                // span's edge from extending it.
                out.setSpan(
                    StyleSpan(Typefaces.toTypefaceStyle(weight, styleCode)),
                    start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }

            // Font family
            spanStyle.fontFamily?.let { ff ->
                if (ff is PlatformFont) {
                    out.setSpan(
                        TypefaceSpan(ff.name),
                        start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                } else if (Build.VERSION.SDK_INT >= 28) {
                    // This runs only on API 28 and later; on older releases families other than
                    // PlatformFont get no span.
                    val synthesis = spanStyle.fontSynthesis?.value ?: 1
                    val tf     = cache.create(ff, FontWeight.Normal, 0, synthesis)
                    out.setSpan(TypefaceSpanFactory.create(tf), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }

            // Text decoration
            spanStyle.textDecoration?.let { dec ->
                if (dec.contains(Decoration.Underline))  out.setSpan(UnderlineSpan(),     start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                if (dec.contains(Decoration.Strikethrough))  out.setSpan(StrikethroughSpan(), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }

            // Horizontal scaling
            spanStyle.textTransform?.let { transform ->
                out.setSpan(ScaleXSpan(transform.scaleX), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }

            // ---------- BackgroundSpan .background -------------------
            SpanHelpers.setBackground(out, spanStyle.background, start, end)
            // ---------- ShadowSpan  .shadow ---------------
            SpanHelpers.setShadow(out, spanStyle.shadow, start, end)
        }

        val length = annotatedText.length
        val ranges = annotatedText.annotations
        // Only AnnotationTag ranges that overlap the text are kept.
        val ttsAnnotations = ranges.filter { range ->
            range.item is AnnotationTag &&
                RangeMath.intersects(0, length, range.start, range.end)
        }

        for (i in ttsAnnotations.indices) {
            val range = ttsAnnotations[i]
            // Only TtsAnnotation becomes a span; any other AnnotationTag throws
            // NoWhenBranchMatchedException.
            val span = when (val tag = range.item as AnnotationTag) {
                is TtsAnnotation -> TtsSpan.VerbatimBuilder(tag.verbatim).build()
                else -> throw NoWhenBranchMatchedException()
            }
            out.setSpan(span, range.start, range.end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return out
    }

    @JvmStatic
    fun Long.toArgbInt(): Int {
        val colorSpace = PackedColor.colorSpace(this)
        if (colorSpace.isSrgb()) {
            // ushr moves the high word down without sign fill, and toInt keeps those 32 bits as
            // ARGB.
            val source = this ushr 32
            return source.toInt()
        }
        val sRgbComponents = colorToComponents()
        // transform writes the converted values back into the array read below.
        ColorSpaceConnections.connect(colorSpace, null, 0, 3).transform(sRgbComponents)

        return ((sRgbComponents[3] * 255.0f + 0.5f).toInt() shl 24) or
            ((sRgbComponents[0] * 255.0f + 0.5f).toInt() shl 16) or
            ((sRgbComponents[1] * 255.0f + 0.5f).toInt() shl 8) or
            (sRgbComponents[2] * 255.0f + 0.5f).toInt()
    }

    @JvmStatic
    fun String.decodeJwtPayload(): JSONObject {
        // The payload is the second dot-separated part, decoded as URL-safe Base64 and then UTF-8.
        // A string without a dot throws IndexOutOfBoundsException, and a payload that is not a
        // JSON object throws JSONException.
        val parts = this.split(".")
        val decodedBytes = Base64.decode(parts[1], Base64.URL_SAFE)
        val decoded = decodedBytes.decodeToString()
        return JSONObject(decoded)
    }
}
