/*
 * Unlike transform, this also runs when there is no value yet, and it always sets one.
 */
package app.state

import androidx.lifecycle.MutableLiveData

/** Replaces the state by what [block] makes of the current one (null before a first state). */
fun <T> MutableLiveData<T>.update(block: (T?) -> T) {
    value = block(value)
}
