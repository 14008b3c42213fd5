/*
 * The running implementation of DispatcherProvider. Each call returns the same shared dispatcher
 * object.
 */
package app.theme

import kotlinx.coroutines.Dispatchers

/**
 * Maps each dispatcher to a fixed shared one of kotlinx.coroutines.
 */
class DefaultDispatcherProvider : DispatcherProvider {

    override fun main() = Dispatchers.Main

    override fun io() = Dispatchers.IO

    /**
     * background maps to Dispatchers.Default, the pool sized for CPU-bound work.
     */
    override fun background() = Dispatchers.Default
}
