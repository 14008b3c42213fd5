/*
 * Reacts to the wallet bottom sheet. On a full expand or collapse it toggles the fragment's
 * back-press callback and switches the header layout, and while the sheet slides it cross-fades
 * the collapsed and expanded titles.
 */
package app.wallet.tasks

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import vc.com.guru.app.wallet.WalletFragment

class WalletSheetCallback(private val fragment: WalletFragment) : BottomSheetBehavior.BottomSheetCallback() {

    override fun onStateChanged(bottomSheet: View, newState: Int) {
        when (newState) {
            BottomSheetBehavior.STATE_EXPANDED -> {
                fragment.onBackPressedCallback.isEnabled = true
                fragment.showExpandedSheet()
            }
            BottomSheetBehavior.STATE_COLLAPSED -> {
                fragment.onBackPressedCallback.isEnabled = false
                fragment.showCollapsedSheet()
            }
            else -> {
                // Nothing to do
            }
        }
    }

    override fun onSlide(bottomSheet: View, slideOffset: Float) {
        if (fragment.isVisible.not()) return

        fragment.binding.walletLoaded.sheetHeader.apply {
            // At slideOffset 0.25 the collapsed title reaches alpha 0. The expanded title stays at
            // 0 up to 0.3 and reaches 1.0 at offset 1.0 (1.3 - 0.3).
            collapsedTitle.alpha = 1 - (slideOffset * 4)
            expandedTitle.alpha = if (slideOffset > 0.3F) (slideOffset * 1.3F) - 0.3F else 0F
        }
    }
}
