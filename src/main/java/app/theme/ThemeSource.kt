package app.theme

import kotlinx.coroutines.CoroutineDispatcher

/**
 * Supplies the dispatcher used for each theme variant.
 */
interface ThemeSource {

    fun lightColors() : CoroutineDispatcher
    fun darkColors() : CoroutineDispatcher
    fun systemColors() : CoroutineDispatcher
}
