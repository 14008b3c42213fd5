/*
 * Dialog button listener for a ConfirmDialogFragment. Mode 0 confirms and every other mode
 * cancels; the which argument is not used.
 */
package app.bottomsheet

import android.content.DialogInterface

internal class DialogClickListener(
    private val sheet: ConfirmDialogFragment,
    private val mode: Int
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        when(mode) {
            0 -> {
                // Dismisses here only when onConfirm is null.
                sheet.onConfirm?.invoke() ?: sheet.dismiss()
            }
            else -> {
                sheet.onCancel?.invoke()
                sheet.dismiss()
            }
        }
    }
}
