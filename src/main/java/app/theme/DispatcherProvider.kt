/*
 * Callers get dispatchers through this interface, so the implementation decides where each kind of
 * work runs.
 */
package app.theme

import kotlinx.coroutines.CoroutineDispatcher

/**
 * Supplies the coroutine dispatchers: main, IO and default (background).
 */
interface DispatcherProvider {

    fun main() : CoroutineDispatcher
    fun io() : CoroutineDispatcher
    fun background() : CoroutineDispatcher
}
