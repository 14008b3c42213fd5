/*
 * Item decoration that adds bottom spacing below only the last adapter item and sets zero below
 * every other item.
 */
package app.recycler.decor

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class LastItemSpacingDecoration(private val spacing: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)

        val position = parent.getChildAdapterPosition(view)
        val itemCount = state.itemCount

        // Add spacing at the bottom of the last item
        if (itemCount > 0 && position == itemCount - 1) {
            outRect.bottom = spacing
        } else {
            outRect.bottom = 0
        }
    }
}
