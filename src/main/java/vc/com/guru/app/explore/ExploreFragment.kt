/*
 * Drives the explore screen by binding a news list, a stories carousel, a research block, discover
 * categories and a Compose ExploreScreen to the LiveData of one shared view model. Each section
 * switches between shimmer, content and error views as its state changes. Taps become view model
 * calls or posted events. The events, research actions and stories actions then come back through
 * EventObserver, where the screen logs analytics and hands navigation to the explore action
 * handlers. Pull to refresh and the news and categories retry buttons all run doOnRefresh, which
 * reloads every section, while private extensions at the end rename view model parts and shape the
 * logger's calls.
 */
package vc.com.guru.app.explore

import analytics.EventLogger
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.ui2.BaseFragment
import app.ui2.autoClearedValue
import app.explore.ExploreScreen
import app.explore.ExploreStateObserver
import app.explore.ExploreViewModel3
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.navigation.EventObserver
import app.news.NewsAdapter
import app.flow.ColorResolver
import app.flow.ComponentRegistry
import vc.com.guru.databinding.FragmentExploreBinding
import vc.com.guruapp.BuildConfig
import vc.com.guruapp.R
import app.viewmodel.SplashViewModelFactory
import androidx.core.os.bundleOf
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import kotlinx.coroutines.flow.map
import app.explore.Analytics
import app.explore.CategoriesState
import app.explore.DefaultTickerLoader
import app.explore.ExploreActionHandler
import app.explore.ExploreActionHandler2
import app.explore.ExploreClickListener
import app.explore.ExploreEffect
import app.explore.ExploreEvent
import app.explore.ExploreFilterSelectionHandler
import app.explore.ExploreLinkClickHandler
import app.explore.ExploreSearchTextHandler
import app.explore.ExploreState
import app.explore.ExploreViewModel
import app.explore.ExploreViewModel2
import app.explore.IxlaRoLoader
import app.explore.NewsState
import app.explore.OpenTarget
import app.explore.ResearchActionHandler
import app.explore.ResearchesState
import app.ixlaro.StockCardViewEntity
import app.navigation.Event
import app.news.NewsItemViewEntity
import vc.com.guru.design.component.categories.CategoriesGroup

/**
 * Each section's content comes from view model LiveData observed with viewLifecycleOwner, so the
 * observers stop with the view and are added anew each time the view is created.
 */
@Suppress("TooManyFunctions")
class ExploreFragment : BaseFragment() {

    @Inject
    lateinit var viewModelFactory: SplashViewModelFactory
    /**
     * The factory lambda runs on the first read of viewModel, so inject() must have filled
     * viewModelFactory before then; the view model belongs to this fragment and survives view
     * recreation.
     */
    override val viewModel: ExploreViewModel3 by viewModels { viewModelFactory }

    @Inject
    lateinit var eventLogger: EventLogger

    /**
     * Lazy, so one adapter is kept for the fragment's lifetime and reused when the view is
     * recreated. The clicked link is logged before it is opened.
     */
    val newsAdapter: NewsAdapter by lazy {
        NewsAdapter(
            clickListener = { clickableModel: NewsItemViewEntity ->
                clickableModel.contentId.also {
                    // The content id goes to linkExploreClick as the link, which logs it and posts
                    // an OpenNews event instead of opening it directly.
                    linkExploreClick(binding.news.newsRecyclerView, it)
                }
            },
            featured = false
        )
    }

    // Clears the news adapter when the view is destroyed
    var binding by autoClearedValue<FragmentExploreBinding> {
        // Detaching the adapter lets the RecyclerView unregister from it, so the long-lived
        // adapter does not keep the destroyed view reachable.
        it.news.newsRecyclerView.adapter = null
    }

