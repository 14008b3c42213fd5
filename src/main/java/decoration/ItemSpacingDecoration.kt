/*
 * RecyclerView calls getItemOffsets for each row and reserves the returned bottom space beneath
 * it; the other edges are left untouched.
 */
package decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.flow.ViewUtils
import vc.com.guruapp.R

/** Spaces a vertical list's rows: the small padding under every row but the last. */
class ItemSpacingDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // Example: with five items, positions 0 to 3 get small_padding and position 4 gets zero; a
        // row at NO_POSITION also gets zero.
        outRect.bottom = if (position != RecyclerView.NO_POSITION && position < state.itemCount - 1) {
            ViewUtils.getDimensionPixelSize(view, R.dimen.small_padding)
        } else {
            0
        }
    }
}
