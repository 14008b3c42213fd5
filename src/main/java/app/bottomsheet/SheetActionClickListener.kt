/*
 * Click listener for StyledBottomSheet buttons. Mode 0 passes the sheet's contentId to action, and
 * every other mode runs the optional onSecondaryClick. Both then dismiss the sheet.
 */
package app.bottomsheet

import android.view.View

internal class SheetActionClickListener<Identifier>(
    private val sheet: StyledBottomSheet<Identifier>,
    private val mode: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                sheet.action(sheet.viewEntity.contentId)
                sheet.dismiss()
            }
            else -> {
                sheet.onSecondaryClick?.invoke()
                sheet.dismiss()
            }
        }
    }
}
