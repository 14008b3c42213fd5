/*
 * Assigns a LiveData value built by a block, synchronously.
 */
package app.flow

import androidx.lifecycle.MutableLiveData

/**
 * Sets the state that the block builds; main thread only.
 */
fun <T> MutableLiveData<T>.updateState(block: () -> T) {
    value = block()
}
