/*
 * Runs the sending step of a simple trade. The order from the navigation arguments is submitted
 * once, in the view model's scope, so the submission survives view recreation. States are drawn by
 * FragmentObserver and events go to TradeCompleteActionHandler. The two public exits, cancelTrade
 * and closeTrade, pop the navigation stack in different ways.
 */
package vc.com.guru.app.trade.simple.review

import analytics.EventLogger
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.auth.flow.DeepLinkViewModel
import app.factory.FragmentObserver
import app.flow.appComponent
import app.navigation.EventObserver
import app.trade.review.SimpleTradeCompleteFragmentArgs
import app.trade.review.SimpleTradeCompleteViewModel
import app.trade.review.TradeCompleteActionHandler
import app.ui2.BaseFragment
import app.ui2.autoClearedValue
import app.viewmodel.SplashViewModelFactory
import javax.inject.Inject
import kotlinx.coroutines.launch
import vc.com.guru.databinding.FragmentSimpleTradeCompleteBinding
import vc.com.guruapp.R

/**
 * Sends the reviewed order (argument "tradeData"): the broker's one-time code, the order, then its status until it
 * is executed, rejected or fails. The steps show as they go; the outcome opens the executed screen or an error sheet.
 */
class SimpleTradeCompleteFragment : BaseFragment() {

    @Inject
    lateinit var viewModelFactory: SplashViewModelFactory

    @Inject
    lateinit var eventLogger: EventLogger

    override val viewModel: SimpleTradeCompleteViewModel by viewModels { viewModelFactory }

    /** The app's link handler, for the help link an error sheet can open. */
    val deepLinkViewModel = activityViewModels<DeepLinkViewModel> { viewModelFactory }

    var binding: FragmentSimpleTradeCompleteBinding by autoClearedValue()

    private val args: SimpleTradeCompleteFragmentArgs by navArgs()

    override fun inject() {
        requireActivity().appComponent.injectSimpleTradeCompleteFragment(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The order goes out once per screen, not again when the view is recreated.
        if (savedInstanceState == null) {
            // submitTradeLambda returns the suspend block that launch runs. On a recreated
            // fragment savedInstanceState is non-null, so the block still running in the retained
            // view model is not started twice.
            viewModel.viewModelScope.launch(block = viewModel.submitTradeLambda(args.tradeData))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSimpleTradeCompleteBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.state.observe(viewLifecycleOwner, FragmentObserver(this))
        viewModel.events.observe(viewLifecycleOwner, EventObserver(TradeCompleteActionHandler(this)))
    }

    /** The trade is given up: back to the stock's details (or out of the trade flow when it was opened elsewhere). */
    fun cancelTrade() {
        val navController = findNavController()
        // popBackStack returns false when stockDetailsFragment is not on the stack, and only then
        // is simpleStockTradeFragment popped, itself included. Example: the stack stockDetails,
        // simpleStockTrade, review, complete is left with stockDetails on top. Without
        // stockDetails, everything from simpleStockTrade up is removed. With neither on the stack,
        // nothing changes.
        if (!navController.popBackStack(R.id.stockDetailsFragment, false)) {
            navController.popBackStack(R.id.simpleStockTradeFragment, true)
        }
    }

    /** This sending screen closes, back to the review; a screen already opened over it (the terms) stays. */
    fun closeTrade() {
        val navController = findNavController()
        // With another destination on top, or none at all, the call does nothing.
        if (navController.currentDestination?.id == R.id.simpleTradeCompleteFragment) {
            navController.popBackStack()
        }
    }
}