    override fun inject() {
        // With no activity, or no component returned, nothing is injected and the lateinit fields
        // stay unset, so any later read of them throws.
        activity?.let { activity ->
            ComponentRegistry.getAppComponent(activity)?.injectExploreFragment(this)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding must be set here, before onViewCreated reads it for every listener and
        // observer.
        binding = FragmentExploreBinding.inflate(inflater, container, false)
        return binding.root
    }

    @Suppress("LongMethod")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The screen is logged as all_news here, while the load states below log under explore.
        eventLogger.trackScreen("all_news", ExploreFragment::class.simpleName)

        // Event listeners
        binding.search.setOnClickListener {
            viewModel.openExploreSearch(it)
        }
        // - News
        binding.news.newsRecyclerView.apply {
            this@apply.isNestedScrollingEnabled = false
            adapter = this@ExploreFragment.newsAdapter
            layoutManager = LinearLayoutManager(
                context,
                LinearLayoutManager.VERTICAL,
                false
            )
        }
        binding.news.newsOpenAll.setOnClickListener {
            viewModel.openNews()
        }

        // - Stories
        binding.story.stories.apply {
            // Swipes go out as plain event names, e.g. swiperight:explore:news; trackSwipeRight
            // ignores the class name passed to it.
            onNextStorySwiped = {
                eventLogger.trackSwipeRight(StorySchema.SCREEN_NAME, ExploreFragment::class.simpleName)
            }
            onPreviousSwiped = {
                eventLogger.trackSwipeLeft(StorySchema.SCREEN_NAME, ExploreFragment::class.simpleName)
            }
            // A story link is logged as a link tap and then opened through
            // ExploreLinkClickHandler.
            onNewsClicked = {
                eventLogger.trackLinkClick(StorySchema.SCREEN_NAME, ExploreFragment::class.simpleName, it)
                viewModel.openStoryArticle(it)
            }
            // The stories view observes the view's lifecycle, not the fragment's, so it follows
            // each view creation and destruction.
            viewLifecycleOwner.lifecycle.addObserver(this)
        }

        // - Research
        binding.research.researchesComponent.setItemClick { searchText ->
            viewModel.onResearchDoSearch(searchText)
        }
        binding.research.researchesComponent.setShowMoreClick { contentName ->
            viewModel.onResearchShowMore(contentName)
        }

        binding.swipeToRefresh.run {
            setOnRefreshListener {
                // The layout is passed in so doOnRefresh can switch its spinner off.
                doOnRefresh(this@run)
            }
            setProgressBackgroundColorSchemeColor(
                ColorResolver.resolveColor(this, R.attr.swipeToRefreshBackgroundColor)
            )
            setColorSchemeColors(ColorResolver.resolveColor(this, R.attr.defaultActionColor))
        }

        // The ixlaRo getter builds a new LiveData on each read, so it is read once here. Success
        // gets gainers then losers, and the top movers screen is logged only when that list has
        // items: 3 gainers and 2 losers give 5 items and a log, while no data gives an empty list
        // and no log.
        viewModel.ixlaRo.let {
            it.observe(
                viewLifecycleOwner,
                ExploreStateObserver(
                    onLoading = { },
                    onSuccess = {
                        if (it.isNotEmpty()) {
                            eventLogger.trackScreen(SCREEN_NAME_TOP_MOVERS, ExploreFragment::class.simpleName)
                        }
                    },
                    onError = { }
                )
            )
        }

        // The news state drives both the news and the discover sections: loading puts both behind
        // shimmers, an error shows both error views, and success shows both.
        viewModel.viewState.let { liveData: LiveData<NewsState> ->
            liveData.observe(
                viewLifecycleOwner,
                ExploreStateObserver(
                    onLoading = {
                        eventLogger.trackLoadingScreen(SCREEN_NAME)
                        binding.discover.run {
                            shimmer.root.visibility = View.VISIBLE
                            shimmer.root.startShimmer()
                            categoriesGroup.visibility = View.GONE
                            discoverTitle.visibility = View.GONE
                            discoverCategoriesError.root.visibility = View.GONE
                        }
                        binding.news.run {
                            shimmer.root.visibility = View.VISIBLE
                            shimmer.root.startShimmer()
                            newsTitle.visibility = View.GONE
                            newsRecyclerView.visibility = View.GONE
                            newsOpenAll.visibility = View.GONE
                            exploreNewsError.root.visibility = View.GONE
                        }
                    },
                    onSuccess = {
                        eventLogger.trackLoadedScreen(SCREEN_NAME)
                        binding.discover.run {
                            shimmer.root.stopShimmer()
                            shimmer.root.visibility = View.GONE
                            // Categories and their title show only while the categories error view
                            // is hidden. onSuccess never hides that view, but onLoading does, so
                            // after an error a reload that passes through loading shows the
                            // categories again.
                            categoriesGroup.visibility =
                                if (discoverCategoriesError.root.visibility == View.GONE) {
                                    View.VISIBLE
                                } else {
                                    View.GONE
                                }
                            discoverTitle.visibility = categoriesGroup.visibility
                        }
                        binding.news.run {
                            shimmer.root.stopShimmer()
                            shimmer.root.visibility = View.GONE
                            newsTitle.visibility = View.VISIBLE
                            newsRecyclerView.visibility = View.VISIBLE
                            newsOpenAll.visibility = View.VISIBLE
                            exploreNewsError.root.visibility = View.GONE
                            // The loaded news fill the list; "see all" shows when there are more.
                            val loaded = it as NewsState.Loaded
                            newsAdapter.submitList(loaded.newsViewEntities)
                            newsOpenAll.bind(loaded.newsOpenAllTickerSubtitle)
                            // newsOpenAll is made visible above and hidden again here when
                            // showNewsOpenAll is false.
                            if (!loaded.showNewsOpenAll) newsOpenAll.visibility = View.GONE
                        }
                    },
                    onError = {
                        eventLogger.trackErrorLoadingScreen(SCREEN_NAME, it.title)
                        binding.discover.run {
                            shimmer.root.stopShimmer()
                            shimmer.root.visibility = View.GONE
                            categoriesGroup.visibility = View.GONE
                            discoverTitle.visibility = View.GONE
                            discoverCategoriesError.root.visibility = View.VISIBLE
                            // This retry and the news retry below reload every section, as pull to
                            // refresh does, not only the section that failed.
                            discoverCategoriesError.retryButton.setOnClickListener { doOnRefresh(binding.swipeToRefresh) }
                        }
                        binding.news.run {
                            shimmer.root.stopShimmer()
                            shimmer.root.visibility = View.GONE
                            newsTitle.visibility = View.GONE
                            newsRecyclerView.visibility = View.GONE
                            newsOpenAll.visibility = View.GONE
                            exploreNewsError.root.visibility = View.VISIBLE
                            exploreNewsError.retryButton.setOnClickListener { doOnRefresh(binding.swipeToRefresh) }
                        }
                    }
                )
            )
        }

        viewModel.staticState.let {
            it.observe(
                viewLifecycleOwner,
                ExploreStateObserver(
                    onLoading = { },
                    onSuccess = { categories ->
                        val categoryList = categories.map {
                            it
                        }
                        binding.discover.run {
                            categoriesGroup.addCategories(categoryList)
                            // A checked category is logged under the discover screen by its
                            // content id, then posted as an OpenCategory event.
                            categoriesGroup.attachOnChecked { title ->
                                eventLogger.trackExploreCategoryClick(SCREEN_NAME_EXPLORE_CATEGORIES, title)
                                onCategoryClick(title)
                            }
                        }
                    },
                    onError = { }
                )
            )
        }

        // Research has its own shimmer, content and error views, and its retry reloads only
        // research.
        viewModel.researchSlice.state.observe(
            viewLifecycleOwner,
            ExploreStateObserver(
                onLoading = {
                    binding.research.run {
                        researchTitle.visibility = View.GONE
                        researchesComponent.visibility = View.GONE
                        error.root.visibility = View.GONE
                        shimmer.root.visibility = View.VISIBLE
                        shimmer.root.startShimmer()
                    }
                },
                onSuccess = {
                    binding.research.run {
                        researchTitle.visibility = View.VISIBLE
                        researchesComponent.visibility = View.VISIBLE
                        error.root.visibility = View.GONE
                        shimmer.root.visibility = View.GONE
                        shimmer.root.stopShimmer()
                        // Success expects ResearchesState.Loaded, binds its entity, and logs the
                        // research screen on each success.
                        researchesComponent.bind((it as ResearchesState.Loaded).entity)
                    }
                    eventLogger.trackScreen(BuildConfig.EVENT_SCREEN_RESEARCH, "ResearchedItem")
                },
                onError = {
                    binding.research.run {
                        researchTitle.visibility = View.GONE
                        researchesComponent.visibility = View.GONE
                        error.root.visibility = View.VISIBLE
                        shimmer.root.visibility = View.GONE
                        shimmer.root.startShimmer()
                        error.retryButton.setOnClickListener { viewModel.refreshResearch() }
                    }
                }
            )
        )

        // Stories follow the same pattern: success expects ExploreState.Loaded, and the retry
        // reloads only stories.
        viewModel.storiesSlice.state.observe(
            viewLifecycleOwner,
            ExploreStateObserver(
                onLoading = {
                    binding.story.run {
                        stories.visibility = View.GONE
                        storiesError.root.visibility = View.GONE
                        shimmer.root.visibility = View.VISIBLE
                        shimmer.root.startShimmer()
                    }
                },
                onSuccess = {
                    binding.story.run {
                        stories.visibility = View.VISIBLE
                        storiesError.root.visibility = View.GONE
                        shimmer.root.visibility = View.GONE
                        shimmer.root.stopShimmer()
                        stories.setStories((it as ExploreState.Loaded).storiesEntity)
                    }
                },
                onError = {
                    binding.story.run {
                        stories.visibility = View.GONE
                        storiesError.root.visibility = View.VISIBLE
                        shimmer.root.visibility = View.GONE
                        shimmer.root.stopShimmer()
                        storiesError.retryButton.setOnClickListener { viewModel.refreshStories() }
                    }
                },
            )
        )

        // The Compose screen collects the view model's top movers state itself, so it shows each
        // update.
        binding.ixlaRoCompose.setContent {
            ExploreScreen(
                fragment = this@ExploreFragment,
            )
        }

        // The screen title and the section names.
        viewModel.state.observe(viewLifecycleOwner, ExploreStateObserver(this, 2))

        // Research and stories load once per view model: a retained one keeps what it loaded.
        if (viewModel.researchSlice.state.value == null) viewModel.refreshResearch()
        if (viewModel.storiesSlice.state.value == null) viewModel.refreshStories()

        // OpenNews logs an article click and opens the url, Refresh opens the stock search, and
        // Dismiss logs the all-news click and opens the news list. All three end in the same
        // ExploreActionHandler that the else branch uses.
        viewModel.events.observe(viewLifecycleOwner, EventObserver {
            when (it) {
                is ExploreEvent.OpenNews -> {
                    // A news tap reaches this branch through linkExploreClick and openExploreNews,
                    // so it is logged twice: once as a link tap and once here as an article event.
                    eventLogger.trackEvent(
                        EVENT_ID_CONTINUE_READING_1,
                        ARTICLE_CLICK,
                        ExploreFragment::class.simpleName,
                        ITEM_NO_CLICK,
                        it.url, ""
                    )
                    openExploreArticle(it.url)
                }
                is ExploreEvent.Refresh -> {
                    openExploreSearch(null)
                }
                is ExploreEvent.Dismiss -> {
                    eventLogger.trackEvent(
                        NEWS_VIEW_ALL_1,
                        ALL_NEWS_CLICK,
                        ExploreFragment::class.simpleName,
                        ITEM_NO_CLICK, "", ""
                    )
                    openNews()
                }
                // The other events open a category, a stock or the movers' filter sheet.
                else -> ExploreActionHandler(this@ExploreFragment)(it)
            }
        })
        // OpenArticles targets go to ResearchActionHandler, while OpenUrl targets open the same
        // way as a news article.
        viewModel.researchSlice.actions.observe(viewLifecycleOwner, EventObserver {
            when (it) {
                is OpenTarget.OpenArticles -> {
                    openResearch(it)
                }
                is OpenTarget.OpenUrl -> {
                    openExploreArticle(it.url)
                }
            }
        })
        // NavToAllStories logs the view-all tap and opens the news list; a web view action opens
        // its url through ExploreActionHandler2.
        viewModel.storiesSlice.actions.observe(viewLifecycleOwner, EventObserver {
            when (it) {
                is StoriesActions.NavToAllStories -> {
                    eventLogger.trackClick(StorySchema.STORIES_VIEW_ALL_1, ALL_STORIES_CLICK, "")
                    openAllStories()
                }
                is StoriesActions.NavToStoriesWebView -> {
                    openStoryArticle(it.contentUrl)
                }
            }
        })
    }

