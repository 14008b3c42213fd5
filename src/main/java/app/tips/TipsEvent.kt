/*
 * Defines the one-off actions of the tips screen; the purchase handler sends
 * FinishErrorOrCancelled with true on error and false when the user cancels.
 */
package app.tips

import app.bottomsheet.AlertBottomSheet2
import app.navigation.Action
import app.purchase.ProductInApp
import vc.com.guru.design.alert.BottomSheetAlert

sealed class TipsEvent : Action {

  data class BuyTips(val product: ProductInApp) : TipsEvent()

  data class FinishErrorOrCancelled(val isError: Boolean) : TipsEvent()

  data class TipsCompleteBottomSheet(val bottomSheet: AlertBottomSheet2.ViewEntity) : TipsEvent()

  data class ShowMoreInfoBottomSheet(val bottomSheet: BottomSheetAlert.ViewEntity<String>) : TipsEvent()
}
