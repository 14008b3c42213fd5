/*
 * Handles the minus-tip tap: logs it, moves selectedIndex down by one and, when items holds a
 * product under that new index, applies ShowTipStateMapper to vm.state.
 */
package app.tips

import app.text.applyMapper
import vc.com.guru.app.tips.TipsFragment

class DecreaseTipAction(
    private val fragment: TipsFragment
) : () -> Unit {
    override fun invoke() {
        fragment.trackEvent("tap_min_tip_btn")

        val vm = fragment.viewModel

        vm.selectedIndex = vm.selectedIndex - 1

        val product = vm.items[vm.selectedIndex]

        if (product != null) {
            vm.state.applyMapper(
                mapTo = ShowTipStateMapper(
                    vm,
                    product
                )
            )
        }
    }
}
