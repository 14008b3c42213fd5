/*
 * Groups four optional vertical info entries for an order's flags, any of which may be null.
 */
package app.orderdetails

import vc.com.guru.design.component.displayinfo.VerticalInfo

data class OrderFlagsViewState(
    val rejectMotive: VerticalInfo.VerticalInfoEntity?,
    val unsuitable: VerticalInfo.VerticalInfoEntity?,
    val qualified: VerticalInfo.VerticalInfoEntity?,
    val tradingDesk: VerticalInfo.VerticalInfoEntity?
)