    /**
     * The three loaders are launched in viewModelScope and return at once, so the spinner is
     * switched off before any of them finishes. The loads belong to the view model rather than the
     * view, so they continue if the view is recreated.
     */
    private fun doOnRefresh(swipeToRefresh: SwipeRefreshLayout) {
        viewModel.run {
            viewModelScope.launch { refreshExplore() }
            viewModelScope.launch { getCategories() }
            viewModelScope.launch { refreshIxlaRo() }
            refreshResearch()
            refreshStories()
            swipeToRefresh.isRefreshing = false
        }
    }

    /**
     * Logs the tap as a link under explore, then posts OpenNews; the event observer logs it again
     * as an article click and opens it.
     */
    private fun linkExploreClick(view: View, data: String) {
        eventLogger.trackLinkClick(
            SCREEN_NAME,
            ExploreFragment::class.simpleName,
            data
        )
        viewModel.openExploreNews(view, data)
    }

    /**
     * Logs the card under top_movers with the company as class and its ticker, then opens stock
     * details. Of the copied fields, openIxlaRo hands on only the ticker.
     */
    private fun ixlaRoClick(moverItem: IxlaRo) {
        eventLogger.trackCardContentClick(
            screenName = SCREEN_NAME_TOP_MOVERS,
            className = moverItem.name,
            ixlaRo = moverItem.symbol
        )
        // The tapped item's fields are copied into the UI type passed to navigation; the symbol
        // goes into ixlaRo.
        viewModel.openIxlaRo(
            topMoverItemUiType = IxlaRoExploreItemUiType(
                logo = moverItem.logo,
                title = moverItem.name,
                negativity = moverItem.negativity,
                ixlaRo = moverItem.symbol
            )
        )
    }

