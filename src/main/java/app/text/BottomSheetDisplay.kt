/*
 * Shows dialog fragments under a tag made from the sheet's simple class name, so two sheets of the
 * same class share one tag.
 */
package app.text

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * Shows a sheet or dialog over an activity or a fragment, tagged with the sheet's class name.
 */
object BottomSheetDisplay {
    /**
     * The activity's own fragment manager hosts the sheet.
     */
    fun show(activity: FragmentActivity, sheet: DialogFragment) =
        sheet.show(activity.supportFragmentManager, sheet.javaClass.simpleName)

    /**
     * The fragment's child manager hosts the sheet, so the sheet belongs to that fragment rather
     * than to the activity.
     */
    fun show(fragment: Fragment, sheet: DialogFragment) =
        sheet.show(fragment.childFragmentManager, sheet.javaClass.simpleName)
}
