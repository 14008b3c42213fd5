// Coroutine internals (DispatchedTask, DispatchedContinuation, the thread-context helpers) are used below.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.flow

import android.content.Context
import android.graphics.Color
import android.view.View
import androidx.annotation.AttrRes
import androidx.core.graphics.ColorUtils
import app.theme.ValueCallback
import androidx.compose.ui.geometry.Size
import app.util3.hide
import app.util3.show
import com.google.android.material.resources.MaterialAttributes
import kotlinx.coroutines.DispatchedTask
import kotlinx.coroutines.internal.DispatchedContinuation
import kotlinx.coroutines.internal.NO_THREAD_ELEMENTS
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.updateThreadContext
import kotlinx.coroutines.updateUndispatchedCompletion
import kotlin.coroutines.Continuation

/**
 * Only acts when the receiver is also a View. A non-null value shows the view and passes the value
 * to onValue, and null hides it.
 */
infix fun <T> ValueCallback<T>.bindOrHide(value: T?) {
    if (this is View) {
        value?.let {
            show()
            onValue(it)
        } ?: hide()
    }
}

fun <T> T?.checkNotNullAt(index: Int): T {
    if (this == null) {
        // The index only appears in the exception message, so it can tell which element was null.
        throw NullPointerException("at index $index")
    }
    return this
}

/**
 * The factor is on a 0..255 scale, and the integer division truncates. For example, alpha 200 with
 * factor 128 gives 25600 / 255 = 100.
 */
fun Int.scaleAlpha(factor: Int): Int = ColorUtils.setAlphaComponent(
    this,
    Color.alpha(this) * factor / 255,
)

/**
 * Size unpacks the packed longs, and the ratio is the destination width over the source width. A
 * zero source width gives infinity or NaN.
 */
fun luminanceRatio(srcSize: Long, dstSize: Long): Float = Size(dstSize).width / Size(srcSize).width

fun lightnessRatio(srcSize: Long, dstSize: Long): Float = Size(dstSize).height / Size(srcSize).height

fun Context.getAttrData(@AttrRes id: Int, defValue: Int): Int {
    // Returns the raw data of the resolved attribute, or defValue when the theme does not define
    // it.
    MaterialAttributes.resolve(this, id)?.let {
        return it.data
    }
    return defValue
}

fun View.themeAttr(@AttrRes id: Int): Int =
    MaterialAttributes.resolveOrThrow(context, id, javaClass.canonicalName)

fun Int.isOneOrTwo(): Boolean = this == 1 || this == 2

// A non-transparent color counts as light when its luminance is above one half.
fun Int.isLight(): Boolean = this != Color.TRANSPARENT && ColorUtils.calculateLuminance(this) > 0.5

fun Int.overlayColor(overlay: Int, overlayAlpha: Float): Int = ColorUtils.compositeColors(
    ColorUtils.setAlphaComponent(overlay, Math.round(Color.alpha(overlay) * overlayAlpha)),
    this,
)

internal fun <T> resumeWithResult(
    result: DispatchedTask<in T>,
    continuation: Continuation<in T>,
    delegateMode: Boolean,
) {
    // The state is taken once, and both the exception check and the success value are read from
    // that same snapshot.
    val taskState = result.takeState()
    val exception = result.getExceptionalResult(taskState)
    val valueResult: Result<T> = if (null != exception) kotlin.Result.failure(
        exception,
    ) else kotlin.Result.success(result.getSuccessfulResult<T>(taskState))
    // In delegate mode the inner continuation is resumed directly, on the current thread. Its
    // context's thread elements are installed first and restored in finally, even if resumeWith
    // throws.
    if (delegateMode) {
        val rc = continuation as DispatchedContinuation<T>
        val uCont = rc.continuation
        val state = rc.countOrElement
        val context = uCont.context
        val oldValue = updateThreadContext(context, state)
        // An undispatched completion is only looked up when the context actually installed thread
        // elements.
        val undispatchedCompletion = if (oldValue !== NO_THREAD_ELEMENTS) uCont.updateUndispatchedCompletion(context, oldValue) else null
        try {
            rc.continuation.resumeWith(valueResult)
        } finally {
            // Restore the thread context unless the undispatched completion keeps it
            if (null == undispatchedCompletion || undispatchedCompletion.clearThreadContext()) {
                restoreThreadContext(context, oldValue)
            }
        }
    } else {
        continuation.resumeWith(valueResult)
    }
}