    /**
     * Wraps the url in an OpenNews event and passes it straight to ExploreActionHandler, without
     * going through the view model or its logging.
     */
    private fun openExploreArticle(url: String) = ExploreActionHandler(this)(ExploreEvent.OpenNews(url))

    /** Opens the stock search; it starts with no query, so [text] is not handed on. */
    private fun openExploreSearch(@Suppress("UNUSED_PARAMETER") text: String?) =
        ExploreActionHandler(this)(ExploreEvent.Refresh)

    /**
     * The news list opens by handing ExploreActionHandler a Dismiss event.
     */
    private fun openNews() = ExploreActionHandler(this)(ExploreEvent.Dismiss)

    private fun openResearch(target: OpenTarget.OpenArticles) = ResearchActionHandler(this)(target)

    /** The stories are news, so all of them are the news list. */
    private fun openAllStories() = openNews()

    /**
     * Story articles open through ExploreActionHandler2 with an effect, not with the event type
     * the news uses.
     */
    private fun openStoryArticle(url: String) = ExploreActionHandler2(this)(ExploreEffect.OpenNews(url))

    /**
     * The category goes through the view model's events and comes back to the else branch of the
     * event observer.
     */
    private fun onCategoryClick(category: CategoriesGroup.CategoriesViewEntity) =
        viewModel.postEvent(ExploreEvent.OpenCategory(category))

