/*
 * Shows wallet rows in a list that diffs each submitted list with WalletItemDiffCallback, and
 * passes a tapped row's entity to onItemClick. Each holder is built from the wallet_table_item
 * layout, gets the entity's image data and five text values pushed into its views on every bind,
 * and has its Glide image request cleared when recycled.
 */
package wallet

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.PriceBinding
import android.view.View
import app.ticker.BaseEntityTextView
import com.bumptech.glide.Glide
import vc.com.guru.design.component.image.BelmeVel
import vc.com.guruapp.R

class WalletTableAdapter(
    val onItemClick: (WalletTableViewItemEntity) -> Unit,
) :
    ListAdapter<WalletTableViewItemEntity, WalletTableViewHolder>(
        WalletItemDiffCallback()
    ) {

    override fun onBindViewHolder(holder: WalletTableViewHolder, position: Int) {
        // getItem reads from the list last submitted to the adapter.
        val data: WalletTableViewItemEntity = getItem(position)
        // The casts assume the layout's views are these types; any other type throws
        // ClassCastException.
        val viewBinding = holder.binding
        (viewBinding.belmeVel as BelmeVel).render(data.belmeVel)
        (viewBinding.quantity as BaseEntityTextView).onValue(data.quantity)
        (viewBinding.meanPrice as BaseEntityTextView).onValue(data.meanPrice)
        (viewBinding.currentPrice as BaseEntityTextView).onValue(data.currentPrice)
        (viewBinding.percentVariation as BaseEntityTextView).onValue(data.percentVariation)
        (viewBinding.totalValue as BaseEntityTextView).onValue(data.total)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): WalletTableViewHolder {
        // Only this binding's root is used; the holder makes its own binding over the same root.
        val view = PriceBinding.bindPriceCard(
            LayoutInflater.from(parent.context).inflate(R.layout.wallet_table_item, parent, false)
        )
        val holder = WalletTableViewHolder(view.root)
        // Position is read at click time, not bind time, so moved rows report their current item;
        // a click while the position is NO_POSITION is ignored.
        view.root.setOnClickListener {
            val position = holder.bindingAdapterPosition
            if (position != RecyclerView.NO_POSITION) onItemClick(getItem(position))
        }
        return holder
    }

    override fun onViewRecycled(holder: WalletTableViewHolder) {
        val imageView = (holder.binding.belmeVel as BelmeVel).imageView
        // Clearing cancels a pending load and drops the old image so a reused row shows no stale
        // picture; Glide.with can throw IllegalArgumentException, such as for a destroyed
        // activity, and that is ignored so recycling goes on.
        try {
            Glide.with(imageView)
                .clear(imageView)
        } catch (ignore: IllegalArgumentException) {
        }
    }
}
