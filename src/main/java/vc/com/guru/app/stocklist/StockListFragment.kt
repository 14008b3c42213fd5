/*
 * Shows a searchable stock list. The fragment wires its views in onViewCreated: the toolbar to
 * navigation, the recycler to a shared adapter, and the search view to a query listener. Row taps
 * and favorite toggles go to the two handler classes, which read this fragment's viewModel and
 * eventLogger. The view model's state is rendered through FragmentObserver, and its events go to
 * StockListActionHandler, both tied to the view lifecycle. Menu taps either send a back event or
 * ask the view model to refresh the watchlist.
 */
package vc.com.guru.app.stocklist

import analytics.EventLogger
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.doOnLayout
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui2.BaseFragment
import app.ui2.autoClearedValue
import androidx.appcompat.R as AppsflyerR
import databinding.FragmentStockListBinding
import app.navigation.EventObserver
import app.flow.appComponent
import extensions.getTypeface
import app.flow.sendEvent
import androidx.navigation.ui.setupWithNavController
import font.FontStyle
import javax.inject.Inject
import androidx.navigation.fragment.findNavController
import app.factory.FragmentObserver
import app.stocklist.ui.StockListAction
import app.stocklist.ui.StockListActionHandler
import app.stocklist.ui.StockListAdapter
import app.stocklist.ui.StockSearchQueryListener
import app.stocklist.ui.WatchlistViewModel2
import vc.com.guruapp.R
import app.viewmodel.SplashViewModelFactory
import viewutils.afterLayout

class StockListFragment : BaseFragment() {
    override val viewModel: WatchlistViewModel2 by viewModels { viewModelFactory }
    /**
     * Lazy and held by the fragment, so one adapter instance outlives view recreation and is
     * reattached in each onViewCreated.
     */
    val adapter by lazy { StockListAdapter(StockToggleHandler(this), StockClickHandler(this)) }

    @Inject
    lateinit var viewModelFactory: SplashViewModelFactory

    @Inject
    lateinit var eventLogger: EventLogger

    /**
     * When the view goes away, the callback detaches the adapter from the old RecyclerView before
     * the binding is dropped.
     */
    var binding by autoClearedValue<FragmentStockListBinding> {
        it.stocksRecyclerView.adapter = null
    }

    override fun inject() {
        activity?.appComponent?.injectStockListFragment(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onCreateOptionsMenu and onOptionsItemSelected are not called for this
        // fragment.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.stock_list_menu, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The result is stored in the auto-cleared binding, which onViewCreated reads.
        binding = FragmentStockListBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                eventLogger.trackTap("cancel", "search", null)
                viewModel.events.sendEvent(StockListAction.BackAction)
            }

            R.id.action_save -> viewModel.refreshWatchlist()
            else -> return super.onOptionsItemSelected(item)
        }
        // True marks home and save as handled; other items fall through to the base class.
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Screen tracking runs on every view creation, including after returning from the back
        // stack.
        eventLogger.trackScreen("search", StockListFragment::class.simpleName)
        with(binding) {
            with(toolbar) {
                setupWithNavController(findNavController())
            }

            with(stocksRecyclerView) {
                adapter = this@StockListFragment.adapter
                layoutManager = LinearLayoutManager(context)
                addItemDecoration(DividerItemDecoration(context, RecyclerView.VERTICAL))
            }

            with(searchView) {
                // Expands the search view at once, so the query field shows without a tap.
                onActionViewExpanded()
                // Reaches the query text field by appcompat's id to apply the app's default font.
                val textViewID = findViewById<View>(AppsflyerR.id.search_src_text)
                (textViewID as TextView).typeface = textViewID.getTypeface(FontStyle.DefaultStyle)
                setOnQueryTextListener(StockSearchQueryListener(this@StockListFragment))
            }
        }
        // Observers use viewLifecycleOwner, so they stop with the view and are added again on
        // recreation.
        viewModel.state.observe(viewLifecycleOwner, FragmentObserver(this))
        viewModel.events.observe(viewLifecycleOwner, EventObserver(StockListActionHandler(this)))

        // Waits for the root view's first layout, so afterLayout gets a measured view.
        this.view?.doOnLayout {
            afterLayout(it)
        }

    }


}
