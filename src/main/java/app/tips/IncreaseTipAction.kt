/*
 * Handles the plus-tip tap: logs it, moves selectedIndex up by one and, when items holds a product
 * under that new index, applies LastTipStateMapper to vm.state.
 */
package app.tips

import app.text.applyMapper
import vc.com.guru.app.tips.TipsFragment

class IncreaseTipAction(
    private val fragment: TipsFragment
) : () -> Unit {
    override fun invoke() {
        fragment.trackEvent("tap_plus_tip_btn")

        val vm = fragment.viewModel

        vm.selectedIndex = vm.selectedIndex + 1

        val product = vm.items[vm.selectedIndex]

        if (product != null) {
            vm.state.applyMapper(
                mapTo = LastTipStateMapper(
                    vm,
                    product
                )
            )
        }
    }
}
