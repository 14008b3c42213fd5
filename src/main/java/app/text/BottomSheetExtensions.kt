/*
 * Extension forms that pass a sheet to BottomSheetDisplay with the caller as its host. The type of
 * the host decides which fragment manager is used.
 */
package app.text

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

// The extension form the screens show their sheets by.
fun Fragment.showBottomSheet(bottomSheet: DialogFragment) = BottomSheetDisplay.show(this, bottomSheet)

fun FragmentActivity.showBottomSheet(bottomSheet: DialogFragment) = BottomSheetDisplay.show(this, bottomSheet)
