package app.recycler.decor

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.flow.ViewUtils
import vc.com.guruapp.R

class MediumMarginDecoration :
    RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {

        // Every item gets a left margin; only the last adds a right margin, so the edges match
        // without doubling.
        ViewUtils.getDimensionPixelSize(view, R.dimen.medium_margin)
            .let { marginInPx ->

                // Get the item's position in the adapter
                val position = parent.getChildAdapterPosition(view)
                val adapter = parent.adapter

                // Add right margin to the last item only
                if (adapter != null && position == adapter.itemCount - 1) {
                    outRect.right = marginInPx
                }

                // Add left margin to all items
                outRect.left = marginInPx
            }
    }
}
