package app.text

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment

// Shows a dialog over the fragment, the way its sheets are shown.
fun Fragment.showDialog(dialog: DialogFragment) = BottomSheetDisplay.show(this, dialog)
