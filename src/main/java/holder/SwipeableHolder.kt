package holder

import app.touch.ItemTouchViewHolder

/** A row that can be swiped away. */
interface SwipeableHolder : ItemTouchViewHolder
