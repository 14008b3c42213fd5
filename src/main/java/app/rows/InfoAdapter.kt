/*
 * Shows RowEntity items as simple or switch rows. getItemViewType picks a number for each item,
 * and onCreateViewHolder turns that number into a holder through CardStyle. onBindViewHolder then
 * resets and fills the shared row layout. Clicks reach onAction through each holder's onItemClick.
 */
package app.rows

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.rows.BaseRowHolder.SimpleRowHolder
import app.rows.BaseRowHolder.SwitchRowHolder
import app.util3.hide
import app.util3.show
import vc.com.guru.design.component.card.CardStyle
import vc.com.guruapp.R

/**
 * Adapter showing simple rows and switch rows.
 */
class InfoAdapter(private val onAction: (SelectedItemCard) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Changing this list directly only shows on screen after a notify call, such as the one in
     * setItems.
     */
    val items = mutableListOf<RowEntity>()

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int) = when (items[position]) {
        is RowEntity.Simple -> 0
        is RowEntity.Switch -> 1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Every holder comes from onCreateViewHolder, so this cast holds. The item casts below
        // throw ClassCastException if an item's type does not match its holder.
        val baseRowHolder = holder as BaseRowHolder
        val data = items[position]
        // The divider is hidden under the last row only. With three items, positions 0 and 1 show
        // it and position 2 hides it.
        val visibility = if (position != items.lastIndex) View.VISIBLE else View.GONE

        when (baseRowHolder) {
            is SwitchRowHolder -> {
                val bindingData = data as RowEntity.Switch
                baseRowHolder.binding.run {
                    divider.visibility = visibility
                    // Recycled holders keep their previous row's visibility, so every optional
                    // view is reset before this row's data decides what shows.
                    switchRow.show()
                    subtitleRowInfo.hide()
                    iconRow.hide()
                    progressBar.hide()
                    titleRowInfo.bind(bindingData.title)
                    switchRow.isChecked = bindingData.checked

                    // While loading, the progress bar takes the switch's place.
                    if (bindingData.showLoading) {
                        switchRow.hide()
                        progressBar.show()
                    }

                    switchRow.tag = bindingData.contentId
                    baseRowHolder.selected = SelectedItemCard(bindingData.contentId, holder.bindingAdapterPosition)
                }
            }
            is SimpleRowHolder -> {
                val bindingData = data as RowEntity.Simple
                baseRowHolder.binding.run {
                    divider.visibility = visibility
                    subtitleRowInfo.hide()
                    switchRow.hide()
                    iconRow.hide()
                    progressBar.hide()
                    titleRowInfo.bind(bindingData.title)

                    // A null subtitle or icon leaves that view hidden by the reset above.
                    bindingData.subtitle?.let {
                        subtitleRowInfo.show()
                        subtitleRowInfo.bind(it)
                    }

                    bindingData.icon?.let {
                        iconRow.show()
                        iconRow.applyImage(it)
                    }

                    // Loading hides the icon even if one was just shown.
                    if (bindingData.showLoading) {
                        iconRow.hide()
                        progressBar.show()
                    }

                    // The root is tagged here, not the switch, because the root is the view
                    // SimpleRowHolder makes clickable.
                    root.tag = bindingData.contentId
                    baseRowHolder.selected = SelectedItemCard(bindingData.contentId, holder.bindingAdapterPosition)
                }
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, index: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.row_action_info, parent, false)
        // first throws NoSuchElementException when no CardStyle value equals the view type.
        val holder = CardStyle.values().first { it.value == index }.let {
            when (it) {
                CardStyle.SIMPLE -> SimpleRowHolder(view)
                CardStyle.SWITCH -> SwitchRowHolder(view)
            }
        }
        holder.onItemClick = { onAction(it) }
        return holder
    }

    /**
     * The passed list's elements are copied into items, so later changes to that list are not
     * picked up. The shared RowEntity objects are still the same instances.
     */
    fun setItems(data: List<RowEntity>) {
        items.clear()
        items.addAll(data)
        notifyDataSetChanged()
    }
}
