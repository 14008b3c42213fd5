/*
 * Builds the stock details screen from view-model state. onViewCreated starts the view model with
 * the stock from the arguments, then wires the toolbar, range buttons, numbered click listeners,
 * chart marker and two Compose views, and observes one LiveData per section. Each show function
 * redraws its section with plain TextView rows and resolves every TextValue through TextFactory.
 * The view model's one-off events go to StockDetailsActionHandler.
 */
package vc.com.guru.app.stockdetails

import analytics.EventLogger
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.auth.flow.DeepLinkViewModel
import app.binding.FragmentStockDetailsBinding
import app.flow.LottieUtils
import app.flow.appComponent
import app.fragment.FragmentScopes
import app.info.InfoItemViewEntity
import app.navigation.EventObserver
import app.touch.ChartInput
import com.github.mikephil.charting.data.CandleEntry
import app.ui2.BaseFragment
import app.ui2.autoClearedValue
import app.util3.TextFactory
import text.TextValue
import app.viewmodel.SplashViewModelFactory
import javax.inject.Inject
import stockdetails.ui.ChartState
import stockdetails.ui.CydeLorState
import stockdetails.ui.FragmentEventRelay
import stockdetails.ui.InfoState
import stockdetails.ui.NewStockDetailsViewState
import stockdetails.ui.NewsState
import stockdetails.ui.StockDetailsActionHandler
import stockdetails.ui.StockDetailsClickListener
import stockdetails.ui.StockDetailsContent
import stockdetails.ui.StockDetailsContent2
import stockdetails.ui.StockDetailsFragmentArgs
import stockdetails.ui.StockDetailsState
import stockdetails.ui.StockLoadState
import stockdetails.ui.StockStatsBuilder
import stockdetails.ui.StockTradeMenuState
import stockdetails.ui.TimeFrameClickListener
import stockdetails.ui.TradeMenuStateObserver
import stockdetails.ui.TypefaceApplier
import stockdetails.ui.ViewClickListener
import vc.com.guruapp.R

/**
 * A stock's details: price and variation polled while the screen is shown, the chart with its ranges and types, the
 * statistics, about the company, fundamentals, the consensus, the user's position, news and related stocks, a
 * favourite toggle and sharing, and the floating trade menu. The helpers in stockdetails.ui act on it; the view
 * model loads the stock named by the arguments.
 */
class StockDetailsFragment : BaseFragment() {

    @Inject
    lateinit var viewModelFactory: SplashViewModelFactory

    @Inject
    lateinit var eventLogger: EventLogger

    override val viewModel: StockDetailsViewModel by viewModels { viewModelFactory }

    /** The view model under the short name the range handlers use. */
    val vm: StockDetailsViewModel get() = viewModel

    /**
     * Not a delegate, so this holds a Lazy scoped to the activity; the shared DeepLinkViewModel is
     * read through .value.
     */
    val deepLinkViewModel = activityViewModels<DeepLinkViewModel> { viewModelFactory }

    var binding: FragmentStockDetailsBinding by autoClearedValue()

