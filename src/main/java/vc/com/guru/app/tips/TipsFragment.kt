/*
 * Wires the tip-jar screen. The binding's toolbar menu, counter buttons and start button feed
 * TipsViewModel; its state is drawn through FragmentObserver and its one-shot events go to
 * TipsActionHandler. The companion's static functions hold the logic the listeners call back into:
 * picking the product to buy and handling the close item. onCreateView must set the binding before
 * onViewCreated reads it.
 */
package vc.com.guru.app.tips

import analytics.EventLogger
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.click.ClickListener
import app.factory.FragmentObserver
import app.flow.appComponent
import app.flow.postEvent
import app.navigation.EventObserver
import app.paywall.PurchaseManager
import app.text.applyMapper
import app.tips.DecreaseTipAction
import app.tips.IncreaseTipAction
import app.tips.LoadingTipStateMapper
import app.tips.TipsActionHandler
import app.tips.TipsEvent
import app.tips.TipsViewEvent
import app.tips.TipsViewEventHandler
import app.tips.TipsViewModel
import app.ui2.BaseFragment
import app.ui2.autoClearedValue
import app.viewmodel.SplashViewModelFactory
import javax.inject.Inject
import stockdetails.ui.FragmentEventRelay
import util.navController
import app.binding.FragmentTipsBinding
import vc.com.guruapp.R

/**
 * The tip jar: a counter or a row of chips picks an in-app product, the button buys it through the purchase SDK,
 * and a paid tip ends with confetti and a thank-you sheet.
 */
class TipsFragment : BaseFragment() {

    @Inject
    lateinit var viewModelFactory: SplashViewModelFactory

    @Inject
    lateinit var eventLogger: EventLogger

    @Inject
    lateinit var qonversion: PurchaseManager

    var binding: FragmentTipsBinding by autoClearedValue()

    override val viewModel: TipsViewModel by viewModels { viewModelFactory }

    override fun inject() {
        // With no activity attached nothing is injected, and the lateinit fields above would then
        // throw on their first read.
        activity?.appComponent?.injectTipsFragment(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentTipsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        eventLogger.trackScreen(SCREEN, TipsFragment::class.simpleName)
        binding.toolbar.inflateMenu(R.menu.menu_tips)
        binding.toolbar.setOnMenuItemClickListener(FragmentEventRelay(this))
        binding.tipsCounter.binding.increment.setOnClickListener { IncreaseTipAction(this).invoke() }
        binding.tipsCounter.binding.decrement.setOnClickListener { DecreaseTipAction(this).invoke() }
        binding.startTip.setOnClickListener(ClickListener(this))
        viewModel.state.observe(viewLifecycleOwner, FragmentObserver(this))
        viewModel.events.observe(viewLifecycleOwner, EventObserver(TipsActionHandler(this)))
    }

    fun trackEvent(name: String) = eventLogger.trackTap(name, SCREEN)

    fun eventHandler(event: TipsViewEvent) = TipsViewEventHandler(this).invoke(event)

    companion object {
        private const val SCREEN = "trade_tip_selector"

        /**
         * Buys the chosen tip as its callers leave it: the chip picked, else the counter's product once the counter has
         * moved off its zero slot (the counter reads the loaded products); with none chosen, nothing is bought. The
         * button shows it is loading until the purchase answers.
         */
        @JvmStatic
        fun goToTipActivity(fragment: TipsFragment) {
            val vm = fragment.viewModel
            // The chip is tried first and the counter second. Example: with selectedTip null and
            // selectedIndex 3, items[3] is bought. With selectedIndex 0, the function returns
            // before any state or event changes.
            val product = vm.selectedTip ?: vm.selectedIndex.takeIf { it > 0 }?.let { vm.items[it] } ?: return
            // The loading state is applied before the buy event is posted, so the button is
            // already loading when BuyTips is handled.
            vm.state.applyMapper(LoadingTipStateMapper(vm))
            vm.events.postEvent(TipsEvent.BuyTips(product))
        }

        @JvmStatic
        fun onTopBarMenuItemClicked(fragment: TipsFragment, item: MenuItem): Boolean {
            // Any other item returns false, leaving the click unconsumed; the close item pops this
            // screen off the navigation stack.
            if (item.itemId != R.id.closeTips) return false
            fragment.navController().navigateUp()
            return true
        }
    }
}
