package app.theme

import app.coroutines.CoroutineDispatcher

/**
 * Supplies the dispatcher used for each theme variant.
 */
interface ThemeSource {

    fun lightColors() : CoroutineDispatcher
    fun darkColors() : CoroutineDispatcher
    fun systemColors() : CoroutineDispatcher
}