    override fun inject() {
        activity?.appComponent?.injectStockDetailsFragment(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentStockDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The view model is started before super.onViewCreated runs. requireArguments() throws if
        // the fragment was created without arguments.
        viewModel.start(StockDetailsFragmentArgs.fromBundle(requireArguments()).data)
        super.onViewCreated(view, savedInstanceState)
        eventLogger.trackScreen(SCREEN, StockDetailsFragment::class.simpleName)
        // The view model's lifecycle callbacks follow the view lifecycle, not the fragment's.
        viewLifecycleOwner.lifecycle.addObserver(viewModel)

        LottieUtils.setupToolbar(binding.toolbar, FragmentScopes.findNavController(this))
        binding.toolbar.inflateMenu(R.menu.stock_details_menu)
        binding.toolbar.setOnMenuItemClickListener(FragmentEventRelay(this))

        // A range tap reloads the chart and leaves only the tapped range in the regular typeface.
        val rangeClick = ViewClickListener(TypefaceApplier(this, Typeface.DEFAULT_BOLD, Typeface.DEFAULT))
        // Adapts the (View, Any) callback of TimeFrameClickListener to rangeClick. The unchecked
        // cast throws ClassCastException if an action is not a no-argument function.
        val onRange: (View, Any) -> Unit = { rangeView, action ->
            @Suppress("UNCHECKED_CAST")
            rangeClick(rangeView, action as () -> Unit)
        }
        with(binding.rangeButtons) {
            // The list position is the index given to each TimeFrameClickListener: 0 for
            // buttonRange1dValue through 5 for buttonRange1_95d. Reordering the list changes the
            // index each button reports.
            listOf(buttonRange1dValue, buttonRange1wValue, buttonRange1hValue, buttonRange6mValue, buttonRange1yValue, buttonRange1_95d)
                .forEachIndexed { index, button -> button.setOnClickListener(TimeFrameClickListener(onRange, this@StockDetailsFragment, index)) }
        }
        // Each view gets its own index from 0 to 6, passed with this fragment to
        // StockDetailsClickListener.
        binding.newsRetry.setOnClickListener(StockDetailsClickListener(this, 0))
        binding.cydeLorRetry.setOnClickListener(StockDetailsClickListener(this, 1))
        binding.aboutCompanyRetry.setOnClickListener(StockDetailsClickListener(this, 2))
        binding.expandChartButton.setOnClickListener(StockDetailsClickListener(this, 3))
        binding.lineChartButton.setOnClickListener(StockDetailsClickListener(this, 4))
        binding.candleChartButton.setOnClickListener(StockDetailsClickListener(this, 5))
        binding.newsAll.setOnClickListener(StockDetailsClickListener(this, 6))

        // A touched candle shows its open, close, max and min below the chart.
        val statsBuilder = StockStatsBuilder(this)
        // Only a CandleEntry produces stats; any other entry fails the safe cast and the callback
        // does nothing.
        binding.chartView.markerCallback = { entry ->
            (entry as? CandleEntry)?.let { statsBuilder(ChartInput(it.high, it.low, it.open, it.close)) }
        }

        binding.custodyComposeView.apply {
            // Disposes the composition with the view tree's lifecycle, so it follows the
            // fragment's view rather than the fragment.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent { StockDetailsContent2(this@StockDetailsFragment, this) }
        }
        binding.consensusComposeView.apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent { StockDetailsContent(this@StockDetailsFragment) }
        }

        // Observers are paired with show functions by type. For example, newsState emits InfoState
        // for showIndicators, and dataState emits NewsState for showNews.
        viewModel.state.observe(viewLifecycleOwner) { showHeader(it) }
        viewModel.chartState.observe(viewLifecycleOwner) { showChart(it) }
        viewModel.stockDetailsState.observe(viewLifecycleOwner) { showAboutCompany(it) }
        viewModel.newsState.observe(viewLifecycleOwner) { showIndicators(it) }
        viewModel.dataState.observe(viewLifecycleOwner) { showNews(it) }
        viewModel.indicatorState.observe(viewLifecycleOwner) { showCydeLor(it) }
        viewModel.menuState.observe(viewLifecycleOwner, TradeMenuStateObserver<StockTradeMenuState>(this))
        viewModel.events.observe(viewLifecycleOwner, EventObserver(StockDetailsActionHandler(this)))
    }

    /**
     * requireContext() throws when the fragment is detached; every caller here runs from
     * view-lifecycle observers.
     */
    private fun text(value: TextValue): CharSequence = TextFactory.resolveText(requireContext(), value)

