/*
 * Shows the watchlist screen as one vertical list: header rows come first, then ticker rows, and
 * every click, reorder and drag event is passed on to WatchlistViewModel. onViewCreated registers
 * the view model as a lifecycle observer, attaches drag handling, builds the combined adapter and
 * subscribes to three view-model streams tied to the view's lifecycle. Starting and ending a drag
 * switches polling off and on. When the binding is cleared, the list is detached from its adapter
 * and touch helper, and onDestroyView removes the observer added in onViewCreated.
 */
package vc.com.guru.app.watchlist

import app.explore.Analytics
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.auth.flow.DeepLinkViewModel
import dragdrop.WatchlistDragCallback
import app.navigation.EventObserver
import app.factory.FragmentObserver
import app.ui2.EventLoggingFragment
import app.ui2.ReviewRequestLambda
import app.ui2.autoClearedValue
import vc.com.guru.databinding.FragmentWatchlistBinding
import app.watchlist.ReviewPromptAction
import app.watchlist.WatchlistActionHandler
import app.watchlist.WatchlistAdapter
import app.watchlist.WatchlistAdapter2 as WatchlistHeaderAdapter
import app.watchlist.WatchlistItemViewEntity
import app.watchlist.WatchlistScrollListener

class WatchlistFragment : EventLoggingFragment() {
    val screenName = "watchlist"
    /**
     * The adapters and touch helper are lazy fragment fields that outlive the view, so they are
     * detached here to stop them holding on to the destroyed list.
     */
    var binding by autoClearedValue<FragmentWatchlistBinding> {
        it.recyclerView.adapter = null
        itemTouchHelper.attachToRecyclerView(null)
    }

    val viewModel: WatchlistViewModel by viewModels { daggerViewModelFactory }
    val deepLinkViewModel = activityViewModels<DeepLinkViewModel> { daggerViewModelFactory }

    fun alignTitleWithList() {
        // Works only after onViewCreated has installed a LinearLayoutManager; otherwise the cast
        // fails.
        val layoutManager = binding.recyclerView.layoutManager as LinearLayoutManager
        val titleContainer = binding.watchlistTitleContainer
        // Posted so the check runs after the pending layout pass, when visible positions match the
        // new data; with 3 header rows, first visible position 3 shows the title and 2 hides it.
        binding.container.post {
            // The list title is shown once the header rows have scrolled out of view
            titleContainer.isVisible = layoutManager.findFirstVisibleItemPosition() >= headerAdapter.itemCount
        }
    }

    /** Redraws the header rows after their states were replaced, then re-checks the pinned title. */
    fun refreshViews() {
        headerAdapter.notifyDataSetChanged()
        alignTitleWithList()
    }

    /**
     * Built once per fragment and reused when the view is recreated.
     */
    val headerAdapter by lazy {
        WatchlistHeaderAdapter(
            visibilityToggleAction = viewModel::toggleVisibility,
            chartSelectionCallback = viewModel::onChartHover,
            onHeaderClick = viewModel::onAddToWatchListClicked,
            balanceCardClick = viewModel::onBalanceCardClicked,
            moreInfoClick = viewModel::onMoreInfoClicked,
            brasatorFilterClick = viewModel::updateBrasatorFilter
        )
    }

    /**
     * A ticker click logs an analytics event before being handed to the view model.
     */
    val watchlistAdapter by lazy {
        WatchlistAdapter(
            clickListener = { item: WatchlistItemViewEntity ->
                Analytics.reportEvent(
                    "ticker",
                    item.contentId,
                    eventLogger,
                    "ticker",
                    screenName
                )
                viewModel.onWatchlistItemClicked(item)
            },
            moveItemListener = { from: Int, to: Int ->
                viewModel.orderTickers(
                    from = from,
                    to = to
                )
            },
            dragFinishedListener = {
                viewModel.onFavoriteTickerUpdates()
            },
            itemClickListener = { item: WatchlistItemViewEntity ->
                viewModel.removeFromWatchlist(item)
            },
            onAddClick = {
                viewModel.onAddToWatchListClicked()
            }
        )
    }

    // Price polling is paused while an item is being dragged
    private val dragCallback by lazy {
        // Any value other than true, that is a drag ending, restarts polling.
        WatchlistDragCallback(watchlistAdapter,{ it: Boolean ->
            when(it) {
                true -> viewModel.stopPolling()
                else -> viewModel.startPolling()
            }
        })
    }
    /**
     * Attached each time the view is created and detached when the binding is cleared.
     */
    private val itemTouchHelper by lazy { ItemTouchHelper(dragCallback) }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentWatchlistBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Pairs with the addObserver in onViewCreated, so a recreated view does not register the
        // view model twice.
        lifecycle.removeObserver(viewModel)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.apply {
            lifecycle.addObserver(viewModel)
            itemTouchHelper.attachToRecyclerView(binding.recyclerView)
            // Header rows come first, so the header adapter's itemCount is the position of the
            // first ticker row, which alignTitleWithList relies on.
            binding.recyclerView.adapter = ConcatAdapter(headerAdapter, watchlistAdapter)
            with(binding.recyclerView) {
                layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
                setOnScrollChangeListener(WatchlistScrollListener(this@WatchlistFragment))
            }
            // Bound to viewLifecycleOwner, so these observers are dropped with the view and added
            // again when it is recreated, without duplicates.
            effects.observe(viewLifecycleOwner, FragmentObserver(this@WatchlistFragment))
            actionSubject.observe(viewLifecycleOwner, EventObserver(WatchlistActionHandler(this@WatchlistFragment)))
            viewState.observe(viewLifecycleOwner, EventObserver(ReviewRequestLambda(this@WatchlistFragment,ReviewPromptAction(this@WatchlistFragment) )))
        }
    }
}
