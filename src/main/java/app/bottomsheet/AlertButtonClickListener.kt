/*
 * Handles a dialog button click. Action type 0 flags the dialog as dismissed by action, closes it
 * and then runs the primary callback, while any other type only runs the secondary callback and
 * leaves the dialog open.
 */
package app.bottomsheet

import android.view.View

class AlertButtonClickListener(
    private val dialog: ActionDialog,
    private val actionType: Int
) : View.OnClickListener {

    companion object {
        private const val PRIMARY_BUTTON = 0
    }

    override fun onClick(view: View?) {
        when (actionType) {
            PRIMARY_BUTTON -> {
                // Flag the dismissal as caused by the primary action before closing
                dialog.dismissedByAction = true
                dialog.dismiss()
                dialog.onPrimaryAction?.invoke()
            }
            else -> dialog.onSecondaryAction?.invoke()
        }
    }
}
