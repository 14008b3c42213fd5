package app.touch

/** A list that rows can be dragged in and swiped out of. */
interface ItemTouchAdapter {
    /** Moves the row at [fromPosition] to [toPosition]; false when the move is refused. */
    fun onMove(fromPosition: Int, toPosition: Int): Boolean

    /** A drag or swipe of [viewHolder] has ended. */
    fun onClearView(viewHolder: ItemTouchViewHolder?)

    /** The row at [position] was swiped away. */
    fun onItemClicked(position: Int)
}

/** A row that can be dragged or swiped. */
interface ItemTouchViewHolder
