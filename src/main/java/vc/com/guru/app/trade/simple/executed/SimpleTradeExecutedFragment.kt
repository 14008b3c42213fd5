/*
 * Shows the outcome of a simple trade after it was sent. The order arrives as a required
 * parcelable argument, and the view model loads the company name for it. It then publishes states
 * that FragmentObserver draws, and its one-shot events go to ActionHandler. The continue button
 * and the toolbar's close item are both routed back into the view model rather than navigating
 * here.
 */
package vc.com.guru.app.trade.simple.executed

import analytics.EventLogger
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import app.click.ClickListener
import app.factory.FragmentObserver
import app.flow.LiveDataUtils
import app.flow.appComponent
import app.navigation.EventObserver
import app.trade.executed.ActionHandler
import app.trade.executed.SimpleTradeExecutedViewModel
import app.trade.executed.TradeExecutedAction
import app.trade.executed.loadCompanyName
import app.ui2.BaseFragment
import app.ui2.autoClearedValue
import app.viewmodel.SplashViewModelFactory
import javax.inject.Inject
import kotlinx.coroutines.launch
import stockdetails.ui.FragmentEventRelay
import vc.com.guru.app.usecase.trade.data.Order
import vc.com.guru.databinding.FragmentSimpleTradeExecutedBinding
import vc.com.guruapp.R

/**
 * The last screen of a simple trade: the order as the broker took it (argument "data"), with what was executed and
 * what is still negotiating. Continue, or the close item, goes back to the stock details.
 */
class SimpleTradeExecutedFragment : BaseFragment() {

    @Inject
    lateinit var viewModelFactory: SplashViewModelFactory

    @Inject
    lateinit var eventLogger: EventLogger

    override val viewModel: SimpleTradeExecutedViewModel by viewModels { viewModelFactory }

    var binding: FragmentSimpleTradeExecutedBinding by autoClearedValue()

    /** The analytics name of the screen; each state sets it from the order's status. */
    var screenName = "trade_open"

    override fun inject() {
        // requireActivity throws when no activity is attached, so injection cannot be skipped
        // silently here.
        requireActivity().appComponent.injectSimpleTradeExecutedFragment(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSimpleTradeExecutedBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setOnMenuItemClickListener(FragmentEventRelay(this))
        binding.actionButton.setOnClickListener(ClickListener(this))
        viewModel.state.observe(viewLifecycleOwner, FragmentObserver(this))
        viewModel.events.observe(viewLifecycleOwner, EventObserver(ActionHandler(this)))

        // A missing "data" argument ends in a NullPointerException from the !!, so every route to
        // this screen must pass the order.
        val order = requireArguments().getParcelable<Order>("data")!!
        // Launched on every view creation, including recreation after rotation. It runs in the
        // view model's scope, so it keeps going while the view is rebuilt and stops when the view
        // model is cleared.
        viewModel.viewModelScope.launch { viewModel.loadCompanyName(order) }
    }

    companion object {
        /** The close item ends the trade as the continue button does. */
        fun onTopBarMenuItemClicked(fragment: SimpleTradeExecutedFragment, item: MenuItem): Boolean {
            if (item.itemId != R.id.actionClose) return false
            // Posted on the view model's action stream; any other item is left unconsumed by
            // returning false.
            LiveDataUtils.postEvent(fragment.viewModel.action, TradeExecutedAction.Close)
            return true
        }
    }
}
