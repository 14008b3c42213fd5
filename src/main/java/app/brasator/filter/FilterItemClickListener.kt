/*
 * Turns a tap on a chart filter item into a call of the component's onItemFilterClick callback,
 * passing the filter that matches the item's position. Each tap is wrapped in a ClickTracker
 * begin/end pair with a Clicked event. The end call sits in a finally block, so it runs even when
 * the callback throws. The listener only reads the component, entity and index given at
 * construction, so nothing carries over from one tap to the next.
 */
package app.brasator.filter

import android.view.View
import app.analytics.ClickTracker
import app.analytics.ClickTracker.ClickEvent
import vc.com.guru.design.component.brasator.BrasatorChartFilterComponent
import vc.com.guru.design.component.brasator.BrasatorChartFilterComponent.ChartFilterEntity

/**
 * The index is a fixed val, so an item that moves to a new position needs a new listener to report
 * the right period.
 */
class FilterItemClickListener(
    val filterComponent: BrasatorChartFilterComponent,
    val viewEntity: ChartFilterEntity,
    val index: Int
) : View.OnClickListener {

    // The index picks which of the entity's period options is reported to the listener.
    override fun onClick(v: View?) {
        // Positions 0 to 4 map to one day, one month, three months, year to date and one year; any
        // other value, including negatives or 5 and above, falls through to the whole period.
        when (index) {
            0 -> {
                filterComponent.also {
                    val clickEvent = ClickEvent.Clicked
                    ClickTracker.begin(clickEvent, v)
                    try {
                        // The safe call skips invoking when no callback is set, yet tracking still
                        // begins and ends for the tap.
                        it.onItemFilterClick?.invoke(viewEntity.oneDay.filter)
                    } finally {
                        ClickTracker.end(clickEvent)
                    }
                }
            }
            1 -> {
                filterComponent.also {
                    val clickEvent = ClickEvent.Clicked
                    ClickTracker.begin(clickEvent, v)
                    try {
                        it.onItemFilterClick?.invoke(viewEntity.oneMonth.filter)
                    } finally {
                        ClickTracker.end(clickEvent)
                    }
                }
            }
            2 -> {
                filterComponent.also {
                    val clickEvent = ClickEvent.Clicked
                    ClickTracker.begin(clickEvent, v)
                    try {
                        it.onItemFilterClick?.invoke(viewEntity.threeMonths.filter)
                    } finally {
                        ClickTracker.end(clickEvent)
                    }
                }
            }
            3 -> {
                filterComponent.also {
                    val clickEvent = ClickEvent.Clicked
                    ClickTracker.begin(clickEvent, v)
                    try {
                        it.onItemFilterClick?.invoke(viewEntity.yearToDate.filter)
                    } finally {
                        ClickTracker.end(clickEvent)
                    }
                }
            }
            4 -> {
                filterComponent.also {
                    val clickEvent = ClickEvent.Clicked
                    ClickTracker.begin(clickEvent, v)
                    try {
                        it.onItemFilterClick?.invoke(viewEntity.oneYear.filter)
                    } finally {
                        ClickTracker.end(clickEvent)
                    }
                }
            }
            else -> {
                // For example, index 7 reports viewEntity.allPeriod.filter.
                filterComponent.also {
                    val clickEvent = ClickEvent.Clicked
                    ClickTracker.begin(clickEvent, v)
                    try {
                        it.onItemFilterClick?.invoke(viewEntity.allPeriod.filter)
                    } finally {
                        ClickTracker.end(clickEvent)
                    }
                }
            }
        }
    }

}
