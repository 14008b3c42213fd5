/*
 * Immutable splash state holding one flag, canContinue, compared by value.
 */
package app.splash

data class SplashViewState(
    val canContinue: Boolean,
)
