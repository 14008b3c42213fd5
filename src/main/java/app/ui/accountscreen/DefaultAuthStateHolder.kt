package app.ui.accountscreen

import app.navigation.BaseViewModel

/**
 * Holder with untyped Any state and events.
 */
class DefaultAuthStateHolder : BaseViewModel<Any, Any>()
