/*
 * Function object that calls dismiss on its dialog each time it is invoked.
 */
package app.guru.ui

import app.guru.ui.ComposeBottomSheetFragment as ComposeDialog

class DismissDialogAction(private val dialog: ComposeDialog) : () -> Unit {
    override fun invoke() {
        dialog.dismiss()
    }
}
