/*
 * Treats cards with the same title as one item and redraws a card when any of its data class
 * properties differ.
 */
package carousel

import androidx.recyclerview.widget.DiffUtil

class CarrouselDiffCallback : DiffUtil.ItemCallback<CarrouselItem>() {
    override fun areItemsTheSame(oldItem: CarrouselItem, newItem: CarrouselItem): Boolean =
        oldItem.title == newItem.title

    override fun areContentsTheSame(oldItem: CarrouselItem, newItem: CarrouselItem): Boolean =
        oldItem == newItem
}