    private fun showHeader(state: NewStockDetailsViewState) {
        // Only LoadInitialInfo updates the header; any other load state returns early and leaves
        // the last values on screen.
        val info = state.stockDetailsViewState as? StockLoadState.LoadInitialInfo ?: return
        binding.tickerTitle.text = text(info.tickerTitleEntity.text)
        binding.companyTitle.text = text(info.companyTitleEntity.text)
        val stats = info.stats
        // When stats is present, its price, variation and right drawable win; otherwise
        // stockLoaded's values and left drawable are used. Either icon is placed at the end of the
        // text.
        binding.price.text = text((stats?.stockValueViewEntity ?: info.stockLoaded.stockValueViewEntity).text)
        binding.variation.text = text((stats?.stockVariationViewEntity ?: info.stockLoaded.stockVariationViewEntity).text)
        val icon = stats?.stockVariationRightDrawable ?: info.stockLoaded.stockVariationLeftDrawable
        binding.variation.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, icon, 0)
        // findItem can return null, so the item is updated only if the menu has it. The checked
        // state and title follow isFavorite: a favourite stock shows the unfavorite title.
        binding.toolbar.menu.findItem(R.id.actionFavorite)?.apply {
            isChecked = info.isFavorite
            setTitle(if (info.isFavorite) R.string.stock_details_unfavorite else R.string.stock_details_favorite)
        }
        showRows(binding.statisticsContainer, stats?.infoViewEntities.orEmpty())
    }

    /**
     * ChartDataLoaded redraws the chart and hides the candle stats, and CandleStatsLoaded only
     * shows the stats text. Any other state hides the stats and leaves the chart as it is.
     */
    private fun showChart(state: ChartState) {
        when (state) {
            is ChartState.ChartDataLoaded -> {
                binding.candleStats.isVisible = false
                binding.chartView.showEntity(state.chartViewEntity)
            }
            is ChartState.CandleStatsLoaded -> {
                binding.candleStats.isVisible = true
                // The pairs are joined by three spaces; for example, labels Open, Close, Max and
                // Min give "Open 10.00   Close 10.50   Max 10.80   Min 9.90".
                binding.candleStats.text = listOf(
                    state.openLabel to state.openValue, state.closeLabel to state.closeValue,
                    state.maxLabel to state.maxValue, state.minLabel to state.minValue
                ).joinToString("   ") { (label, value) -> "${text(label.text)} ${text(value.text)}" }
            }
            else -> binding.candleStats.isVisible = false
        }
    }

    private fun showAboutCompany(state: StockDetailsState) {
        // Any state other than AboutCompanySection, Error included, empties the text.
        binding.aboutCompanyRetry.isVisible = state is StockDetailsState.Error
        binding.aboutCompany.text = when (state) {
            is StockDetailsState.AboutCompanySection -> listOfNotNull(
                state.description.text.takeIf { state.showDescription }?.let { text(it) },
                "${text(state.ceoLabel.text)}: ${text(state.ceo.text)}".takeIf { state.showCeo },
                "${text(state.stateLabel.text)}: ${text(state.state.text)}".takeIf { state.showState },
                "${text(state.foundationDateLabel.text)}: ${text(state.foundationDate.text)}".takeIf { state.showFoundationDate }
            ).joinToString("\n")
            else -> ""
        }
    }

    private fun showIndicators(state: InfoState) {
        showRows(binding.indicatorsContainer, (state as? InfoState.InfoLoaded)?.infoViewEntities.orEmpty())
    }

    private fun showNews(state: NewsState) {
        // Rows are rebuilt from scratch on every emission, so reloads and retries never duplicate
        // them.
        binding.newsContainer.removeAllViews()
        binding.newsRetry.isVisible = state is NewsState.NewsEmpty
        binding.newsAll.isVisible = state is NewsState.NewsLoaded && state.showOpenAll
        if (state !is NewsState.NewsLoaded) return
        binding.newsAll.text = text(state.viewAll.text)
        val onNewsClick = NewsItemClickHandler(this)
        state.newsList.forEach { news ->
            addRow(binding.newsContainer, "${text(news.newsTitle.text)}\n${text(news.origin.text)} · ${text(news.publishedDate.text)}") {
                onNewsClick(news)
            }
        }
    }

    private fun showCydeLor(state: CydeLorState) {
        binding.cydeLorContainer.removeAllViews()
        binding.cydeLorRetry.isVisible = state is CydeLorState.CydeLorEmpty
        // A loaded list with showCydeLor unset leaves the container empty and retry hidden.
        if (state !is CydeLorState.CydeLorLoaded || !state.showCydeLor) return
        val onCardClick = StockCardClickHandler(this)
        state.cydeLorList.forEach { card ->
            val change = card.changeValue?.let { String.format("%+.2f%%", it) }.orEmpty()
            addRow(binding.cydeLorContainer, "${card.ticker}  ${card.company}  $change") { onCardClick(card) }
        }
    }

    private fun showRows(container: LinearLayout, rows: List<InfoItemViewEntity>) {
        container.removeAllViews()
        rows.forEach { row ->
            addRow(container, "${text(row.tickerSubtitleViewEntity.text)}: ${text(row.tickerTitleViewEntity.text)}", null)
        }
    }

    /**
     * Appends a TextView with small_margin top padding; a null onClick leaves the row with no
     * click listener.
     */
    private fun addRow(container: LinearLayout, content: CharSequence, onClick: (() -> Unit)?) {
        container.addView(TextView(requireContext()).apply {
            text = content
            setPadding(0, resources.getDimensionPixelSize(R.dimen.small_margin), 0, 0)
            onClick?.let { click -> setOnClickListener { click() } }
        })
    }

    companion object {
        private const val SCREEN = "stock_details"

        /** The toolbar's favourite item toggles the favourite; its share item shares the stock. */
        @JvmStatic
        fun onTopBarMenuItemClicked(fragment: StockDetailsFragment, item: MenuItem): Boolean = when (item.itemId) {
            // Each handled item logs a tap with "sdp" before acting and returns true to consume
            // the click; any other id returns false.
            R.id.actionFavorite -> {
                fragment.eventLogger.trackTap("favorite", "sdp")
                fragment.viewModel.toggleFavorite()
                true
            }
            R.id.actionShare -> {
                fragment.eventLogger.trackTap("share", "sdp")
                fragment.viewModel.share()
                true
            }
            else -> false
        }
    }
}
