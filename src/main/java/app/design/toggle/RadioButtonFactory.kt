/*
 * Creates RadioListItem rows on demand from the container's context. Each row fills the parent's
 * width and wraps its content height.
 */
package app.design.toggle

import android.view.ViewGroup
import vc.com.guru.design.component.selector.SingleSelectionContainer

class RadioButtonFactory(
    private val container: SingleSelectionContainer
): () -> ViewGroup {

    /**
     * A new row is built on every call, and nothing is cached.
     */
    override fun invoke(): ViewGroup =
        RadioListItem(container.context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }

}
