/*
 * Compares transaction rows for the list adapter; both checks return false, so DiffUtil matches no
 * old row to a new one and rebinds every row.
 */
package app.positiondetails

import androidx.recyclerview.widget.DiffUtil

class TransactionDiffCallback : DiffUtil.ItemCallback<PositionTransactionViewEntity>() {
    override fun areItemsTheSame(
        oldItem: PositionTransactionViewEntity,
        newItem: PositionTransactionViewEntity
    ): Boolean = false

    override fun areContentsTheSame(
        oldItem: PositionTransactionViewEntity,
        newItem: PositionTransactionViewEntity
    ): Boolean = false
}
