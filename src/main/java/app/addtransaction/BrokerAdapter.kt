/*
 * Displays brokers as text rows in a RecyclerView, diffing updates with BrokerDiffCallback; each
 * row's click listener is created once per holder and receives both the holder and this adapter.
 */
package app.addtransaction

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import app.binding.ComponentBinding
import app.listener.CeiClickListener
import vc.com.guru.design.component.text.RegularText
import vc.com.guruapp.R

class BrokerAdapter(val onItemClick: (BrokerViewEntity) -> Unit) :
  ListAdapter<BrokerViewEntity, BrokerViewHolder>(BrokerDiffCallback()) {

  /**
   * Assumes the layout's content view is a RegularText; any other view type throws a
   * ClassCastException.
   */
  override fun onBindViewHolder(holder: BrokerViewHolder, position: Int) {
    (holder.binding.contentView as RegularText).onValue(
      getItem(position).brokerName
    )
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BrokerViewHolder {
    val binding = ComponentBinding.bind(
      LayoutInflater.from(parent.context).inflate(R.layout.broker_selector_item, parent, false)
    )
    return BrokerViewHolder(binding.root).apply {
      binding.root.setOnClickListener(CeiClickListener(this, this@BrokerAdapter))
    }
  }
}
