package app.ui.clicks

import android.view.View
import app.tracking.ClickTracker
import vc.com.guru.design.component.button.FloatExpandableButton
import vc.com.guru.design.component.trade.StockTradeMenuFloat
import vc.com.guru.design.component.trigger.TriggerCard
import vc.com.guruapp.R

/**
 * The private constructor restricts the target to the two types handled in onClick; any other
 * target would make a click do nothing.
 */
internal class ClickListener private constructor(
    val target: Any,
) : View.OnClickListener {

    internal constructor(data: StockTradeMenuFloat) : this(target = data)

    internal constructor(data: TriggerCard.Model.TriggerCardData) : this(target = data)

    override fun onClick(view: View?) {
        when (target) {
            is StockTradeMenuFloat -> {
                ClickTracker.startClick(ClickTracker.Event.Clicked, view)
                // The finally block always pairs endClick with startClick, even when collapse
                // throws.
                try {
                    target.findViewById<FloatExpandableButton>(R.id.floatExpandableButton).collapse()
                } finally {
                    ClickTracker.endClick(ClickTracker.Event.Clicked)
                }
            }

            is TriggerCard.Model.TriggerCardData -> {
                ClickTracker.startClick(ClickTracker.Event.Clicked, view)
                try {
                    // A null action skips the call, but the click is still tracked as started and
                    // ended.
                    target.action?.invoke(target.contentId)
                } finally {
                    ClickTracker.endClick(ClickTracker.Event.Clicked)
                }
            }
        }
    }
}
