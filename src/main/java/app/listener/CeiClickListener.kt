package app.listener

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.research.ResearchAdapter
import carousel.CarrouselAdapter

/**
 * A list row's click: the row's item is found through its holder when the click happens and is handed to
 * the adapter's callback. A row that has left the list does nothing.
 */
class CeiClickListener(
    private val holder: RecyclerView.ViewHolder,
    private val adapter: RecyclerView.Adapter<*>
) : View.OnClickListener {
    override fun onClick(view: View?) {
        val position = holder.bindingAdapterPosition
        if (position == RecyclerView.NO_POSITION) return
        when (adapter) {
            is ResearchAdapter -> adapter.onItemClicked(adapter.currentList[position].contentId)
            is CarrouselAdapter -> adapter.currentList[position].let { it.click(it.link) }
        }
    }
}
