/*
 * Row holder that binds the price card views over its item view once, when it is constructed.
 */
package wallet

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.binding.PriceBinding

class WalletTableViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView){
    val binding = PriceBinding.bindPriceCard(itemView)
}
