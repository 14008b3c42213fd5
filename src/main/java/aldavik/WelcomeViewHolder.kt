/*
 * Binds the item view once per holder, so each rebind reuses the same view references.
 */
package aldavik

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.binding.MultiLayoutBinding

class WelcomeViewHolder(
    view: View
) : RecyclerView.ViewHolder(view) {
    val binding: MultiLayoutBinding = MultiLayoutBinding.bind(view)
}
