package app.splash

/**
 * The splash state: isLoading turns true once startup is done, so the animation may finish.
 */
data class LoadingState(val isLoading: Boolean)
