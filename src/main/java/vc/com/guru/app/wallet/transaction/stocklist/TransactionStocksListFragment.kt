/*
 * Shows the list of stocks the user can add to a wallet transaction. The StocksListViewModel
 * belongs to this fragment alone. Search text goes to filterStocks, and state changes go to
 * FragmentObserver. A tap does not navigate by itself: it logs the tap and posts an OpenForm
 * action into the view model's events, and StocksActionHandler handles that action through the
 * observer registered at the end of onViewCreated.
 */
package vc.com.guru.app.wallet.transaction.stocklist

import app.addtransaction.StockListAdapter
import analytics.EventLogger
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui2.BaseFragment
import app.ui2.SearchToolbarHost
import app.ui2.autoClearedValue
import app.navigation.EventObserver
import app.viewmodel.SplashViewModelFactory
import javax.inject.Inject
import app.factory.FragmentObserver
import app.stocks.presentation.StocksActionHandler
import app.stocks.presentation.StocksListAction
import app.stocks.presentation.StocksListViewModel
import app.flow.ComponentRegistry
import app.flow.LiveDataUtils
import app.flow.ViewUtils
import vc.com.guru.app.usecase.stock.Ticker
import app.binding.GenericSearchListBinding
import vc.com.guruapp.R

class TransactionStocksListFragment : BaseFragment(), SearchToolbarHost {

  @Inject
  lateinit var viewModelFactory: SplashViewModelFactory
  @Inject
  lateinit var eventLogger: EventLogger

  /**
   * Scoped with viewModels, so unlike the broker screen this view model ends with this fragment
   * and is not shared with other screens.
   */
  override val viewModel: StocksListViewModel by viewModels {
    viewModelFactory
  }

  /**
   * Built lazily on first use in onViewCreated. Each tap logs "include_ticker" before emitting
   * OpenForm with the row's contentId wrapped as a Ticker.
   */
  val adapter by lazy {
    StockListAdapter { stocksListViewEntity ->
      eventLogger.trackTap("include_ticker", "wallet")
      LiveDataUtils.setEvent(viewModel.events,
        StocksListAction.OpenForm(Ticker(stocksListViewEntity.contentId)))
    }
  }

  /**
   * Detaches the adapter before the view is destroyed, because the lazy adapter outlives the view.
   */
  private var binding: GenericSearchListBinding by autoClearedValue(
    beforeDestroy = { it.list.adapter = null })

  override fun inject() {
    activity?.let { activity ->
      ComponentRegistry.getAppComponent(activity)?.injectTransactionStocksListFragment(this)
    }
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                            savedInstanceState: Bundle?): View {
    binding = GenericSearchListBinding.inflate(inflater)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // Logged every time the view is created, including when the user comes back from the back
    // stack.
    eventLogger.trackScreen("wallet_stocklist", TransactionStocksListFragment::class.simpleName)
    bindToolbar(binding.toolbar)


    // Filtering is left to the view model, and this fragment keeps no copy of the list.
    bindSearchView(
      searchView = binding.searchView,
      hint = "Buscar ativos…",
    ) { query ->
      viewModel.filterStocks(query)
    }

    binding.list.apply recycler@{
      adapter = this@TransactionStocksListFragment.adapter
      layoutManager = LinearLayoutManager(context)
      addItemDecoration(
        DividerItemDecoration(context, DividerItemDecoration.VERTICAL).apply {
          ViewUtils.getDrawable(this@recycler,
            R.drawable.transparent_divider)?.let { setDrawable(it) }
        }
      )
    }

    // Both observers use viewLifecycleOwner, so they are removed with the view and are not
    // registered twice when the view is rebuilt.
    viewModel.state.observe(viewLifecycleOwner, FragmentObserver(this))
    viewModel.events.observe(viewLifecycleOwner, EventObserver(StocksActionHandler(this)))

  }

}
