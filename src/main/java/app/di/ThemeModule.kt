package app.di

/** The module the coroutine dispatchers (DispatcherProvider) are provided from. */
class ThemeModule
