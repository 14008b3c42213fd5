/*
 * Both functions fill a SharedLayoutBinding row from a view entity and choose what the value view
 * shows by the entity's state.
 */
package helpers

import android.view.View
import app.util3.invisible
import app.util3.show
import balance.model.BalanceViewEntity
import databinding.SharedLayoutBinding
import viewmodel.ClickHandler
import viewmodel.CopyableComponentViewEntity

/**
 * Shows a balance row: its label, and its value once loaded. Before that the value keeps its place
 * but shows nothing.
 */
fun SharedLayoutBinding.bindValue(entity: BalanceViewEntity) {
    label.bind(entity.label)
    // bindValue leaves copy untouched, so a reused row keeps that button's earlier visibility.
    when (val state = entity.value) {
        is BalanceViewEntity.BalanceState.EmptyState -> value.invisible()
        is BalanceViewEntity.BalanceState.Loaded -> {
            // The text is set before show, so the view becomes visible with the new text already
            // in place.
            value.bind(state.balance)
            value.show()
        }
    }
}

/**
 * Shows a copyable row: its label, its value once loaded, and the copy button, which puts the loaded
 * value on the clipboard.
 */
fun bindCopyable(binding: SharedLayoutBinding, entity: CopyableComponentViewEntity) {
    binding.label.bind(entity.label)
    when (val state = entity.value) {
        is CopyableComponentViewEntity.Value.Empty -> binding.value.invisible()
        is CopyableComponentViewEntity.Value.Loaded -> {
            binding.value.bind(state.text)
            binding.value.show()
        }
    }
    // The copy button is made visible on every call, which overrides any earlier hiding of it in a
    // reused row.
    binding.copy.setImageResource(entity.copy)
    binding.copy.visibility = View.VISIBLE
    binding.copy.setOnClickListener(ClickHandler(binding.copy, binding, entity))
}
