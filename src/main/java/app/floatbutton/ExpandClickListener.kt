package app.floatbutton

import android.view.View
import app.tracking.ClickTracker
import app.tracking.ClickTracker.ClickEvent
import vc.com.guru.design.component.button.FloatExpandableButton

internal class ExpandClickListener(
    private val button: FloatExpandableButton,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {

        // Actions 0 and 1 both expand; every other value collapses.
        when (action) {

            0 -> {
                ClickTracker.enter(ClickEvent.Clicked, view)
                // The finally block pairs each enter with an exit, even when expand or collapse
                // throws.
                try {
                    button.expand()
                } finally {
                    ClickTracker.exit(ClickEvent.Clicked)
                }
            }

            1 -> {
                ClickTracker.enter(ClickEvent.Clicked, view)
                try {
                    button.expand()
                } finally {
                    ClickTracker.exit(ClickEvent.Clicked)
                }
            }

            else -> {
                ClickTracker.enter(ClickEvent.Clicked, view)
                try {
                    button.collapse()
                } finally {
                    ClickTracker.exit(ClickEvent.Clicked)
                }
            }
        }
    }
}
