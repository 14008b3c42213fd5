/*
 * Shows the details of one order. The ticker and order id come from the navigation arguments: the
 * id is set on the view model, then fetch(ticker) loads the order, and state changes are rendered
 * by a StateObserver built on this fragment. One-shot actions from the view model go through
 * EventObserver to OrderDetailsActionHandler. The toolbar, the rebuy button and swipe-to-refresh
 * call back into the view model. The fragment is also the EvnoTixHost, giving the auth helpers
 * itself, its view model and its result launcher.
 */
package vc.com.guru.app.trade.orderdetails

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.setupWithNavController

import app.ui.accountscreen.EvnoTixHost
import app.ui.accountscreen.EvnoTixHost.AuthSheetHelpers.authStatusFunction
import app.ui.accountscreen.EvnoTixHost.AuthSheetHelpers.showAuthSheet
import app.ui.accountscreen.LaunchIdealAuthAction

import analytics.EventLogger

import app.ui2.BaseFragment
import app.ui2.autoClearedValue

import app.navigation.EventObserver
import app.navigation.ScreenContract as EventViewModel

import app.flow.findComponent

import javax.inject.Inject

import app.factory.FragmentObserver as StateObserver

import androidx.activity.result.ActivityResult
import app.orderdetails.OrderDetailsAction
import app.orderdetails.OrderDetailsActionHandler
import app.orderdetails.OrderDetailsFragmentArgs
import app.orderdetails.OrderDetailViewModel as OrderDetailsViewModel

import vc.com.guru.databinding.FragmentOrderDetailsBinding
import vc.com.guruapp.R

import app.viewmodel.SplashViewModelFactory

class OrderDetailsFragment :
        BaseFragment(),
        EvnoTixHost<BaseFragment, OrderDetailsViewModel> {

    @Inject lateinit var viewModelFactory: SplashViewModelFactory
    @Inject lateinit var eventLogger: EventLogger

    /**
     * Returns the same view model instance, typed as ScreenContract.
     */
    val viewModelState: EventViewModel get() = viewModel

    // Results of launched activities are handed back to the action handler.
    private val intentLauncher: ActivityResultLauncher<Intent> =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                handleResultForAction(result)
            }

    /**
     * The factory is read only when the view model is first created, so injection has to have run
     * by then; reading the lateinit field earlier throws.
     */
    override val viewModel: OrderDetailsViewModel by viewModels { viewModelFactory }

    var binding: FragmentOrderDetailsBinding by autoClearedValue()

    private val args: OrderDetailsFragmentArgs by navArgs()

    override val fragment: BaseFragment get() = this

    override val activityLauncher: ActivityResultLauncher<Intent> get() = intentLauncher

    // A signed-in user without a broker code goes straight to the broker sign-in.
    override fun launchIdealAuth() = LaunchIdealAuthAction(this).invoke()

    override fun inject() {
        // With no attached activity, injection is skipped and the lateinit fields stay unset.
        activity?.let { activity -> findComponent(activity).injectOrderDetailsFragment(this) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root itself.
        binding = FragmentOrderDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.setupWithNavController(findNavController())

        // The info item is hidden here, so its branch in handleMenuItemClick runs only if the item
        // becomes visible again.
        binding.toolbar.menu.findItem(R.id.actionInfo)?.isVisible = false
        binding.toolbar.setOnMenuItemClickListener(::handleMenuItemClick)

        eventLogger.trackScreen(
            "order_detail",
            OrderDetailsFragment::class.simpleName,
        )

        // Destructuring follows the component order of the args: ticker first, then order id. The
        // id is assigned before fetch is called.
        val (ticker, orderId) = args
        viewModel.orderId = orderId
        viewModel.fetch(ticker)

        binding.rebuy.setOnClickListener { onBuyAgainClick() }
        binding.swipeToRefresh.setOnRefreshListener { onReloadClick() }

        // Both observers are bound to the view lifecycle, so they are removed when the view is
        // destroyed and added again on the next onViewCreated, without piling up duplicates.
        viewModel.state.observe(viewLifecycleOwner, StateObserver(this))

        viewModel.actions.observe(viewLifecycleOwner, EventObserver { action ->
            handleAction(action)
        })

        observeActions()
    }

    private fun handleMenuItemClick(item: MenuItem): Boolean =
        when (item.itemId) {
            // let { true } marks the click as handled whatever showOrderStatus returns; other ids
            // fall back to the default options handling.
            R.id.actionInfo -> viewModel.showOrderStatus().let { true }
            else -> super.onOptionsItemSelected(item)
        }

    private fun onBuyAgainClick() {
        eventLogger.trackTap("buy_again", "order_detail")
        // With a null fcpId nothing is bought, but the tap is still logged.
        viewModel.fcpId?.let { viewModel.buyAgain(it) }
    }

    private fun onReloadClick() {
        eventLogger.trackTap("reload", "order_detail", null)
        // Comparing with != true lets a null value start a reload too; only a value of true blocks
        // another reload.
        if (viewModel.reloadRunning.value != true) {
            viewModel.reload()
        }
    }

    // A result of what this screen launched (the broker sign-in) has the auth status checked again.
    private fun handleResultForAction(result: ActivityResult) = authStatusFunction()(result)

    /**
     * A new handler wrapping this fragment is built for each action.
     */
    private fun handleAction(action: OrderDetailsAction) = OrderDetailsActionHandler(this)(action)

    // The auth sheet follows the auth status, once the observers are in place.
    private fun observeActions() = showAuthSheet()

    /**
     * Takes the fragment as a parameter because the companion has no instance of its own.
     */
    companion object {
        /** The pending card's cancel: the view model asks for confirmation before the order is cancelled. */
        fun onCancelClicked(fragment: OrderDetailsFragment) = fragment.viewModel.requestOrderCancel()
    }
}
