/*
 * Concrete view model with untyped state and no-op load and onInit.
 */
package app.navigation

class DefaultScreenViewModel : BaseViewModel<Any, Action>()
