/*
 * Click handler whose actionType selects the behavior: 0 expands the fragment's bottom sheet, and
 * any other value forwards to the view model's ceiClicked.
 */
package app.wallet.tasks

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import vc.com.guru.app.wallet.WalletFragment

class WalletFabClickListener(private val actionType: Int,private val fragment: WalletFragment): View.OnClickListener {
    override fun onClick(view: View) {
        when(actionType) {
            0 -> {
                    // Only a collapsed sheet is expanded; any other sheet state is left as it is.
                    if (fragment.bottomSheetBehavior.state == BottomSheetBehavior.STATE_COLLAPSED) {
                        fragment.bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                    }
            }
            else -> {
                    fragment.viewModel.ceiClicked()
            }
        }
    }
}
