/*
 * Handles clicks for one of two targets set by the secondary constructors: a trade menu collapses
 * its floatExpandableButton, and a trigger card's action runs with its contentId.
 */
package app.ui.clicks

import android.view.View
import vc.com.guru.design.component.button.FloatExpandableButton
import vc.com.guru.design.component.trade.StockTradeMenuFloat
import vc.com.guru.design.component.trigger.TriggerCard
import vc.com.guruapp.R

/**
 * The private primary constructor keeps target limited to these two types, so the when covers
 * every instance.
 */
internal class ClickListener private constructor(
    val target: Any,
) : View.OnClickListener {

    internal constructor(data: StockTradeMenuFloat) : this(target = data)

    internal constructor(data: TriggerCard.TriggerCardState.Data) : this(target = data)

    override fun onClick(view: View?) {
        when (target) {
            is StockTradeMenuFloat -> {
                target.findViewById<FloatExpandableButton>(R.id.floatExpandableButton).collapse()
            }

            is TriggerCard.TriggerCardState.Data -> {
                // A null action skips the call.
                target.action?.invoke(target.contentId)
            }
        }
    }
}
