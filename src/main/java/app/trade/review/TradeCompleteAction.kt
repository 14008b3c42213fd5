/*
 * Defines the closed set of actions the trade complete screen can emit: navigating for a completed
 * order or a link, showing one of two error bottom sheet styles, signing terms, dismissing, or
 * cancelling.
 */
package app.trade.review

import app.bottomsheet.StyledBottomSheet
import app.form.QualificationStatus
import app.form.ViewState
import app.navigation.Action
import vc.com.guru.app.usecase.trade.data.Order
import vc.com.guru.design.alert.BottomSheetAlert

sealed class TradeCompleteAction : Action {
    data class CompleteOrder(val order: Order) : TradeCompleteAction()
    data class NavigateTo(val link: String) : TradeCompleteAction()
    data class ShowErrorBottomSheetStyle2(val viewEntity: StyledBottomSheet.ViewEntity<ViewState>) : TradeCompleteAction()
    data class ShowErrorBottomSheetStyle3(val viewEntity: BottomSheetAlert.ViewEntity<ViewState>) : TradeCompleteAction()
    /**
     * Only the label of this status is used, and it becomes the terms graph's termType string.
     */
    data class SignTerms(val termType: QualificationStatus) : TradeCompleteAction()
    object Dismiss : TradeCompleteAction()
    object CancelTrade : TradeCompleteAction()
}
