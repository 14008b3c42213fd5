/*
 * Adapts a BaseViewModel into a component callback that forwards each value to listenToScreen.
 */
package app.form.submit

import app.form.ValueComponent

final class ScreenListenerRef(private val viewModel: BaseViewModel) : (ValueComponent) -> Unit {
    override fun invoke(
        value: ValueComponent
    ) {
        viewModel.listenToScreen(value)
    }

}
