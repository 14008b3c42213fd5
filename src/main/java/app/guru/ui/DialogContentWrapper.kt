/*
 * Renders the dialog's content, passing it an action that dismisses that same dialog.
 */
package app.guru.ui

import androidx.compose.runtime.Composable
import app.guru.ui.ComposeBottomSheetFragment as ComposeDialog

class DialogContentWrapper(private val dialog: ComposeDialog) {
    @Composable
    operator fun invoke() {
        dialog.content(DismissDialogAction(dialog))
    }
}
