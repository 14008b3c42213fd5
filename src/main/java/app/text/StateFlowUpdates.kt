/*
 * Replaces a nullable state flow's value atomically. A null state stays null and transform is not
 * called.
 */
package app.text

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/**
 * Replaces the current state by what [transform] makes of it; nothing happens before a first
 * state is set.
 */
fun <T : Any> MutableStateFlow<T?>.launch(transform: (T) -> T) {
    // update retries after a concurrent write, so transform can run more than once.
    update { it?.let(transform) }
}
