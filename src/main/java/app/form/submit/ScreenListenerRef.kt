package app.form.submit

import sharedlogic.Component

/**
 * Function object that lets a screen forward components to listenToScreen.
 */
final class ScreenListenerRef(private val viewModel: BaseViewModel) : (Component) -> Unit {
    override fun invoke(
        value: Component
    ) {
        viewModel.listenToScreen(value)
    }

}
