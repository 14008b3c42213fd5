/*
 * Feeds story items to a RecyclerView. ListAdapter diffs each submitted list with the callback
 * below, and binding fills a holder's image and text and sets its tap handler.
 */
package carousel

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.flow.LiveDataUtils
import app.ticker.BaseEntityTextView
import vc.com.guru.design.component.image.FlexibleImage
import vc.com.guruapp.R

/** The stories' pages: each shows its image and text, and a tap hands its link to onClick. */
class StoriesAdapter(private val onClick: (String) -> Unit) :
    ListAdapter<StoryItem, StoriesAdapter.StoryViewHolder>(object : DiffUtil.ItemCallback<StoryItem>() {
        /**
         * Stories are matched by link alone, so two items with the same link count as one item.
         */
        override fun areItemsTheSame(oldItem: StoryItem, newItem: StoryItem) = oldItem.link == newItem.link
        /**
         * Data class equality over text, link and image link decides whether a matched item is
         * bound again.
         */
        override fun areContentsTheSame(oldItem: StoryItem, newItem: StoryItem) = oldItem == newItem
    }) {

    class StoryViewHolder(parent: ViewGroup) :
        RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_story, parent, false)) {
        val image: FlexibleImage = itemView.findViewById(R.id.storyImage)
        val content: BaseEntityTextView = itemView.findViewById(R.id.storyContent)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = StoryViewHolder(parent)

    override fun onBindViewHolder(holder: StoryViewHolder, position: Int) {
        val item = getItem(position)
        holder.content.onValue(item.content)
        LiveDataUtils.loadImage(holder.image, item.imageLink)
        // Each bind replaces the listener, so a recycled holder always opens its current item's
        // link.
        holder.itemView.setOnClickListener { onClick(item.link) }
    }
}
