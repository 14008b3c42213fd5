package holder

import app.touch.ItemTouchViewHolder

/** A row that can be dragged to another position. */
interface DraggableHolder : ItemTouchViewHolder
