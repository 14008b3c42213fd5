/*
 * Shows transaction rows through a RecyclerView list adapter. onCreateViewHolder inflates the row
 * layout, wraps it in a TransactionViewHolder and attaches a CeiClickListener built from the
 * holder and this adapter. onBindViewHolder fills the four text cells and switches between the
 * verified label and the delete action, which gets a CeiClickListener built from the remove
 * callback and the entity.
 */
package app.positiondetails

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.TransactionRowBinding
import app.util3.hide
import app.util3.show
import app.listener.CeiClickListener
import vc.com.guru.design.component.text.SmallText
import vc.com.guruapp.R

class TransactionListAdapter(
    val onItemClick: (PositionTransactionViewEntity) -> Unit,
    val onRemoveClicked: (PositionTransactionViewEntity) -> Unit
) :
    ListAdapter<PositionTransactionViewEntity, RecyclerView.ViewHolder>(TransactionDiffCallback()) {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates TransactionViewHolder
        // instances.
        val viewHolder = holder as TransactionViewHolder
        val entity = getItem(position)

        viewHolder.binding.apply {
            (date as SmallText).onValue(entity.date)
            (operationType as SmallText).onValue(entity.operationType)
            (quantity as SmallText).onValue(entity.quantity)
            (price as SmallText).onValue(entity.price)

            // Verified rows show the label instead of the delete action.
            if (entity.verified) {
                (verifiedText as View).show()
                (deleteAction as View).hide()
                (verifiedText as SmallText).onValue(entity.verifiedText )
            } else {
                (verifiedText as View).hide()
                (deleteAction as View).show()
                (deleteAction as View).setOnClickListener(CeiClickListener(onRemoveClicked, entity))
            }

            // Verified rows are marked not clickable and unverified rows clickable, matching the
            // delete action, which is shown only for unverified rows.
            viewHolder.itemView.isClickable = !entity.verified
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // This binding is used only to reach the root view; the holder binds the same view again
        // for its own binding field.
        val inflater = TransactionRowBinding.bind(
            LayoutInflater.from(parent.context).inflate(R.layout.position_transaction_item, parent, false)
        )
        val viewHolder = TransactionViewHolder(inflater.root)
        inflater.root.setOnClickListener(CeiClickListener(viewHolder, this))
        return viewHolder
    }
}
