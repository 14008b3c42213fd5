package aldavik

/**
 * UI events fed to AldaVikViewModel.onEvent.
 */
sealed class Event {
    object Initialize : Event()
    object Retry : Event()
}
