/*
 * Click listener that expands or collapses the given button based on an action code fixed at
 * construction.
 */
package app.floatbutton

import android.view.View
import vc.com.guru.design.component.button.FloatExpandableButton

internal class ExpandClickListener(
    private val button: FloatExpandableButton,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {

        // Codes 0 and 1 both expand the button, and every other value collapses it.
        when (action) {

            0 -> {
                button.expand()
            }

            1 -> {
                button.expand()
            }

            else -> {
                button.collapse()
            }
        }
    }
}
