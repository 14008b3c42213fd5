/*
 * Standalone helpers for coroutine scopes, index and argument checks, rounded-rectangle corners,
 * bundle writes and density-bucket suffix lookup. They share no state and need no call order; the
 * file-level suppression is what lets createScope use the internal ContextScope.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.flow

import android.os.Bundle
import android.os.Parcelable
import app.logos.DensityBucket
import app.logos.ScreenSuffix
import androidx.compose.ui.geometry.RoundRect
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlin.math.ceil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.internal.ContextScope

/**
 * Adds a fresh Job only when the context has none, so the scope always carries a Job that
 * cancelScope can find; an existing Job is reused unchanged.
 */
fun createScope(context: CoroutineContext): CoroutineScope =
    ContextScope(if (context[Job] != null) context else context + Job())

fun throwStateListModification(): Nothing {
    error("Cannot modify a state list through an iterator")
}

internal fun checkIndex(index: Int, size: Int) {
    // Half-open range: with size 3, indices 0 to 2 pass and 3 throws; with size 0 every index
    // throws.
    if (index !in 0..<size) {
        throw IndexOutOfBoundsException("index ($index) is out of bound of [0, $size)")
    }
}

fun CoroutineScope.cancelScope(message: CancellationException? = null) {
    // A scope without a Job fails here with IllegalStateException instead of being silently
    // skipped.
    val job = coroutineContext[Job]
        ?: error("Scope cannot be cancelled because it does not have a job: $this")
    job.cancel(null)
}

/**
 * Rounds toward positive infinity before truncating, so 2.1f gives 3 and -2.5f gives -2.
 */
internal fun Float.ceilToInt(): Int = ceil(this).toInt()

internal fun Any?.requireNonNullEntry(value: Any?) {
    // The key is checked first, so an entry with both sides null reports the null key.
    if (this == null) throw NullPointerException("null key in entry: null=$value")
    if (value == null) throw NullPointerException("null value in entry: $this=null")
}

internal fun Int.requireNonNegative(name: String): Int = apply {
    require(this >= 0) {
        "$name cannot be negative but was: $this"
    }
}

suspend fun <R> runCoroutineScope(block: suspend CoroutineScope.() -> R): R =
    coroutineScope(block)

// A scope without a job counts as active.
internal fun CoroutineScope.isScopeActive(): Boolean = coroutineContext[Job]?.isActive ?: true

/**
 * True when both radii of every corner equal the top-left corner's horizontal radius.
 */
fun RoundRect.hasUniformCorners(): Boolean {
    val firstRadiusX = topLeftCornerRadius.x
    val firstRadiusY = topLeftCornerRadius.y

    // Every radius is compared against one value, so a mismatch on any corner or axis returns
    // false.
    return firstRadiusX == firstRadiusY &&
        firstRadiusX == topRightCornerRadius.x &&
        firstRadiusX == topRightCornerRadius.y &&
        firstRadiusX == bottomLeftCornerRadius.x &&
        firstRadiusX == bottomLeftCornerRadius.y &&
        firstRadiusX == bottomRightCornerRadius.x &&
        firstRadiusX == bottomRightCornerRadius.y
}

fun Bundle.putBundleValue(key: String, value: Any) {
    // A value of any type not listed falls through without being written or raising an error.
    when (value) {
        is Int -> putInt(key, value)
        is Long -> putLong(key, value)
        is Double -> putDouble(key, value)
        is Float -> putFloat(key, value)
        is String -> putString(key, value)
        is Boolean -> putBoolean(key, value)
        is Parcelable -> putParcelable(key, value)
    }
}

fun DensityBucket.widthClassName(): String {
    // The when has no else branch, so adding a DensityBucket constant stops this compiling until
    // it is mapped.
    val suffixIndex = when (this) {
        DensityBucket.MdpiDensity -> ScreenSuffix.Unscaled
        DensityBucket.XhDensity -> ScreenSuffix.Scale2x
        DensityBucket.XxhDensity -> ScreenSuffix.Scale3x
    }
    return suffixIndex.suffix
}
