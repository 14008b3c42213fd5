package app.navigation

/**
 * Contract every screen view model fulfils; VS is the view state type and A the action type.
 */
interface ScreenContract<VS : Any, A : Action> {
    fun onInit()
    fun load()
}
