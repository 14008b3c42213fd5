/*
 * Holds what the order history screen renders: its title, filter control, history content and
 * refresh indicator.
 */
package app.orderhistory

import vc.com.guru.design.component.segmentcontrol.SegmentControl
import vc.com.guru.design.component.text.TypographyText

data class OrderHistoryViewState(
    val title: TypographyText.StyledTextEntity,
    val filter: SegmentControl.ViewEntity,
    val historyViewState: OrderHistoryState,
    val isRefreshing: Boolean
)
