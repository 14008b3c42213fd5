/*
 * Keeps a broker row's ComponentBinding, bound once when the holder is built.
 */
package app.addtransaction

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.binding.ComponentBinding

class BrokerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
  val binding: ComponentBinding = ComponentBinding.bind(itemView)
}
