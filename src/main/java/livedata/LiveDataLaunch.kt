/*
 * Updates a LiveData from its current value; setting value requires the main thread.
 */
package livedata

import androidx.lifecycle.MutableLiveData

/** Replaces the held value with [mapper]'s result for it; nothing happens while there is none. */
fun <T : Any> MutableLiveData<T>.launch(mapper: (T) -> T) {
    value?.let { value = mapper(it) }
}
