package app.guru.ui

/**
 * Usable as a plain () -> Unit callback that closes the given dialog.
 */
class DismissDialogAction(private val dialog: ComposeDialog) : () -> Unit {
    override fun invoke() {
        dialog.dismiss()
    }
}
