package app.wallet.tasks

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import u8.b_2
import vc.com.guru.app.wallet.WalletFragment

/**
 * Action type 0 expands the sheet and any other value forwards the click to the view model.
 */
class WalletFabClickListener(private val actionType: Int,private val fragment: WalletFragment): View.OnClickListener {
    override fun onClick(view: View) {
        // Click tracking hooks wrap each handler
        val clicked = b_2.c_2.Clicked
        when(actionType) {
            0 -> {
                b_2.c(clicked, view)
                try {
                    // Expands only from the collapsed state; in any other state the click does
                    // nothing.
                    if (fragment.bottomSheetBehavior.F == BottomSheetBehavior.STATE_COLLAPSED) {
                        fragment.bottomSheetBehavior.D(BottomSheetBehavior.STATE_EXPANDED)
                    }
                } finally {
                    b_2.e(clicked)
                }
            }
            else -> {
                b_2.c(clicked, view)
                try {
                    fragment.viewModel.onActionClicked()
                } finally {
                    b_2.e(clicked)
                }
            }
        }
    }
}
