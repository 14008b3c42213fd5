/*
 * Click listener for a BottomSheetAlert that reads the sheet's callback and viewEntity at click
 * time, not at construction, so it always uses the values the sheet currently holds.
 */
package app.bottomsheet

import android.view.View
import vc.com.guru.design.alert.BottomSheetAlert

/**
 * Both modes pass viewEntity.contentId to the callback and then close the sheet.
 */
internal class AlertClickListener<Identifier>(
    private val sheet: BottomSheetAlert<Identifier>,
    private val mode: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                sheet.callback(sheet.viewEntity.contentId)
                sheet.dismiss()
            }
            else -> {
                sheet.callback(sheet.viewEntity.contentId)
                sheet.dismiss()
            }
        }
    }
}
