package app.tips

import android.graphics.Color
import app.bottomsheet.AlertBottomSheet2
import nl.dionsegijn.konfetti.models.Shape
import app.fragment.FragmentScopes
import app.text.showBottomSheet
import vc.com.guru.app.tips.TipsFragment
import vc.com.guru.design.alert.BottomSheetAlert

/**
 * Para processar as ações de UI da TipsScreen
 *
 * - Todas as ações são declaradas em [TipsEvent]
 */
class TipsActionHandler(
    private val fragment: TipsFragment
) : (TipsEvent) -> Unit {
    /**
     * Each TipsEvent branch runs on the main thread's fragment; the when must stay exhaustive so a
     * new event type fails to compile here until handled.
     */
    override fun invoke(action: TipsEvent) {
        when (action) {
            is TipsEvent.ShowMoreInfoBottomSheet -> {
                fragment.trackEvent("tap_about_btn")
                fragment.showBottomSheet(bottomSheet = BottomSheetAlert(action.bottomSheet) {})
            }
            is TipsEvent.TipsCompleteBottomSheet -> {
                val colors = listOf(
                    Color.parseColor("#00CE76"),
                    Color.parseColor("#E56669"),
                    Color.parseColor("#22C481"),
                    Color.parseColor("#000000"),
                )

                // The system is built by hand and attached directly to konfettiView below, so
                // nothing starts until it is added to the view's list.
                with(fragment.binding.konfettiView.build()) {
                    addColors(colors)
                    // Directions from 0 to 359 degrees make a full circle, so confetti spreads
                    // every way from the spawn line.
                    setDirection(0.0, 359.0)
                    setSpeed(1f, 5f)
                    setFadeOutEnabled(true)
                    setTimeToLive(5000L)
                    addShapes(
                        Shape.Square,
                        Shape.Rectangle(0.7f)
                    )

                    // Spawn points sit 50px above the view and run from 50px left of it to 50px
                    // past its right edge, so pieces enter from off screen across the whole width.
                    // The view width is read at tap time; if the view is not laid out yet it is 0
                    // and the spawn line spans only -50 to 50.
                    setPosition(-50f, fragment.binding.konfettiView.width + 50f, -50f, -50f)

                    // Inicia o sistema de partículas na KonfettiView: about three particles a
                    // second for 5000 ms.
                    streamFor(3, 5000L)
                }

                fragment.showBottomSheet(
                    bottomSheet = AlertBottomSheet2(
                        action.bottomSheet,
                        TipsRetryAction(fragment)
                    ).apply {
                        // Not cancelable, so the sheet can only be left through TipsRetryAction.
                        isCancelable = false
                    }
                )
            }
            is TipsEvent.BuyTips -> {
                val properties = mapOf(
                    "amount" to action.product.price
                )
                // The price is logged as the amount before the purchase starts, so the tap is
                // recorded even when the purchase fails.
                fragment.eventLogger.trackTap("tap_tip_btn", "trade_tip_selector", properties)
                fragment.qonversion.purchase(
                    activity = fragment.requireActivity(),
                    productId = action.product.productId,
                    onComplete = TipsPurchaseStatusHandler(fragment)
                )
            }
            is TipsEvent.FinishErrorOrCancelled -> {
                fragment.eventLogger.pushEvent("close_tip_with_cancel_or_failure")
                // Only an error leaves the screen; a cancel keeps the user on it to pick again.
                if (action.isError) {
                    FragmentScopes.findNavController(fragment).popBackStack()
                }
            }
        }
    }
}
