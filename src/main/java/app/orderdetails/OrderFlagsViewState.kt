package app.orderdetails

import vc.com.guru.design.component.displayinfo.VerticalInfo

/**
 * Each entry is null when that flag has nothing to show.
 */
data class OrderFlagsViewState(
    val rejectMotive: VerticalInfo.ViewEntity?,
    val unsuitable: VerticalInfo.ViewEntity?,
    val qualified: VerticalInfo.ViewEntity?,
    val tradingDesk: VerticalInfo.ViewEntity?
)
