/*
 * Supplies a rounded-rectangle outline that covers the whole view.
 */
package app.label

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

/** An outline with fully rounded ends for a pill of the given height in pixels. */
class PillOutlineProvider(private val height: Int) : ViewOutlineProvider() {

    override fun getOutline(view: View, outline: Outline) {
        // The radius comes from the constructor height, not the view's: 48 px gives 24 px.
        outline.setRoundRect(0, 0, view.width, view.height, height / 2f)
    }
}
