package ui.segment

import android.view.View
import android.widget.RadioGroup

/**
 * This is an utility method to get the View tag value and casting it to an specific value.
 * If that value is not null then [action] will be invoked with that value to be used
 */
class CheckedChangeListener(private val action: (id: Int) -> Unit) :
    RadioGroup.OnCheckedChangeListener {

    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        // A checked view without an Int tag is ignored, and action is not called.
        val idx = group.findViewById<View>(checkedId).tag as? Int ?: return
        action(idx)
    }
}
