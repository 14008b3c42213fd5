// Compose, coroutine and okio internals (CornerRadius(Long), handleUncaughtCoroutineException, SegmentedByteString) are used below.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.util3

import android.util.Log
import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathOperation
import androidx.compose.ui.text.SpanStyle
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.internal.handleUncaughtCoroutineException
import okio.SegmentedByteString
import java.util.logging.Level
import java.util.logging.Logger
import kotlin.coroutines.CoroutineContext

object CommonUtils {
    /**
     * Packs the raw IEEE bits of a into the high 32 bits and b into the low 32 bits, so 1f and 2f
     * give 0x3F80000040000000.
     */
    @JvmStatic
    inline fun packFloatPair(a: Float, b: Float): Long {
        val aBits = a.toBits().toLong()
        // toLong() sign-extends a negative float's bits, so b is masked to its low 32 bits. For a,
        // the extended bits are shifted out by shl 32.
        val bBits = b.toBits().toLong()
        return (aBits shl 32) or (bBits and 0xFFFFFFFFL)
    }

    /**
     * Throws IllegalStateException via error() when the context holds no MonotonicFrameClock, so
     * callers must already run inside a context that supplies one.
     */
    @JvmStatic
    fun CoroutineContext.requireMonotonicFrameClock(): MonotonicFrameClock =
        this[MonotonicFrameClock]
            ?: error(
                "A MonotonicFrameClock is not available in this CoroutineContext. Callers " +
                    "should supply an appropriate MonotonicFrameClock using withContext.",
            )

    @JvmStatic
    fun handleCoroutineException(context: CoroutineContext, exception: Throwable) {
        // Delegate to the handler installed in the context, if there is one
        try {
            // handleException returns Unit, which is non-null, so the let returns whenever a
            // handler is installed. Only a context without a handler falls through to the final
            // call.
            context[CoroutineExceptionHandler]?.handleException(context, exception)?.let { return }
        } catch (handlerException: Throwable) {
            // A failing handler is reported together with the original exception
            @Suppress("NAME_SHADOWING")
            val exception =
                if (exception === handlerException) exception
                else RuntimeException("Exception while trying to handle coroutine exception", handlerException).apply {
                    // If the handler rethrew the very same exception, it is forwarded unchanged.
                    // Otherwise the wrapper carries the handler's failure as its cause and the
                    // original exception as suppressed, so neither is lost.
                    addSuppressed(exception)
                }
            handleUncaughtCoroutineException(context, exception)
            return
        }
        // Reached only when the context has no CoroutineExceptionHandler.
        handleUncaughtCoroutineException(context, exception)
    }

    @JvmStatic
    fun SpanStyle.hasAnySpanStyle(): Boolean {
        // Only the three font properties count, so a style that sets just a color or a size
        // returns false.
        return fontFamily != null ||
            fontStyle != null ||
            fontWeight != null
    }

    @JvmStatic
    fun isPointInPath(path: Path, x: Float, y: Float, pathToFitClipBounds: Path?, pathToFitInput: Path?): Boolean {
        // The point is tested as a 0.01-wide square, not a single point. Any non-empty
        // intersection counts as a hit, so points up to 0.005 outside an edge can report true.
        val epsilon = 0.005f
        val point = Rect(x - epsilon, y - epsilon, x + epsilon, y + epsilon)

        // Scratch paths are reused when supplied. addRect appends to whatever the path already
        // holds, so supplied paths must be empty on entry. Both are reset before returning, so the
        // same pair can be passed on every call.
        val pathToFitClipBounds = pathToFitClipBounds ?: Path()
        pathToFitClipBounds.addRect(point)

        val pathToFitInput = pathToFitInput ?: Path()
        // operation 1 combines the path with the small rectangle around the point
        pathToFitInput.op(path, pathToFitClipBounds, PathOperation.Intersect)
        // The result is read before the reset below clears the path.
        val isEmpty = pathToFitInput.isEmpty

        pathToFitInput.reset()
        pathToFitClipBounds.reset()

        return !isEmpty
    }