    // The view model's slices, events and loaders under the names this screen uses for them.

    private val ExploreViewModel3.researchSlice get() = exploreResearchSlice

    private val ExploreViewModel3.storiesSlice get() = exploreStoriesSlice

    /**
     * ExploreViewModel's actions are its events under another name.
     */
    private val ExploreViewModel.actions get() = events

    /** The stories' link effects as carousel actions; each effect is handed on once. */
    private val ExploreViewModel2.actions: LiveData<Event<StoriesActions>>
        get() = effects.map { effect ->
            val link = when (val content = effect.content) {
                is ExploreEffect.OpenNews -> content.link
            }
            // Each mapped Event copies whether its effect was already handled, then marks the
            // effect handled, so an effect mapped a second time comes out already handled.
            Event<StoriesActions>(StoriesActions.NavToStoriesWebView(link)).also {
                it.handled = effect.handled
                effect.handled = true
            }
        }

    /** The top movers on show, gainers then losers. */
    private val ExploreViewModel3.ixlaRo: LiveData<List<IxlaRo>>
        get() = searchState.map { state ->
            state.ixlaRo.data?.let { it.topGainers.ixlaRoList + it.topLosers.ixlaRoList }.orEmpty()
        }.asLiveData()

    /**
     * Opens the search through ExploreClickListener with the tapped view as the source.
     */
    private fun ExploreViewModel3.openExploreSearch(view: View) = ExploreClickListener(this@ExploreFragment, 1).onClick(view)

