/*
 * Creates a new SingleChoiceButton on each call from the container's context.
 */
package app.design.toggle

import android.view.ViewGroup
import vc.com.guru.design.component.selector.SingleSelectionContainer

class SquareButtonFactory(
    private val container: SingleSelectionContainer
): () -> SingleChoiceButton {

    override fun invoke(): SingleChoiceButton =
        SingleChoiceButton(container.context).apply {
            // A zero width in these params leaves the final width to however the container
            // measures the button.
            layoutParams = ViewGroup.LayoutParams(
                0,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }

}
