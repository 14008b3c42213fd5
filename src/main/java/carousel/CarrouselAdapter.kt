/*
 * Shows CarrouselItem cards in a RecyclerView, with each card sized to a fixed fraction of the
 * width passed to the constructor. onCreateViewHolder inflates item_carrousel and wraps it in an
 * ItemViewHolder, which applies that width. onBindViewHolder fills the title, subtitle and image
 * slots from the item at the position. ListAdapter uses CarrouselDiffCallback to decide which rows
 * change when a new list is submitted.
 */
package carousel

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.MultiLayoutBinding
import app.flow.LiveDataUtils
import android.widget.ImageView
import app.listener.CeiClickListener
import vc.com.guru.design.component.text.TypographyText
import vc.com.guruapp.R

class CarrouselAdapter(private val width: Int) :
    ListAdapter<CarrouselItem, RecyclerView.ViewHolder>(
        CarrouselDiffCallback()
    ) {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder creates only ItemViewHolder instances,
        // whatever the view type.
        val itemHolder = holder as ItemViewHolder
        val item = getItem(position)
        // The generic slots are cast to the concrete views that item_carrousel places there; a
        // layout whose slots hold other view types throws ClassCastException here.
        with(itemHolder.binding) {
            (second as TypographyText).bind(item.title)
            (first as TypographyText).bind(item.subtitle)
            LiveDataUtils.loadImage(third as ImageView, item.imageString)
            // Clips the card's children to the root view's outline.
            root.setClipToOutline(true)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            MultiLayoutBinding.bindCard(
                LayoutInflater.from(parent.context).inflate(R.layout.item_carrousel,
                    parent, false
                )
            )
        // Each card takes 43% of the given width
        val widthScale = width * 0.43
        // With a width of 1001 px, widthScale is 430.43, and toInt truncates it to 430.
        val holder = ItemViewHolder(binding.root, widthScale.toInt())
        binding.root.setOnClickListener(CeiClickListener(holder, this))
        return holder
    }

    class ItemViewHolder(itemView: View, width: Int) : RecyclerView.ViewHolder(itemView) {

        val binding = MultiLayoutBinding.bindCard(itemView)

        /**
         * Only the width of the layout params is changed, so height and margins stay as inflated.
         * The params exist because inflate was given the parent with attachToRoot false.
         */
        init {
            itemView.let {
                val oldParams = it.layoutParams
                oldParams.width = width
                it.layoutParams = oldParams
            }
        }
    }

}
