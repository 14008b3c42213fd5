/*
 * Callback taking an index and a pill button that writes constraint settings for that pill into a
 * shared constraint object, using the expandable button's selected index.
 */
package app.floatbutton

import androidx.constraintlayout.widget.b_2
import vc.com.guru.design.component.button.FloatExpandableButton
import vc.com.guru.design.component.button.primary.PrimaryPillButton

internal class PillLayoutAction(
    private val constraints: b_2,
    private val button: FloatExpandableButton,
) : Function2<Int, PrimaryPillButton, Unit> {

    /**
     * The parameter named button shadows the field, so the qualified this is needed to reach the
     * expandable button and its selectedIndex.
     */
    override fun invoke(
        index: Int,
        button: PrimaryPillButton
    ) {

        constraints.m(
            button.id,
            this@PillLayoutAction.button.selectedIndex
        )

        constraints.q(button.id).c.d = 1.0f
    }
}
