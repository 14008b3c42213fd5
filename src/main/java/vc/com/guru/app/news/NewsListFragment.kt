/*
 * Shows a vertical list of news for the ticker passed in the navigation arguments. Dependencies
 * arrive through inject(), and onViewCreated then wires the toolbar, adapter and recycler and
 * observes the view model's state and one-shot events for the view's lifetime. Item clicks go
 * through NewsItemClickHandler, and open events through OpenNewsHandler, both bound to this
 * fragment. A load starts only while the view model holds no state, so a recreated view reuses the
 * state it already has.
 */
package vc.com.guru.app.news

import analytics.EventLogger
import app.news.NewsAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.setupWithNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui2.BaseFragment
import app.ui2.autoClearedValue
import app.flow.ComponentRegistry
import app.navigation.EventObserver
import kotlinx.coroutines.launch
import newslist.NewsItemClickHandler
import newslist.NewsListFragmentArgs
import newslist.NewsListViewModel
import newslist.NewsListViewState
import newslist.OpenNewsHandler
import app.factory.FragmentObserver
import vc.com.guru.databinding.FragmentNewsListBinding
import app.viewmodel.SplashViewModelFactory
import javax.inject.Inject

class NewsListFragment : BaseFragment() {

    @Inject lateinit var viewModelFactory: SplashViewModelFactory
    @Inject lateinit var eventLogger: EventLogger

    /**
     * Scoped to this fragment (the owner lambda returns this) and built by the injected factory,
     * so viewModelFactory must be injected before viewModel is first read.
     */
    override val viewModel: NewsListViewModel by viewModels(
        { this },
        { viewModelFactory })

    val navArgs: NewsListFragmentArgs by navArgs()
    lateinit var newsAdapter: NewsAdapter

    /**
     * Set in onCreateView and read in onViewCreated, which the fragment lifecycle calls in that
     * order.
     */
    var binding: FragmentNewsListBinding by autoClearedValue()

    override fun inject() {
        // If there is no activity or the registry returns no component, nothing is injected and
        // later reads of the lateinit fields throw.
        activity?.let { ComponentRegistry.getAppComponent(it)?.injectNewsListFragment(this) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onCreateOptionsMenu and onOptionsItemSelected are not called for this
        // fragment.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Drops every item already in the menu before super runs, so this screen shows none of
        // them.
        menu.clear()
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentNewsListBinding.inflate(inflater, container, false)
        return binding.root;
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the toolbar home tap is logged and turned into a back press; super still runs for
        // every item and supplies the return value.
        if(item.getItemId() == android.R.id.home){
            eventLogger.trackTap("back", "allnews")
            activity?.onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        eventLogger.trackScreen("all_news", NewsListFragment::class.java.simpleName)
        binding.toolbar.setupWithNavController(findNavController())
        newsAdapter = NewsAdapter(
            clickListener = NewsItemClickHandler(this),
            featured = navArgs.shouldShowFeaturedNews
        )
        binding.run {
            newsRecyclerView.isNestedScrollingEnabled = false
            newsRecyclerView.adapter = newsAdapter
            newsRecyclerView.layoutManager = LinearLayoutManager(
                newsRecyclerView.context,
                RecyclerView.VERTICAL,
                false
            )
        }

        viewModel.state.observe(viewLifecycleOwner, FragmentObserver(this))
        viewModel.events.observe(viewLifecycleOwner, EventObserver(OpenNewsHandler(this)))

        val tickerSymbol = navArgs.ticker
        // The state LiveData lives as long as the view model, so a non-null value means a load
        // already started. Setting Loading synchronously, before launching, keeps a second
        // onViewCreated from starting another load.
        if(viewModel.state.value == null) {
            viewModel.state.value = NewsListViewState.Loading
            // viewModelScope lets the load outlive the view; it sets the state on the main thread.
            viewModel.viewModelScope.launch { viewModel.loadNews(tickerSymbol) }
        }

    }
}
