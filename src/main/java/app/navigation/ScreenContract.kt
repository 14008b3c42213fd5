package app.navigation

/**
 * Contract every screen view model fulfils.
 */
interface ScreenContract {
    fun onInit()
    fun load()
}
