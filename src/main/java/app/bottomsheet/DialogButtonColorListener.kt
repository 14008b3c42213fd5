package app.bottomsheet

import android.app.AlertDialog
import android.content.DialogInterface
import app.flow.ColorResolver
import vc.com.guruapp.R

/**
 * Custom Listener to Apply Theme-based Colors to Dialog Buttons.
 *
 * - Ensures **transparent background**.
 * - Uses **theme-defined text color** dynamically.
 */
class DialogButtonColorListener(private val dialog: AlertDialog) : DialogInterface.OnShowListener {
    /**
     * Called when the dialog is shown.
     *
     * - Applies **transparent background**.
     * - Sets **button text color** using theme resources.
     */
    override fun onShow(dialogInterface: DialogInterface) {
        // getButton returns null for a button that was never added, so a dialog without a negative
        // button would throw here; ConfirmDialogFragment adds it only when cancelText is set.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).apply {
            background = null // Makes button transparent
            setTextColor(ColorResolver.resolveColor(this, R.attr.defaultTextColor)) // Apply theme color
        }
        // Runs in onShow because buttons exist only after the dialog is shown; both buttons use
        // the same theme text color.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).apply {
            background = null
            setTextColor(ColorResolver.resolveColor(this, R.attr.defaultTextColor))
        }
    }
}
