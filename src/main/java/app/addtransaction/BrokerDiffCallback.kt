/*
 * Both checks compare only contentId, so a row whose brokerName changes while its contentId stays
 * the same is neither moved nor redrawn.
 */
package app.addtransaction

import androidx.recyclerview.widget.DiffUtil

class BrokerDiffCallback : DiffUtil.ItemCallback<BrokerViewEntity>() {
    override fun areItemsTheSame(oldItem: BrokerViewEntity, newItem: BrokerViewEntity): Boolean =
        oldItem.contentId == newItem.contentId

    override fun areContentsTheSame(oldItem: BrokerViewEntity, newItem: BrokerViewEntity): Boolean =
        oldItem.contentId == newItem.contentId
}
