package app.design.toggle

import android.view.View
import app.tracking.ClickTracker
import vc.com.guru.design.component.selector.TwoOptionsSelector

class SelectorClickListener(
    private val selector: TwoOptionsSelector,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        val event = ClickTracker.Event.Clicked
        // 0 selects the first option, any other value the second one
        when (action) {
            0 -> {
                ClickTracker.enter(event, view)
                // The finally block pairs every enter with an exit even when the selection throws.
                try {
                    selector.selectFirst()
                } finally {
                    ClickTracker.exit(event)
                }
            }
            else -> {
                ClickTracker.enter(event, view)
                try {
                    selector.selectSecond()
                } finally {
                    ClickTracker.exit(event)
                }
            }
        }
    }

}
