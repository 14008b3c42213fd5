/*
 * Transforms a MutableLiveData's current value in place. A null value is left alone.
 */
package app.text

import androidx.lifecycle.MutableLiveData

/**
 * Replaces the current state by what the mapper makes of it; nothing happens before a first state is set.
 */
fun <T> MutableLiveData<T>.applyMapper(mapTo: (T) -> T) {
    value?.let { value = mapTo(it) }
}
