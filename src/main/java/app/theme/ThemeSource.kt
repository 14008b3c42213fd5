package app.theme

import kotlinx.coroutines.CoroutineDispatcher

/**
 * Supplies the dispatcher used for each theme variant.
 */
interface ThemeSource {

    fun lightColors() : CoroutineDispatcher
    fun darkColors() : CoroutineDispatcher
    fun systemColors() : CoroutineDispatcher

    // The names most callers give the same dispatchers: IO, main and default.
    fun io(): CoroutineDispatcher = darkColors()
    fun main(): CoroutineDispatcher = lightColors()
    fun background(): CoroutineDispatcher = systemColors()
}
