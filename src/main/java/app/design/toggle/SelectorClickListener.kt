package app.design.toggle

import android.view.View
import vc.com.guru.design.component.selector.TwoOptionsSelector

class SelectorClickListener(
    private val selector: TwoOptionsSelector,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        // 0 selects the first option, any other value the second one
        when (action) {
            0 -> selector.selectFirst()
            else -> selector.selectSecond()
        }
    }

}