    /**
     * Clicks through ExploreClickListener with the news "see all" view as the source, whatever was
     * tapped.
     */
    private fun ExploreViewModel3.openNews() = ExploreClickListener(this@ExploreFragment, 0).onClick(binding.news.newsOpenAll)

    private fun ExploreViewModel3.openStoryArticle(url: String) = ExploreLinkClickHandler(this@ExploreFragment)(url)

    /**
     * The research item's text is handed on to ExploreSearchTextHandler.
     */
    private fun ExploreViewModel3.onResearchDoSearch(url: String) = ExploreSearchTextHandler(this@ExploreFragment)(url)

    /**
     * The show-more name is handed on to ExploreFilterSelectionHandler.
     */
    private fun ExploreViewModel3.onResearchShowMore(path: String) = ExploreFilterSelectionHandler(this@ExploreFragment)(path)

    /**
     * The view is not used; only the url is posted as OpenNews.
     */
    private fun ExploreViewModel3.openExploreNews(@Suppress("UNUSED_PARAMETER") view: View, url: String) =
        postEvent(ExploreEvent.OpenNews(url))

    /**
     * Only the ticker reaches openStockDetails.
     */
    private fun ExploreViewModel3.openIxlaRo(topMoverItemUiType: IxlaRoExploreItemUiType) =
        openStockDetails(topMoverItemUiType.ixlaRo)

    /** Loads the news again. */
    private suspend fun ExploreViewModel3.refreshExplore() = IxlaRoLoader(this).load()

    /**
     * Runs CategoriesLoader on this view model and suspends until its load returns.
     */
    private suspend fun ExploreViewModel3.getCategories() = app.explore.CategoriesLoader(this).load()

    /** Loads the movers' filters again, which selects the default filter and loads its movers. */
    private suspend fun ExploreViewModel3.refreshIxlaRo() = DefaultTickerLoader(this).load()

    /**
     * Expects CategoriesState.Loaded; called on any other state, it throws ClassCastException.
     */
    private fun <R> CategoriesState.map(transform: (CategoriesGroup.CategoriesViewEntity) -> R): List<R> =
        (this as CategoriesState.Loaded).categories.map(transform)

    private fun CategoriesGroup.attachOnChecked(onChecked: (CategoriesGroup.CategoriesViewEntity) -> Unit) =
        setOnClick(onChecked)

    // The screen's analytics calls on the logger's taps, events and screens.

    private fun EventLogger.trackSwipeRight(screen: String, @Suppress("UNUSED_PARAMETER") className: String?) =
        pushEvent("swiperight:$screen")

