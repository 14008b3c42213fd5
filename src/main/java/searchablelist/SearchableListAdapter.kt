/*
 * Shows searchable options as RecyclerView rows. ListAdapter diffs submitted lists with
 * SearchableItemDiffCallback. onCreateViewHolder inflates row_searchable_list and wraps its views
 * in a DetailRowBinding. onBindViewHolder fills in the option text, shows a checkmark on a gray
 * background for the selected row, and installs a ClickHandler that carries itemClick and a lazily
 * computed subtitle.
 */
package searchablelist

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.DetailRowBinding
import extensions.resolveColor
import app.ticker.BaseEntityTextView
import app.util3.TextFactory
import android.widget.LinearLayout
import app.util3.hide
import app.util3.show
import viewmodel.ClickHandler
import vc.com.guru.design.component.text.RegularText
import vc.com.guruapp.R

class SearchableListAdapter(val itemClick: (String) -> Unit) : ListAdapter<SearchableListItemViewEntity, SearchableListAdapter.SearchableListViewHolder>(SearchableItemDiffCallback()) {

    // The stable id comes from the item id, which may hold letters (state and country codes)
    override fun getItemId(position: Int): Long {
        return getItem(position).id.hashCode().toLong()
    }

    override fun onBindViewHolder(holder: SearchableListViewHolder, position: Int) {
        val entity = getItem(position)
        with(holder) {
            with(entity) {
                (binding.secondContent as RegularText).onValue(BaseEntityTextView.ViewEntity(option))
                // Because the subtitle is lazy, resolveText runs only when the value is first
                // read, and at most once per bind. A selected row yields an empty string instead.
                val subtitle = lazy {
                    if (!entity.isSelected) TextFactory.resolveText(holder.itemView.context, entity.option).toString() else ""
                }
                val rootLayout = binding.rootView as LinearLayout
                val checkmark = binding.firstContent as ImageView
                // Both branches set the background because holders are reused, so a row must not
                // keep the previous item's selection look.
                if (isSelected) {
                    rootLayout.setBackgroundColor(itemView.context.getColor(R.color.grayscale_gray_100))
                    // The icon comes from the entity's own checkmark resource, so each item can
                    // choose its drawable.
                    checkmark.setImageDrawable(itemView.resources.getDrawable(entity.checkmark, null))
                    checkmark.show()
                } else {
                    rootLayout.setBackgroundColor(itemView.resolveColor(R.attr.backgroundColor))
                    checkmark.hide()
                }
                // The new listener set on each bind replaces the one left from the holder's
                // previous item.
                itemView.setOnClickListener(ClickHandler(holder, itemClick, subtitle))
            }
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchableListViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.row_searchable_list, parent, false)
        return SearchableListViewHolder(itemView)
    }

    /**
     * firstContent is the checkmark ImageView and secondContent the option text, which matches the
     * casts in onBindViewHolder. The inflated root must be a LinearLayout.
     */
    class SearchableListViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) { companion object { const val viewType = 0 }; val binding = DetailRowBinding(itemView as LinearLayout, itemView.findViewById(R.id.checkmark), itemView.findViewById<RegularText>(R.id.option)) }


}
