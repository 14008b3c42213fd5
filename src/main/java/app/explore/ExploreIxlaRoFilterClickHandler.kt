/*
 * Logs the filter tap, then posts an OpenIxlaRoFilter event on the view model's events. The event
 * carries a bottom sheet built from the loaded filters, the current selection and two string
 * resources.
 */
package app.explore

import app.flow.LiveDataUtils
import app.ixlaro.IxlaRoBottomSheetItemViewEntity
import app.ixlaro.IxlaRoBottomSheetViewEntity
import vc.com.guru.app.explore.ExploreFragment
import vc.com.guruapp.R

class ExploreIxlaRoFilterClickHandler(private val fragment: ExploreFragment) : () -> Unit {
    override fun invoke() {
        fragment.eventLogger.trackTap("tap_filter_movers", "explore")
        with(fragment.viewModel) {
            LiveDataUtils.postEvent(
                events,
                ExploreEvent.OpenIxlaRoFilter(
                    IxlaRoBottomSheetViewEntity(
                        ixlaRoFiltersState.value.data!!.map {
                            IxlaRoBottomSheetItemViewEntity(
                                it.ticker,
                                it.description
                            )
                        },
                        selectedFilter.value.data!!,
                        exploreActionMapper.stringProvider.getString(R.string.top_movers_filter_bottom_sheet_title),
                        exploreActionMapper.stringProvider.getString(R.string.top_movers_filter_bottom_sheet_button_label)
                    )
                )
            )
        }

    }
}