    @JvmStatic
    fun isPointInEllipse(x: Float, y: Float, radii: Long, cx: Float, cy: Float): Boolean {
        // Equation of ellipse:
        // (x-h)^2 + (y-k)^2 <= 1
        // ------- + ------- ~= 1
        //   a^2       b^2
        // (h,k) is the center of the ellipse which is used for translation

        // Since the slopes of the ellipse are vertical and horizontal, we can use a simplified equation
        // as rotation is ignored.
        val lhs1 = x - cx
        val lhs2 = y - cy
        // The packed radii give the horizontal semi-axis (x) and the vertical one (y). With radii
        // (2, 1) centred at (0, 0), the point (2, 0) gives 4/4 + 0 = 1 and is inside, while (0,
        // 1.1) gives 1.21 and is outside.
        val rhs1 = CornerRadius(radii).x
        val rhs2 = CornerRadius(radii).y
        return ((lhs1 * lhs1) / (rhs1 * rhs1) + (lhs2 * lhs2) / (rhs2 * rhs2)) <= 1.0f
    }

    @JvmStatic
    fun formatTemplate(template: String?, vararg args: Any?): String {
        // A null template becomes the literal text "null".
        val format = template.toString()
        // The cast reuses the vararg array itself, and each slot is overwritten with its rendered
        // string. A Java caller that passes an array will find strings in it afterwards.
        @Suppress("UNCHECKED_CAST")
        val values = args as Array<Any?>
        // Render every argument once, tolerating failing toString() implementations
        for (index in values.indices) {
            val arg = values[index]
            values[index] = try {
                // A null argument renders as "null" without throwing, so only a throwing
                // toString() reaches the catch, where arg is non-null.
                arg.toString()
            } catch (e: Exception) {
                // The identity form avoids calling the failing toString() again.
                val objectToString = arg!!.javaClass.name + "@" + Integer.toHexString(System.identityHashCode(arg))
                Logger.getLogger("com.google.common.base.Strings")
                    .log(Level.WARNING, "Exception during lenientFormat for $objectToString", e)
                "<" + objectToString + " threw " + e.javaClass.name + ">"
            }
        }

        // The capacity guesses 16 characters per argument on top of the template; the builder
        // grows if that is too small.
        val builder = StringBuilder(format.length + 16 * values.size)
        var templateStart = 0
        var i = 0
        while (i < values.size) {
            // Each %s consumes one argument in order. The loop stops when either the arguments or
            // the placeholders run out, so surplus placeholders stay literal: ("a=%s b=%s", 1)
            // gives "a=1 b=%s".
            val placeholderStart = format.indexOf("%s", templateStart)
            if (placeholderStart == -1) {
                break
            }
            builder.append(format, templateStart, placeholderStart)
            builder.append(values[i])
            templateStart = placeholderStart + 2
            i++
        }
        builder.append(format, templateStart, format.length)

        // Arguments left without a placeholder are appended in brackets: ("x=%s", 1, 2, 3) gives
        // "x=1 [2, 3]".
        if (i < values.size) {
            builder.append(" [")
            builder.append(values[i++])
            while (i < values.size) {
                builder.append(", ")
                builder.append(values[i++])
            }
            builder.append(']')
        }
        return builder.toString()
    }

    @JvmStatic
    internal fun SegmentedByteString.findSegmentIndex(at: Int): Int {

        // Searching for at + 1 maps an offset equal to an entry onto the next slot. With entries
        // [3, 7], at = 2 finds key 3 at index 0. At = 3 misses key 4, and the inverted insertion
        // point gives 1.
        val searchKey = at + 1

        // only the directory entries that belong to segments are searched
        return directory.binarySearch(searchKey, 0, segments.size)
            .let { if (it < 0) it.inv() else it }
    }

    @JvmStatic
    fun logDebugHeadless(message: String) {
        // The message is written only when the DEBUG level is enabled for the tag, so disabled
        // calls cost only the check.
        if (Log.isLoggable(HEADLESS_MODE_TAG, Log.DEBUG)) {
            Log.d(HEADLESS_MODE_TAG, message)
        }
    }

    @JvmStatic
    fun logInfoHeadless(message: String) {
        if (Log.isLoggable(HEADLESS_MODE_TAG, Log.INFO)) {
            Log.i(HEADLESS_MODE_TAG, message)
        }
    }
    /**
     * Both headless loggers write under this single tag, so enabling it enables both.
     */
    private const val HEADLESS_MODE_TAG = "FIAM.Headless"
}
