/*
 * MutableLiveData setters that take either a plain value or a transform of the current value.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData

/** Sets [value] as the live data's value. */
fun <T> MutableLiveData<T>.update(value: T) {
    // Sets the value synchronously through setValue, which LiveData requires on the main thread.
    this.value = value
}

/** Replaces the current value with [transform] of it; with no value yet, nothing changes. */
fun <T> MutableLiveData<T>.update(transform: (T) -> T) {
    // For example, a value of 3 with the transform {it + 1} gives 4. A null value stays null.
    this.value?.let { this.value = transform(it) }
}
