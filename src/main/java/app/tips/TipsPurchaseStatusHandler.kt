/*
 * Turns each purchase outcome into a tips event and posts it to the fragment view model's event
 * stream.
 */
package app.tips

import app.flow.postEvent
import vc.com.guru.app.paid.PurchaseResult
import vc.com.guru.app.tips.TipsFragment
import vc.com.guru.app.usecase.config.remote.models.AcknowledgmentPurchaseProductsContent

class TipsPurchaseStatusHandler(private val fragment: TipsFragment) : (PurchaseResult) -> Unit {

  override fun invoke(status: PurchaseResult) {
    val vm = fragment.viewModel
    when (status) {
      PurchaseResult.SUCCESS -> {
        // On success, reads "tipsAcknowledgmentContent" as AcknowledgmentPurchaseProductsContent
        // and maps it into the completion bottom sheet that gets posted.
        vm.events.postEvent(TipsEvent.TipsCompleteBottomSheet(vm.mapper.toCompleteAlert(vm.getRemoteText.readJson("tipsAcknowledgmentContent", AcknowledgmentPurchaseProductsContent::class.java))))
      }
      PurchaseResult.ERROR -> {
        vm.events.postEvent(TipsEvent.FinishErrorOrCancelled(true))
      }
      PurchaseResult.USER_CANCELLED -> {
        vm.events.postEvent(TipsEvent.FinishErrorOrCancelled(false))
      }
    }
  }
}
