/*
 * Shows the carousel pages. ListAdapter diffs each submitted list through WelcomeDiffCallback.
 * onCreateViewHolder inflates item_new_welcome without attaching it to the parent, and
 * onBindViewHolder copies one ViewEntity into the holder's binding.
 */
package aldavik

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import app.binding.MultiLayoutBinding
import vc.com.guruapp.R

class WelcomeAdapter : ListAdapter<ViewEntity, WelcomeViewHolder>(
    WelcomeDiffCallback()
) {
    override fun onBindViewHolder(holder: WelcomeViewHolder, position: Int) {
        val viewEntity = getItem(position)
        val binding = holder.binding
        // Applied only when the entity has an image; entities without one skip this call.
        viewEntity.image?.let {
            binding.image.applyImage(it)
        }
        binding.title.bind(
            viewEntity.title
        )
        binding.message.bind(
            viewEntity.message
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WelcomeViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val root = inflater.inflate(R.layout.item_new_welcome, parent, false)
        val binding = MultiLayoutBinding.bind(root)
        return WelcomeViewHolder(binding.root)
    }
}
