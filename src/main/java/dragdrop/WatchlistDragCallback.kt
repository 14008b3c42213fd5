/*
 * ItemTouchHelper asks this callback which gestures each row allows. It then reports moves, swipes
 * and the end of each gesture, and the callback forwards these to adapter by binding-adapter
 * position.
 */
package dragdrop

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import app.touch.ItemTouchAdapter
import app.touch.ItemTouchViewHolder
import holder.DraggableHolder
import holder.SwipeableHolder

/**
 * Drags draggable rows up and down and swipes swipeable rows out, through [adapter];
 * [onDragging] hears when a drag starts (true) and when it ends (false).
 */
class WatchlistDragCallback(
    private val adapter: ItemTouchAdapter,
    private val onDragging: (Boolean) -> Unit
) : ItemTouchHelper.Callback() {

    /**
     * A holder may be both draggable and swipeable; one that is neither gets no flags, so
     * ItemTouchHelper ignores gestures on it.
     */
    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int = makeMovementFlags(
        if (viewHolder is DraggableHolder) ItemTouchHelper.UP or ItemTouchHelper.DOWN else 0,
        if (viewHolder is SwipeableHolder) ItemTouchHelper.START or ItemTouchHelper.END else 0
    )

    /**
     * Only draggable targets accept a drop, and the adapter's answer decides whether
     * ItemTouchHelper treats the move as done.
     */
    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean =
        target is DraggableHolder && adapter.onMove(viewHolder.bindingAdapterPosition, target.bindingAdapterPosition)

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        adapter.onItemClicked(viewHolder.bindingAdapterPosition)
    }

    /**
     * Only the start of a drag calls onDragging; the start of a swipe does not.
     */
    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        super.onSelectedChanged(viewHolder, actionState)
        if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) onDragging(true)
    }

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        super.clearView(recyclerView, viewHolder)
        // clearView runs after swipes too, so onDragging(false) can follow a gesture that never
        // sent true; onClearView gets null for holders that are not ItemTouchViewHolder.
        onDragging(false)
        adapter.onClearView(viewHolder as? ItemTouchViewHolder)
    }
}
