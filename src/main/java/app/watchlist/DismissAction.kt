/*
 * Wraps a dialog's dismissal as a no-argument function value.
 */
package app.watchlist

class DismissAction(private val dialog: BrasatorDialogFragment): () -> Unit {

    override fun invoke() {
        dialog.dismiss()
    }
}
