/*
 * Inflates a card layout whose vertical RecyclerView shows several adapters one after another
 * through one shared ConcatAdapter. Each setAdapter call appends, so the order of calls is the
 * display order, and nothing here removes an adapter. Nested scrolling is off so that an enclosing
 * scroll container does the scrolling.
 */
package vc.com.guru.design.component.card

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.ConcatAdapter

import databinding.CardListInfoBinding

import vc.com.guruapp.R

class CardListInfo @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(
    context,
    attrs,
    defStyleAttr
) {

    val binding: CardListInfoBinding

    private val adapter = ConcatAdapter()

    init {
        LayoutInflater.from(context)
            .inflate(R.layout.card_list_info, this)

        binding = CardListInfoBinding.bind(this)
        binding.recyclerItem.adapter = adapter
        binding.recyclerItem.layoutManager = LinearLayoutManager(
            context,
            LinearLayoutManager.VERTICAL,
            false
        )
        binding.recyclerItem.isNestedScrollingEnabled = false
        // Tells RecyclerView that changes in adapter content do not change its own size, so it can
        // skip resizing itself.
        binding.recyclerItem.setHasFixedSize(true)
    }

    // Appends the given adapter to the combined list and refreshes it.
    fun <VH : RecyclerView.ViewHolder> setAdapter(adapter: RecyclerView.Adapter<VH>) {
        this.adapter.addAdapter(adapter)
        this.adapter.notifyDataSetChanged()
    }
}
