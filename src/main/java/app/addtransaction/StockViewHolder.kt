/*
 * Holds a row view and a DetailRowBinding bound to it for onBindViewHolder.
 */
package app.addtransaction

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.binding.DetailRowBinding

class StockViewHolder constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {

    val binding = DetailRowBinding.bind(itemView)
}
