/*
 * Shows a list of InfoItemViewEntity rows in a RecyclerView, each a label above a value.
 * onCreateViewHolder inflates row_info for every new holder. onBindViewHolder then looks up the
 * row's two text views and binds the entity's subtitle to the label and its title to the value.
 * GenericItemDiffCallback decides which rows change when a new list is submitted.
 */
package app.info

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import diff.GenericItemDiffCallback
import vc.com.guru.design.component.text.MediumText
import vc.com.guru.design.component.text.SmallText
import vc.com.guruapp.R

class InfoItemAdapter : ListAdapter<InfoItemViewEntity, InfoItemAdapter.InfoItemViewHolder>(
    GenericItemDiffCallback()) {


    override fun onBindViewHolder(holder: InfoItemViewHolder, position: Int) {
        val infoItem = getItem(position)

        holder.itemView.run {
            findViewById<SmallText>(R.id.infoLabel).bind(infoItem.tickerSubtitleViewEntity)
            findViewById<MediumText>(R.id.infoValue).bind(infoItem.tickerTitleViewEntity)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InfoItemViewHolder {
        // The row is inflated with attachToRoot false because RecyclerView adds the view to the
        // parent itself.
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.row_info, parent, false)
        return InfoItemViewHolder(itemView)
    }

    /**
     * The holder keeps no view references, so each bind runs findViewById again on the row.
     */
    class InfoItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
