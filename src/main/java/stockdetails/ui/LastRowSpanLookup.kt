package stockdetails.ui

import androidx.recyclerview.widget.GridLayoutManager

/**
 * Makes the last item occupy 2 columns instead of 1 when the item count is odd
 */
class LastRowSpanLookup(
    private val manager: GridLayoutManager
) : GridLayoutManager.SpanSizeLookup() {
    /**
     * Example: with 5 items, position 4 spans 2 columns; with 4 items, each spans 1.
     */
    override fun getSpanSize(position: Int): Int {
        return if ((manager.itemCount-1) == position && (manager.itemCount % 2) == 1) 2 else 1
    }
}
