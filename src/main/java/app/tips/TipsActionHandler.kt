package app.tips

import android.graphics.Color
import app.bottomsheet.AlertBottomSheet2
import app.confetti.ParticleSystem
import app.confetti.emitters.RenderSystem
import app.confetti.emitters.StreamEmitter
import app.confetti.models.Shape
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
                fragment.showBottomSheet(bottomSheet = BottomSheetAlert(action.bottomSheet, null))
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
                with(ParticleSystem(fragment.binding.konfettiView)) {
                    this.colors = colors.toIntArray()
                    // Angles 0 to 359 degrees in radians give a full circle of directions, so
                    // confetti spreads every way from the spawn line.
                    velocity.minAngle = Math.toRadians(0.0)
                    velocity.maxAngle = Math.toRadians(359.0)
                    velocity.minSpeed = 1f
                    velocity.maxSpeed = 5f
                    confettiConfig.fadeOut = true
                    confettiConfig.timeToLive = 5000L
                    shapes = listOf<Shape>(
                        Shape.Square,
                        Shape.Rectangle(0.7f)
                    ).filterIsInstance<Shape>().toTypedArray()

                    // Spawn points sit 50px above the view and run from 50px left of it to 50px
                    // past its right edge, so pieces enter from off screen across the whole width.
                    location.minY = -50f
                    location.maxY = -50f
                    // The view width is read at tap time; if the view is not laid out yet it is 0
                    // and the spawn line spans only -50 to 50.
                    location.maxX = fragment.binding.konfettiView.width + 50f
                    location.minX = -50f

                    renderSystem = RenderSystem(
                        location,
                        velocity,
                        gravity,
                        sizes,
                        shapes,
                        this.colors,
                        confettiConfig,
                        StreamEmitter().apply {
                            // With emittingTime 5000 ms and one particle per 300 ms, about 16
                            // particles are emitted before the stream stops.
                            maxParticles = -1
                            emittingTime = 5000L
                            amountPerMs = 1f / 300
                        }
                    )

                    // Inicia o sistema de partículas na KonfettiView
                    konfettiView.c.add(this)
                    // The listener gets the list size after this system was added, so the count
                    // includes it.
                    konfettiView.n?.onParticleSystemStarted(konfettiView, this, konfettiView.c.size)
                    konfettiView.invalidate()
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
                fragment.eventLogger.logScreenEvent("tap_tip_btn", "trade_tip_selector", properties)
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
