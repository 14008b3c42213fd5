/*
 * Shows the user's order history in a RecyclerView with a toolbar, a filter, swipe-to-refresh and
 * a failure view. The view model's state LiveData goes to a FragmentObserver. Its events go to an
 * EventObserver wrapping OpenOrderDetailsAction. Item taps, filter checks, refreshes, retries and
 * scrolling are each handed to a small action or listener object that receives this fragment. As
 * an EvnoTixHost, it exposes its fragment and an activity result launcher, and it asks for the
 * auth sheet once the view is set up.
 */
package vc.com.guru.app.trade.orderhistory

import analytics.EventLogger
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui2.BaseFragment
import app.ui2.autoClearedValue
import app.ui.accountscreen.EvnoTixHost
import app.ui.accountscreen.EvnoTixHost.AuthSheetHelpers.showAuthSheet
import app.ui.accountscreen.LaunchIdealAuthAction
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult as StartActivityContract
import decoration.ItemSpacingDecoration
import app.flow.appComponent
import androidx.navigation.ui.setupWithNavController as attachToolbar
import extensions.dispatch
import javax.inject.Inject
import androidx.navigation.fragment.NavHostFragment.findNavController as navController
import app.factory.FragmentObserver
import app.orderhistory.FilterSelectedAction
import app.orderhistory.OpenOrderDetailsAction
import app.orderhistory.OrderHistoryAdapter
import app.orderhistory.OrderHistoryRefreshListener
import app.orderhistory.OrderHistoryScrollListener
import app.orderhistory.OrderHistoryViewModel
import app.orderhistory.RetryAction
import app.orderhistory.ShowOrderDetail
import app.navigation.EventObserver
import app.navigation.ScreenContract
import vc.com.guru.databinding.FragmentOrderHistoryBinding
import app.viewmodel.SplashViewModelFactory
import app.util3.hide
import app.util3.show

/**
 * Order history list with shimmer, failure and list states; as a EvnoTixHost it provides the
 * launcher and fragment used for the broker auth sheet.
 */
class OrderHistoryFragment :
    BaseFragment(),
    EvnoTixHost<BaseFragment, OrderHistoryViewModel> {

    @Inject
    lateinit var viewModelFactory: SplashViewModelFactory

    @Inject
    lateinit var eventLogger: EventLogger

    /**
     * Registered in a property initializer so registration happens during construction, because
     * the result API throws if registration comes after the fragment is created.
     */
    private val activityResultLauncher =
        registerForActivityResult(StartActivityContract(), OrderHistoryRefreshListener(this, 1))

    override val viewModel: OrderHistoryViewModel by viewModels {
        viewModelFactory
    }

    override fun inject() {
        activity?.appComponent?.injectOrderHistoryFragment(this)
    }

    /**
     * A tap dispatches ShowOrderDetail, carrying the order id and the view model, on the current
     * ordersFlow value.
     */
    val adapter: OrderHistoryAdapter by lazy {
        OrderHistoryAdapter(
            onItemSelected = { orderId ->
                viewModel.ordersFlow.value.dispatch(ShowOrderDetail(orderId, viewModel))
            }
        )
    }

    /**
     * requireContext() runs on first access in onViewCreated, when the context exists; the lazy
     * instance then outlives any single view.
     */
    val layoutManager by lazy {
        LinearLayoutManager(requireContext())
    }

    /**
     * Detaching adapter and layout manager lets the fragment-scoped lazies be reattached to a
     * recreated RecyclerView, since a layout manager already attached to another RecyclerView is
     * rejected.
     */
    var binding by autoClearedValue<FragmentOrderHistoryBinding>(
        beforeDestroy = {
            it.history.adapter = null
            it.history.layoutManager = null
        }
    )

    val baseViewModel: ScreenContract
        get() = viewModel

    override val activityLauncher: ActivityResultLauncher<Intent>
        get() = activityResultLauncher

    override val fragment: BaseFragment
        get() = this

    // A signed-in user without a broker code goes straight to the broker sign-in.
    override fun launchIdealAuth() = LaunchIdealAuthAction(this).invoke()

    // Shows only the view whose id matches stateId, hides the others, then runs block.
    fun showState(stateId: Int, block: () -> Unit) {
        // Example: a stateId equal to binding.shimmer.root.id shows the shimmer and hides history
        // and failureState; an id matching none of the three hides all of them.
        listOf(
            binding.history,
            binding.shimmer.root,
            binding.failureState
        ).forEach { view ->
            if (stateId == view.id) {
                view.show()
            } else {
                view.hide()
            }
        }

        // Runs after visibility is settled, so block sees the final state.
        block()
    }

    // The state observer's name for showState.
    fun showOnly(stateId: Int, block: () -> Unit) = showState(stateId, block)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentOrderHistoryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        eventLogger.trackScreen("order_history", OrderHistoryFragment::class.simpleName)

        // Links the toolbar to this fragment's nav controller.
        binding.toolbar.attachToolbar(navController(this))

        binding.history.adapter = adapter
        binding.history.layoutManager = layoutManager
        // Added on each view creation, but to a freshly inflated RecyclerView, so spacing does not
        // stack.
        binding.history.addItemDecoration(ItemSpacingDecoration())
        binding.history.addOnScrollListener(OrderHistoryScrollListener(this))

        binding.filter.setOnCheckedClickListener(FilterSelectedAction(this))
        // The same listener type as the activity result callback, built with 0 instead of 1.
        binding.swipeToRefresh.setOnRefreshListener(OrderHistoryRefreshListener(this, 0))
        binding.failureState.setTryAgainClickListener(RetryAction(this))

        // Observing with viewLifecycleOwner stops delivery when the view is destroyed, so a
        // recreated view does not collect duplicate observers.
        viewModel.state.observe(viewLifecycleOwner, FragmentObserver(this))
        viewModel.events.observe(viewLifecycleOwner, EventObserver(OpenOrderDetailsAction(this)))

        // Called last, after the list, listeners and observers are in place.
        showAuthSheet()
    }
}
