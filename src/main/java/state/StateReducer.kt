/*
 * Reducer-style update of LiveData state; it sets value, so call it on the main thread.
 */
package state

import androidx.lifecycle.MutableLiveData

/** Replaces the state by what [reducer] makes of the current one; before a first state there is nothing to reduce. */
fun <T> MutableLiveData<T>.reduce(reducer: (T) -> T) {
    value?.let { value = reducer(it) }
}
