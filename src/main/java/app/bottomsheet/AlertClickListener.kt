package app.bottomsheet

import android.view.View
import vc.com.guru.design.alert.BottomSheetAlert

/**
 * Both modes pass viewEntity.action to the callback and then close the sheet. A null callback is
 * skipped, but the sheet still closes.
 */
internal class AlertClickListener(
    private val sheet: BottomSheetAlert,
    private val mode: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                sheet.callback?.invoke(sheet.viewEntity.action)
                sheet.dismiss()
            }
            else -> {
                sheet.callback?.invoke(sheet.viewEntity.action)
                sheet.dismiss()
            }
        }
    }
}
