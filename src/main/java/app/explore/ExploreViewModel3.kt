/*
 * Drives the explore screen. On first init it sets the static texts and launches loaders and
 * combiners, and each of them receives this view model. They read and write its public flows and
 * LiveData, so those fields are the state they share. The research and stories slices run on this
 * view model's scope, and refreshes go straight to them. Screen events leave through the inherited
 * events stream.
 */
package app.explore

import app.floatbutton.StyledButton
import app.navigation.BaseViewModel
import app.stock3.CategoriesLoader
import app.theme.DispatcherProvider
import app.norlario.IxlaRoFiltersUseCase
import app.norlario.IxlaRoUseCase
import app.util3.TextFactory
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.flow.postEvent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import uk.ExplorerNewsConfig
import uk.NewsFetchDependencies
import vc.com.guru.app.explore.State
import vc.com.guru.app.usecase.stock.data.ixlaro.IxlaRoFilter
import vc.com.guru.app.usecase.stock.data.ixlaro.IxlaRoModel
import vc.com.guru.design.component.text.ScreenTitle

class ExploreViewModel3(
    val guruDispatcher: DispatcherProvider,
    val viewStateMapper: ExploreViewStateMapper,
    val exploreActionMapper: StringHolder,
    val ixlaRoUseCase : IxlaRoUseCase,
    val newsUseCase : NewsFetchDependencies,
    val numberOfNewsToShowUseCase: ExplorerNewsConfig,
    val categoriesUseCase : CategoriesLoader,
    val exploreResearchSlice: ExploreViewModel,
    val exploreStoriesSlice: ExploreViewModel2,
    val ixlaRoFiltersUseCase : IxlaRoFiltersUseCase
    ) : BaseViewModel<ExploreState2, ExploreEvent>() {

    /**
     * Starts as State(true), while the two flows below start as State(false).
     */
    val selectedFilter: MutableStateFlow<State<String>> =
        MutableStateFlow(State<String>(true))


    val ixlaRoState: MutableStateFlow<State<IxlaRoModel>> =
        MutableStateFlow(State<IxlaRoModel>(false))

    val ixlaRoFiltersState: MutableStateFlow<State<List<IxlaRoFilter>>> =
        MutableStateFlow(State<List<IxlaRoFilter>>(false))

    val searchState: MutableStateFlow<NewIxlaRoState> =
        MutableStateFlow(NewIxlaRoState())

    val viewState = MutableLiveData<NewsState>()

    val staticState = MutableLiveData<CategoriesState>()


    override fun onInit() {
        // Once state is set this block is skipped, so later calls neither relaunch the loaders nor
        // reset the slice scopes.
        if (state.value == null) {
            // Both slices get viewModelScope before any coroutine below is launched.
            exploreResearchSlice.setScope(viewModelScope)
            exploreStoriesSlice.setScope(viewModelScope)
            state.value = ExploreState2.StaticState(
                ScreenTitle.ScreenTitleEntity(
                    TextFactory.fromResource(vc.com.guruapp.R.string.explore_title)
                ),
                StyledButton.ViewEntity(
                    TextFactory.fromResource(vc.com.guruapp.R.string.explore_search_button)
                ),
                viewStateMapper.mapSectionName(vc.com.guruapp.R.string.explore_news_section_title),
                viewStateMapper.mapSectionName(vc.com.guruapp.R.string.explore_discover_title),
                viewStateMapper.mapSectionName(vc.com.guruapp.R.string.explore_research_section_title)
            )
            viewModelScope.launch { ExploreStateCombiner(this@ExploreViewModel3).combineStates() }
            viewModelScope.launch {
                // This is launched as a child, so loadData starts without waiting for the default
                // ticker load to finish.
                viewModelScope.launch { DefaultTickerLoader(this@ExploreViewModel3).load() }
                loadData()
            }
            viewModelScope.launch { IxlaRoLoader(this@ExploreViewModel3).load() }
            viewModelScope.launch { app.explore.CategoriesLoader(this@ExploreViewModel3).load() }
            viewModelScope.launch { ExploreStateCombiner(this@ExploreViewModel3).combineStates() }
        }
    }

    /**
     * Returns right after launching the filter observer, so callers such as
     * ExploreRefreshCoroutine do not wait for data. Each call starts another observer.
     */
    suspend fun loadData() {
        viewModelScope.launch {
            FilterSelectionObserver(this@ExploreViewModel3).observe()
        }
    }

    fun refreshResearch() {
        exploreResearchSlice.load()
    }

    fun refreshStories() {
        exploreStoriesSlice.load()
    }

    /** Hands [event] to the screen. */
    fun postEvent(event: ExploreEvent) = events.postEvent(event)

    /** Opens the details of the top mover [ticker] that was tapped. */
    fun openStockDetails(ticker: String) {
        // The high list is searched before the low list, and the first ticker match wins. If no
        // data is loaded or nothing matches, no event is posted. For example, a ticker in both
        // lists resolves to its high entry.
        val stock = ixlaRoState.value.data?.let { it.high + it.low }?.firstOrNull { it.ticker.value == ticker } ?: return
        postEvent(ExploreEvent.OpenStockDetails(stock.ticker, stock.company, stock.price, stock.variationPercent, stock.type))
    }

    /** Loads the categories again after their error. */
    fun onTryAgainClick() {
        // Each tap launches a fresh loader, and the loader writes into this view model's state.
        viewModelScope.launch { app.explore.CategoriesLoader(this@ExploreViewModel3).load() }
    }
}
