/*
 * Shows the review screen for a simple trade. It logs the screen view, inflates the binding and
 * asks the view model to load the review from the navigation arguments, then sets up the toolbar,
 * a shimmer placeholder and a looping swipe-up hint. State updates go to a FragmentObserver and
 * one-shot events to a ReviewEventHandler, both tied to the view lifecycle. Dragging the motion
 * layout past halfway posts a Proceed event carrying the view model's trade data into that same
 * events stream.
 */
package vc.com.guru.app.trade.simple.review

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import analytics.EventLogger
import app.loading.LottieAnimation
import com.airbnb.lottie.LottieDrawable
import databinding.FragmentSimpleTradeReviewBinding
import app.navigation.EventObserver
import app.flow.appComponent
import androidx.navigation.ui.setupWithNavController as initToolbar
import extensions.play
import app.flow.setEvent
import javax.inject.Inject
import app.factory.FragmentObserver
import app.trade.review.ReviewAction
import app.trade.review.ReviewEventHandler
import app.trade.review.SimpleTradeReviewFragmentArgs
import app.ui2.BaseFragment
import app.ui2.autoClearedValue
import app.viewmodel.SplashViewModelFactory
import app.util3.show

class SimpleTradeReviewFragment : BaseFragment() {
    @Inject
    lateinit var viewModelFactory: SplashViewModelFactory

    override val viewModel by viewModels<SimpleTradeReviewViewModel> { viewModelFactory }
    var binding by autoClearedValue<FragmentSimpleTradeReviewBinding> {
        lifecycle.removeObserver(viewModel)
    }

    private val args by navArgs<SimpleTradeReviewFragmentArgs>()

    @Inject
    lateinit var eventLogger: EventLogger

    /**
     * Fills viewModelFactory and eventLogger; both are lateinit, so reading either before this
     * runs throws.
     */
    override fun inject() {
        requireActivity().appComponent.injectSimpleTradeReviewFragment(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        eventLogger.trackScreen("trade_review", SimpleTradeReviewFragment::class.simpleName)
        binding = FragmentSimpleTradeReviewBinding.inflate(inflater, container, false)
        // Runs on every view creation, so the review reloads each time the view is rebuilt.
        viewModel.loadReview(args.tradeData)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registers the view model for the view's lifecycle callbacks, not the fragment's.
        viewLifecycleOwner.lifecycle.addObserver(viewModel)

        binding.apply {

            toolbar.initToolbar(findNavController())

            shimmer.root.show()

            swipeUpAnimation.apply {
                // INFINITE keeps the slide-up hint looping for as long as the view exists.
                repeatCount = LottieDrawable.INFINITE
                play(LottieAnimation.SlideUp)
                playAnimation()
            }

            viewModel.state.observe(viewLifecycleOwner, FragmentObserver(this@SimpleTradeReviewFragment))
            viewModel.events.observe(
                viewLifecycleOwner,
                EventObserver(ReviewEventHandler(this@SimpleTradeReviewFragment))
            )
            // Proceeds with the trade once, when the swipe-up passes halfway.
            motionLayout.addTransitionListener(object : MotionLayout.TransitionListener {
                // The flag belongs to this listener, which is created anew with each view. Within
                // one view, dragging from 0.4 to 0.6 fires the event, but dropping back to 0.3 and
                // dragging to 0.7 does not fire it again.
                private var handled = false
                override fun onTransitionChange(
                    motionlayout: MotionLayout?,
                    start: Int,
                    end: Int,
                    progress: Float,
                ) {
                    if (progress > 0.5f && !handled) {
                        handled = true
                        // The event reaches the ReviewEventHandler through the EventObserver
                        // registered above.
                        viewModel.events.setEvent(ReviewAction.Proceed(viewModel.tradeData))
                    }
                }

                // Only progress changes matter here, so the other callbacks are left empty.
                override fun onTransitionStarted(motionlayout: MotionLayout?, start: Int, end: Int) {
                }

                override fun onTransitionTrigger(
                    motionlayout: MotionLayout?,
                    triggerId: Int,
                    positive: Boolean,
                    progress: Float,
                ) {

                }

                override fun onTransitionCompleted(motionlayout: MotionLayout?, current: Int) {

                }
            })
        }
    }

}