    private fun EventLogger.trackSwipeLeft(screen: String, @Suppress("UNUSED_PARAMETER") className: String?) =
        pushEvent("swipeleft:$screen")

    /**
     * A null class name is sent as an empty string. For example, a news tap logs the tap link on
     * explore with class ExploreFragment and the content id as the link.
     */
    private fun EventLogger.trackLinkClick(screen: String, className: String?, link: String) =
        trackTap("link", screen, mapOf("class" to className.orEmpty(), "link" to link))

    /**
     * Always logged on the explore screen, whatever the name. For example, the all-stories tap is
     * logged as allstories with action all_stories and an empty label.
     */
    private fun EventLogger.trackClick(named: String, action: String, label: String) =
        trackTap(named, SCREEN_NAME, mapOf("action" to action, "label" to label))

    /**
     * The name becomes the pushed event and the other values go into its bundle. For example, the
     * all-news tap pushes all_news with id allnews, item no_item, and an empty value and label.
     */
    private fun EventLogger.trackEvent(id: String, name: String, className: String?, item: String, value: String, label: String) =
        pushEvent(name, bundleOf("id" to id, "class" to className, "item" to item, "value" to value, "label" to label))

    /**
     * Load states are pushed as prefixed names: loading:explore, loaded:explore, and error:explore
     * with the error title in its bundle.
     */
    private fun EventLogger.trackLoadingScreen(screen: String) = pushEvent("loading:$screen")

    private fun EventLogger.trackLoadedScreen(screen: String) = pushEvent("loaded:$screen")

    private fun EventLogger.trackErrorLoadingScreen(screen: String, error: String) =
        pushEvent("error:$screen", bundleOf("error" to error))

    /**
     * A category is reported by its content id, not by its title, with this logger passed to
     * Analytics.
     */
    private fun EventLogger.trackExploreCategoryClick(screen: String, category: CategoriesGroup.CategoriesViewEntity) =
        Analytics.reportEvent("tag_tagname", category.contentId, this, "tag", screen)

    /**
     * Card taps log the company as the class and the ticker under the given screen.
     */
    private fun EventLogger.trackCardContentClick(screenName: String, className: String, ixlaRo: String) =
        trackTap("ticker", screenName, mapOf("class" to className, "ticker" to ixlaRo))

    /**
     * Screen and event names that this fragment sends to the logger.
     */
    private companion object {
        const val SCREEN_NAME = "explore"
        const val SCREEN_NAME_TOP_MOVERS = "top_movers"
        const val SCREEN_NAME_EXPLORE_CATEGORIES = "discover"
        const val EVENT_ID_CONTINUE_READING_1 = "continue_reading"
        const val ARTICLE_CLICK = "article"
        const val ITEM_NO_CLICK = "no_item"
        const val NEWS_VIEW_ALL_1 = "allnews"
        const val ALL_NEWS_CLICK = "all_news"
        const val ALL_STORIES_CLICK = "all_stories"
    }
}

/** The stories carousel's names for its analytics. */
private object StorySchema {
    /**
     * Used as the screen name for story swipes and story link taps.
     */
    const val SCREEN_NAME = "explore:news"
    const val STORIES_VIEW_ALL_1 = "allstories"
}

/** What the stories carousel asks the screen to do. */
private sealed class StoriesActions {
    object NavToAllStories : StoriesActions()
    /**
     * Carries the story url that openStoryArticle opens.
     */
    data class NavToStoriesWebView(val contentUrl: String) : StoriesActions()
}

/** A top mover card as the screen logs and opens it. */
private typealias IxlaRo = StockCardViewEntity

private val IxlaRo.name get() = company
private val IxlaRo.symbol get() = ticker
private val IxlaRo.logo get() = image
/**
 * negativity is the inverse of isUp, so a rising stock gives false.
 */
private val IxlaRo.negativity get() = !isUp

/** A tapped top mover handed on to its stock's details. */
private data class IxlaRoExploreItemUiType(
    val logo: String,
    val title: String,
    val negativity: Boolean,
    val ixlaRo: String,
)
