package app.di

/** The module the coroutine dispatchers (ThemeSource) are provided from. */
class ThemeModule
