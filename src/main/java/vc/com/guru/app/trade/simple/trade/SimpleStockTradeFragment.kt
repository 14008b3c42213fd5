/*
 * Runs a stock trade quantity screen. When the view is created, the navigation argument's tickers,
 * balance, first custody position and side are copied into the view model, which then publishes
 * state and starts polling. Once the view exists, state goes to FragmentObserver, one-shot events
 * go to OpenReviewHandler, and each quantity-dial change stores the selected index and
 * republishes. onCreateView reads eventLogger and the view model, so the injected fields must be
 * set before it runs.
 */
package vc.com.guru.app.trade.simple.trade

import analytics.EventLogger
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.ui.accountscreen.EvnoTixHost
import app.ui.accountscreen.EvnoTixHost.AuthSheetHelpers.showAuthSheet
import app.ui.accountscreen.LaunchIdealAuthAction
import app.ui2.BaseFragment
import app.ui2.autoClearedValue
import app.click.ClickListener
import app.navigation.EventObserver
import app.navigation.ScreenContract
import app.viewmodel.SplashViewModelFactory
import app.flow.appComponent
import androidx.navigation.ui.setupWithNavController as setupNavigation
import app.form.CanItTrade
import app.form.TickerCustody2 as TickerPosition
import app.form.TickerRange
import app.form.TradeSide2 as TradeCustody
import javax.inject.Inject
import app.trade.simple.OpenReviewHandler
import app.trade.simple.SimpleStockTradeFragmentArgs
import app.factory.FragmentObserver
import app.fragment.FragmentScopes
import app.util3.hide
import stockdetails.ui.FragmentEventRelay
import vc.com.guru.app.trade.simple.TradeSide
import vc.com.guru.databinding.FragmentSimpleStockTradeBinding
import vc.com.guru.design.dial.DialMode

class SimpleStockTradeFragment : BaseFragment(), EvnoTixHost<BaseFragment, SimpleStockTradeViewModel> {

    override val fragment: BaseFragment = this
    @Inject
    lateinit var viewModelFactory: SplashViewModelFactory

    override val viewModel by viewModels<SimpleStockTradeViewModel> { viewModelFactory }

    var binding: FragmentSimpleStockTradeBinding by autoClearedValue {
        lifecycle.removeObserver(viewModel)
    }

    /**
     * AndroidX requires result launchers to be registered before the fragment is created, which a
     * property initializer guarantees; each result is handed to a fresh FragmentEventRelay.
     */
    private val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        FragmentEventRelay(this).onActivityResult(result)
    }

    @Inject
    lateinit var eventLogger: EventLogger

    /**
     * Holds the last dial mode reported by the quantity control, and stays null until its first
     * change.
     */
    var inputType : DialMode? = null
    /**
     * These two flags make each usage event fire at most once per fragment instance, however often
     * the value changes.
     */
    private var tradeInputLogged = false
    private var tradeDialLogged = false

    val viewModelRef: ScreenContract
        get() = viewModel

    /**
     * Exposes the launcher registered above, so auth flows started through EvnoTixHost deliver
     * their results to FragmentEventRelay.
     */
    override val activityLauncher: ActivityResultLauncher<Intent> get() {
        return resultLauncher
    }

    // A signed-in user without a broker code goes straight to the broker sign-in.
    override fun launchIdealAuth() = LaunchIdealAuthAction(this).invoke()



    override fun inject() {
        val rootActivity  = requireActivity()
        // Fills the lateinit fields from the activity's component; eventLogger and
        // viewModelFactory are unusable until this has run.
        rootActivity.appComponent.injectSimpleStockTradeFragment(this)
    }

    val args: SimpleStockTradeFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        eventLogger.trackScreen("trade_input", SimpleStockTradeFragment::class.simpleName)
        binding = FragmentSimpleStockTradeBinding.inflate(inflater, container, false)

        viewModel.apply {
            val tradingObject = args.simpleTradeObject
            // CONSTANTS STATES///////
            tickerList = tradingObject.tickerQuantityList
            // Each ticker's min and max quantity become one TickerRange, in list order.
            tickerState = CanItTrade(tradingObject.tickerQuantityList.tickers.map {
                TickerRange(it.minQuantity, it.maxQuantity, it.ticker)
            })
            quote.balance = tradingObject.userBalance.value
            // Only the first custody entry is kept; an empty custody list leaves tickerCustody
            // null.
            quote.tickerCustody = tradingObject.userBalance.userCustody
                .tickersCustody
                .firstOrNull()?.let {
                    TickerPosition(it.ticker.value, it.quantity.toInt(), it.averagePrice)
                }
            // Any side other than BUY maps to SELL.
            tradeType = if(tradingObject.tradeSide == TradeSide.BUY)
                TradeCustody.BUY
            else
                TradeCustody.SELL
            // Published only after every field above is set, so the first state already reflects
            // the arguments.
            publishState()
            startPolling()
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing the view lifecycle ties the view model's lifecycle callbacks to the view
        // rather than to the fragment.
        viewLifecycleOwner.lifecycle.addObserver(viewModel)
        viewModel.state.observe(viewLifecycleOwner, FragmentObserver(this))
        viewModel.events.observe(viewLifecycleOwner, EventObserver(OpenReviewHandler(this)))
        showAuthSheet()

        binding.apply {
            // For example, the first typed value in Input mode logs use_trade_input once, and
            // later Input changes skip logging. Every change, in any mode, still stores the value
            // as selectedIndex and republishes.
            tradeQuantity.onValueChanged = { value, mode ->
                this@SimpleStockTradeFragment.inputType = mode
                when (mode) {
                    DialMode.Input -> {
                        if (!tradeInputLogged) {
                            tradeInputLogged = true
                            eventLogger.pushEvent("use_trade_input")
                        }
                    }
                    DialMode.Dial -> {
                        if (!tradeDialLogged) {
                            tradeDialLogged = true
                            eventLogger.pushEvent("use_trade_dial")
                        }
                    }
                    else -> {}
                }
                viewModel.run {
                    selectedIndex = value
                    publishState()
                }
            }
            // The toolbar's up and back navigation is driven by this fragment's NavController.
            val scaleTransition = FragmentScopes.findNavController(this@SimpleStockTradeFragment)
            toolbar.setupNavigation(scaleTransition)
            actionButton.setOnClickListener(ClickListener(this@SimpleStockTradeFragment))
        }
    }

    /** The wrong-multiple warning has slid out of view: it leaves the layout until the next one. */
    fun onInfoErrorHidden(binding: FragmentSimpleStockTradeBinding) {
        binding.errorInfo.hide()
    }
}
