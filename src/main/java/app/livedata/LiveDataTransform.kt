/*
 * Read-modify-write helper for MutableLiveData.
 */
package app.livedata

import androidx.lifecycle.MutableLiveData

/** Replaces the current value with [block] applied to it; nothing happens while there is no value. */
fun <T> MutableLiveData<T>.transform(block: (T) -> T) {
    // Assigning value must happen on the main thread.
    value?.let { value = block(it) }
}
