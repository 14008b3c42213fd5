/*
 * Adapts a layout into an Int-to-Int function by passing the layout and argument to
 * ViewUtils.getDimensionPixelSize.
 */
package app.render

import android.widget.LinearLayout
import app.flow.ViewUtils

class LayoutWidthObserver(private val layout: LinearLayout) : (Int) -> Int {
    override fun invoke(width: Int) = ViewUtils.getDimensionPixelSize(layout, width)
}
