package app.guru.ui

import androidx.compose.runtime.Composable

/**
 * Hands the dialog's content a callback that dismisses this same dialog.
 */
class DialogContentWrapper(private val dialog: ComposeDialog) {
    @Composable
    operator fun invoke() {
        dialog.content(DismissDialogAction(dialog))
    }
}
