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

@Suppress("TooManyFunctions")
class ExploreFragment : BaseFragment() {

    @Inject
    lateinit var viewModelFactory: SplashViewModelFactory
    /**
     * The factory is injected, so inject() must have run before viewModel is first read.
     */
    override val viewModel: ExploreViewModel3 by viewModels { viewModelFactory }

    @Inject
    lateinit var eventLogger: EventLogger

    /**
     * Lazy, so one adapter is kept for the fragment's lifetime and reused when the view is
     * recreated. The clicked title has its markdown removed before it is logged and opened.
     */
    private val newsAdapter: NewsAdapter by lazy {
        NewsAdapter(
            onClickListener = { clickableModel: Clickable, view: View ->
                clickableModel.data.removeMarkDownTitle().also {
                    linkExploreClick(view, it)
                }
            },
            withOutSolidField = true
        )
    }

    // Clears the news adapter when the view is destroyed
    private var binding by autoClearedValue<FragmentExploreBinding> {
        // The adapter outlives the view, so it is detached here to stop it holding the destroyed
        // RecyclerView.
        it.news.newsRecyclerView.adapter = null
    }

    /**
     * Does nothing when the fragment has no activity or no app component is returned; the injected
     * lateinit fields then stay unset and the first access to them throws.
     */
    override fun inject() {
        activity?.let { activity ->
            ComponentRegistry.getAppComponent(activity)?.injectExploreFragment(this)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Not attached to the container here, because the returned root is attached by the
        // fragment framework.
        binding = FragmentExploreBinding.inflate(inflater, container, false)
        return binding.root
    }

    @Suppress("LongMethod")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Logged on every view creation, including after returning from the back stack.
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
            onNextStorySwiped = {
                eventLogger.trackSwipeRight(StorySchema.SCREEN_NAME, ExploreFragment::class.simpleName)
            }
            onPreviousSwiped = {
                eventLogger.trackSwipeLeft(StorySchema.SCREEN_NAME, ExploreFragment::class.simpleName)
            }
            onNewsClicked = {
                eventLogger.trackLinkClick(StorySchema.SCREEN_NAME, ExploreFragment::class.simpleName, it)
                viewModel.openStoryArticle(it)
            }
            // Bound to the view lifecycle rather than the fragment's, so the stories component
            // stops with the view.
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
                doOnRefresh(this@run)
            }
            setProgressBackgroundColorSchemeColor(
                ColorResolver.resolveColor(this, R.attr.swipeToRefreshBackgroundColor)
            )
            setColorSchemeColors(ColorResolver.resolveColor(this, R.attr.defaultActionColor))
        }

        // Observed only for analytics: the screen is logged when a non-empty list arrives. The
        // list itself is drawn by the Compose content below from the same LiveData.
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

        // One state drives both the discover and news sections, so both show shimmer, content or
        // error together.
        viewModel.viewState.let { liveData: LiveData<State<Unit>> ->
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
                            // Categories stay hidden if the categories error is already showing.
                            // Loading always hides that error first, so a load followed by success
                            // shows them.
                            categoriesGroup.visibility =
                                if (discoverCategoriesError.root.visibility == View.GONE) {
                                    View.VISIBLE
                                } else {
                                    View.GONE
                                }
                            // The title follows the categories group so it never shows without
                            // them.
                            discoverTitle.visibility = categoriesGroup.visibility
                        }
                        binding.news.run {
                            shimmer.root.stopShimmer()
                            shimmer.root.visibility = View.GONE
                            newsTitle.visibility = View.VISIBLE
                            newsRecyclerView.visibility = View.VISIBLE
                            newsOpenAll.visibility = View.VISIBLE
                            exploreNewsError.root.visibility = View.GONE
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
                        }
                        binding.news.run {
                            shimmer.root.stopShimmer()
                            shimmer.root.visibility = View.GONE
                            newsTitle.visibility = View.VISIBLE
                            newsRecyclerView.visibility = View.VISIBLE
                            newsOpenAll.visibility = View.VISIBLE
                            exploreNewsError.root.visibility = View.GONE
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
                            it.title
                        }
                        binding.discover.run {
                            // Runs on every successful static state, so the categories and the
                            // checked listener are set again on each success.
                            categoriesGroup.addCategories(categoryList)
                            categoriesGroup.attachOnChecked { title ->
                                eventLogger.trackExploreCategoryClick(SCREEN_NAME_EXPLORE_CATEGORIES, title)
                                // The click is logged before the category is opened.
                                onCategoryClick(title)
                            }
                        }
                    },
                    onError = { }
                )
            )
        }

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
                    }
                }
            )
        )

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
                    }
                },
                onError = {
                    binding.story.run {
                        stories.visibility = View.GONE
                        storiesError.root.visibility = View.VISIBLE
                        shimmer.root.visibility = View.GONE
                        shimmer.root.stopShimmer()
                    }
                },
            )
        )

        // The LiveData itself is passed in, so the Compose screen observes updates instead of
        // getting one snapshot.
        binding.ixlaRoCompose.setContent {
            ExploreScreen(
                items = viewModel.ixlaRo,
                doOnItemClick = this::ixlaRoClick,
            )
        }

        viewModel.newsEvents.observe(viewLifecycleOwner, EventObserver {
            when (it) {
                is ExploreNewsStore.NewsEvent.NavToExploreArticle -> {
                    // The article URL is sent as the event value, with an empty trailing field.
                    eventLogger.trackEvent(
                        EVENT_ID_CONTINUE_READING_1,
                        ARTICLE_CLICK,
                        ExploreFragment::class.simpleName,
                        ITEM_NO_CLICK,
                        it.url, ""
                    )
                    openExploreArticle(it.url)
                }
                is ExploreNewsStore.NewsEvent.NavToExploreSearch -> {
                    openExploreSearch(null)
                }
                is ExploreNewsStore.NewsEvent.NavToNews -> {
                    eventLogger.trackTap(
                        NEWS_VIEW_ALL_1,
                        ALL_NEWS_CLICK,
                        ExploreFragment::class.simpleName,
                        ITEM_NO_CLICK, "", ""
                    )
                    openNews()
                }
            }
        })
        viewModel.researchSlice.actions.observe(viewLifecycleOwner, EventObserver {
            when (it) {
                is ResearchActions.NavToResearchConfiguration -> {
                    openResearch()
                }
                is ResearchActions.NavToResearchExplore -> {
                    openExploreSearch(text = it.contentName)
                }
            }
        })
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
     * The three suspend refreshes each run in their own coroutine in the view model scope, so they
     * run independently and survive this view. Research and stories are refreshed by direct calls.
     */
    private fun doOnRefresh(swipeToRefresh: SwipeRefreshLayout) {
        viewModel.run {
            viewModelScope.launch { refreshExplore() }
            viewModelScope.launch { getCategories() }
            viewModelScope.launch { refreshIxlaRo() }
            refreshResearch()
            refreshStories()
            // The spinner is cleared as soon as the jobs are started, without waiting for them to
            // finish.
            swipeToRefresh.isRefreshing = false
        }
    }

    /**
     * Logged before navigating so the click is recorded even if navigation leaves the screen.
     */
    private fun linkExploreClick(view: View, data: String) {
        eventLogger.trackLinkClick(
            SCREEN_NAME,
            ExploreFragment::class.simpleName,
            data
        )
        viewModel.openExploreNews(view, data)
    }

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
}
