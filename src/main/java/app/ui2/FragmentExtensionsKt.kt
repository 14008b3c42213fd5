package app.ui2

import androidx.fragment.app.Fragment
import vc.com.guru.app.base.fragment.AutoClearedValue

/**
 * Creates an [AutoClearedValue] bound to this fragment.
 *
 * @return AutoClearedValue<T>
 */

fun <T : Any> Fragment.autoClearedValue(
    beforeDestroy: (T) -> Unit = {}
): AutoClearedValue<T> {
    // beforeDestroy defaults to a no-op, so callers may leave it out.
    return AutoClearedValue(this, beforeDestroy)
}
