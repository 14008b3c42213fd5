package app.ui.accountscreen

import app.navigation.Action
import app.navigation.BaseViewModel

/**
 * Holder with untyped Any state and plain actions.
 */
class DefaultAuthStateHolder : BaseViewModel<Any, Action>()
