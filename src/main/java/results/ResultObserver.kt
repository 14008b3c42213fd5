/*
 * One-shot delivery of a result between screens through saved state.
 */
package results

import androidx.lifecycle.Observer
import androidx.lifecycle.SavedStateHandle

/**
 * Observes a result that another screen left in a back stack entry's saved state: hands it to
 * onResult, then removes it from the handle so that it is acted on once.
 */
class ResultObserver<T>(
    private val onResult: (T) -> Unit,
    private val handle: SavedStateHandle,
    private val key: String
) : Observer<T> {

    override fun onChanged(value: T) {
        onResult(value)
        // Removal follows the callback, so if onResult throws, the value stays for the next
        // observer.
        handle.remove<T>(key)
    }
}
