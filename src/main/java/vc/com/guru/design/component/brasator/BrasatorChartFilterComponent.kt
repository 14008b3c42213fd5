/*
 * Shows six chart period filters in a horizontal row, one view per period, inflated from a layout.
 * setupBrasatorFilter takes a ChartFilterEntity and records its selection. For each of the six
 * entries it uses findFilterView to find the period's view, binds the text, marks the view
 * selected or not, and sends taps to onItemFilterClick.
 */
package vc.com.guru.design.component.brasator

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import app.binding.TransactionRowBinding
import vc.com.guru.design.component.text.TypographyText
import vc.com.guruapp.R

class BrasatorChartFilterComponent @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defaultValue: Int = 0
) :
    LinearLayout(context, attributeSet, defaultValue) {

    /**
     * Assigned after inflation, because bindBrasatorFilter runs on this view once the layout's
     * children have been added.
     */
    val binding: TransactionRowBinding

    init {
        LayoutInflater.from(context).inflate(R.layout.brasator_chart_filter, this)
        binding = TransactionRowBinding.bindBrasatorFilter(this)
        orientation = HORIZONTAL
    }

    /**
     * Only setupBrasatorFilter sets this. A tap does not change it, so it keeps the last bound
     * selection until the next setup.
     */
    var selectedFilter: BrasatorFilter? = null

    /**
     * The click listeners read this when a tap happens, not when they are attached, so it can be
     * assigned before or after setupBrasatorFilter.
     */
    var onItemFilterClick: ((BrasatorFilter) -> Unit)? = null

    data class ChartFilterEntity(
        val oneDay: FilterViewEntity,
        val oneMonth: FilterViewEntity,
        val threeMonths: FilterViewEntity,
        val yearToDate: FilterViewEntity,
        val oneYear: FilterViewEntity,
        val allPeriod: FilterViewEntity,
        val selected: BrasatorFilter,
        val isUp: Boolean
    )

    /**
     * The when covers every enum value with no else branch, so a new BrasatorFilter value will not
     * compile until it is mapped to a view here.
     */
    fun findFilterView(filter: BrasatorFilter): View {
        return when (filter) {
            BrasatorFilter.OneDay -> binding.oneDay
            BrasatorFilter.OneMonth -> binding.oneMonth
            BrasatorFilter.ThreeMonths -> binding.threeMonths
            BrasatorFilter.YearToDate -> binding.yearToDate
            BrasatorFilter.OneYear -> binding.oneYear
            BrasatorFilter.AllPeriod -> binding.allPeriod
        }
    }

    data class FilterViewEntity(
        val text: TypographyText.StyledTextEntity,
        val filter: BrasatorFilter
    )

    /** Shows each period's text, marks the selected one, and hands a tapped period to [onItemFilterClick]. */
    fun setupBrasatorFilter(viewEntity: ChartFilterEntity) {
        selectedFilter = viewEntity.selected
        listOf(viewEntity.oneDay, viewEntity.oneMonth, viewEntity.threeMonths, viewEntity.yearToDate, viewEntity.oneYear, viewEntity.allPeriod)
            .forEach { entity ->
                val view = findFilterView(entity.filter) as TypographyText
                view.bind(entity.text)
                // Every view is set or cleared on each call. With selected = OneMonth, only the
                // oneMonth view ends up selected, and any earlier selection is cleared.
                view.isSelected = entity.filter == viewEntity.selected
                view.setOnClickListener { onItemFilterClick?.invoke(entity.filter) }
            }
    }
}
