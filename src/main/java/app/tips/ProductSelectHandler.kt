/*
 * Reacts to a chip being toggled. On selection it stores the matching product as vm.selectedTip
 * and applies SelectedTipStateMapper; on deselection it applies ClearSelectionStateMapper. Both
 * paths use the list filterTipsUberProducts builds from every item, and skip the update when it
 * returns null.
 */
package app.tips

import app.text.applyMapper
import vc.com.guru.app.tips.TipsFragment

class ProductSelectHandler(private val fragment: TipsFragment) : (Boolean, String) -> Unit {

    override fun invoke(selected: Boolean, productId: String) {
        val vm = fragment.viewModel

        if (selected) {
            // first throws NoSuchElementException when no item has this productId.
            val product =
                vm.items.values.first { it.productId == productId }

            vm.selectedTip = product

            vm.getTipProducts.filterTipsUberProducts(vm.items.values.toList())
                ?.let { list ->
                    vm.state.applyMapper(
                        mapTo = SelectedTipStateMapper(vm, tips = list, tip = product)
                    )
                }
        } else {
            vm.getTipProducts.filterTipsUberProducts(vm.items.values.toList())
                ?.let { list ->
                    vm.state.applyMapper(
                        mapTo = ClearSelectionStateMapper(vm, tips = list)
                    )
                }
        }
    }
}
