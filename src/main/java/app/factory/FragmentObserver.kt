/*
 * Pushes view states into the views of many screens through one LiveData observer class. Each
 * constructor takes one concrete fragment type and stores it with a fixed integer code. onChanged
 * switches on that code, casts both the stored fragment and the incoming value to the pair that
 * code stands for, and writes the state into the fragment's view binding or adapters. The two
 * fields are set once in a constructor and never change, so one instance always drives the same
 * branch. Most branches follow the same pattern: show one of a shimmer, a content view or an error
 * view and hide the rest, then bind or submit the data.
 */
package app.factory

import app.dalravex.DalraVexState
import app.addtransaction.AddTransactionUiState
import app.addtransaction.BrokerSelectorUiState
import android.os.Handler
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import helpers.bindCopyable
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.viewpager2.widget.ViewPager2
import renrorel.RenroRelViewState
import app.categories.CategoryListViewState
import app.privono.PrivoNoState
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.google.android.material.progressindicator.LinearProgressIndicator
import formflow.FormFlowFragment
import app.form.submit.RuntimeFormState
import helpers.bindValue
import helpers.joinStrings
import app.click.ClickListener
import newslist.NewsListViewState
import aldavik.WelcomeState
import app.orderdetails.OrderDetailsViewState
import app.orderdetails.OrderDetailsViewState2
import app.orderhistory.OrderHistoryState
import app.orderhistory.OrderHistoryViewState
import app.orderhistory.ShowFailureAction
import app.orderhistory.ShowHistoryAction
import app.positiondetails.PositionDetailsState
import app.profile.mapper.ProfileMenuFragment
import app.rows.InfoAdapter
import app.profile.mapper.MenuViewState
import app.profile.ui.NewProfileViewState
import questionnaire.QuestionFragment
import questionnaire.QuestionViewState
import app.research.ResearchState
import app.research.RetryLoadLambda
import spans.LinkSpan
import app.statement.TransactionState
import app.stocklist.ui.ViewState
import app.trade.simple.StockTradeState
import app.form.ButtonStyle2
import app.ticker.BaseEntityTextView
import textstyle.TextStyle
import tips.TipLinkAction
import app.tips.TipsScreenContent
import app.tips.TipsState
import app.tips.TipsViewState
import app.trade.executed.SimpleTradeExecutedState
import app.trade.review.ReviewState
import tradereview.SimpleTradeCompleteState
import app.stocks.presentation.StocksListState
import app.style.TextStyles
import vc.com.guru.app.bankaccount.balance.BalanceFragment
import vc.com.guru.app.bankaccount.statement.StatementFragment
import vc.com.guru.app.categories.CategoryListFragment
import vc.com.guru.app.news.NewsListFragment
import vc.com.guru.app.profile.NewProfileFragment
import vc.com.guru.app.profile.submenu.terms.RenroRelFragment
import vc.com.guru.app.researches.ResearchArticlesFragment
import vc.com.guru.app.stocklist.StockListFragment
import vc.com.guru.app.tips.TipsFragment
import vc.com.guru.app.trade.about.DalraVexFragment
import vc.com.guru.app.trade.orderdetails.OrderDetailsFragment
import vc.com.guru.app.trade.orderhistory.OrderHistoryFragment
import vc.com.guru.app.trade.simple.executed.SimpleTradeExecutedFragment
import vc.com.guru.app.trade.simple.review.SimpleTradeCompleteFragment
import vc.com.guru.app.trade.simple.review.SimpleTradeReviewFragment
import vc.com.guru.app.trade.simple.trade.SimpleStockTradeFragment
import vc.com.guru.app.usecase.trade.data.OrderStatus
import vc.com.guru.app.wallet.cei.PrivoNoFragment
import vc.com.guru.app.wallet.positiondetails.PositionDetailsFragment
import vc.com.guru.app.wallet.transaction.AddTransactionFragment
import vc.com.guru.app.wallet.transaction.BrokerSelectorFragment
import vc.com.guru.app.wallet.transaction.stocklist.TransactionStocksListFragment
import vc.com.guru.app.watchlist.WatchlistFragment
import vc.com.guru.app.welcome.WelcomeFragment
import vc.com.guru.app.welcome.aldavik.AldaVikFragment
import vc.com.guru.design.component.button.primary.PrimaryLoadingPillButton
import vc.com.guru.design.component.button.secondary.RoundButton
import vc.com.guru.design.component.card.CardListInfo
import vc.com.guru.design.component.text.GiantText
import vc.com.guru.design.component.text.SmallText
import vc.com.guru.design.component.text.TypographyText
import vc.com.guru.design.component.wallet.AddTransactionInput
import vc.com.guru.design.component.wallet.AddTransactionLabel
import vc.com.guru.design.component.wallet.WalletColumnData
import vc.com.guruapp.R
import viewext.bindErrorState
import viewext.bindInfoCard
import app.util3.hide
import app.util3.invisible
import app.util3.toTextValue
import app.util3.show
import app.flow.bindOrHide
import app.flow.dpToPx
import app.flow.drawableOf
import viewkit.loadDrawable
import extensions.resolveColor
import app.watchlist.WatchlistViewState
import app.welcome.WelcomeViewState

/**
 * One instance serves one fragment. It must be registered on a LiveData whose values have the
 * state type that its branch casts to. If the value has another type, the cast inside onChanged
 * throws ClassCastException.
 */
class FragmentObserver : Observer<Any?> {

    @JvmField
    val type: Int

    /**
     * Typed as Any so that one field can hold every supported fragment type. Each branch of
     * onChanged casts it back to the type its constructor accepted.
     */
    @JvmField
    val fragment: Any

    /**
     * The constructors are not declared in numeric order. Only the code assigned inside each one
     * ties a fragment type to its branch, so two overloads must never share a code.
     */
    constructor(fragment: QuestionFragment) {
        type = 2
        this.fragment = fragment
    }

    constructor(fragment: FormFlowFragment) {
        type = 8
        this.fragment = fragment
    }

    constructor(fragment: BalanceFragment) {
        type = 0
        this.fragment = fragment
    }

    constructor(fragment: StatementFragment) {
        type = 1
        this.fragment = fragment
    }

    constructor(fragment: CategoryListFragment) {
        type = 3
        this.fragment = fragment
    }

    constructor(fragment: NewsListFragment) {
        type = 4
        this.fragment = fragment
    }

    constructor(fragment: NewProfileFragment) {
        type = 5
        this.fragment = fragment
    }

    constructor(fragment: RenroRelFragment) {
        type = 7
        this.fragment = fragment
    }

    constructor(fragment: ResearchArticlesFragment) {
        type = 9
        this.fragment = fragment
    }

    constructor(fragment: StockListFragment) {
        type = 10
        this.fragment = fragment
    }

    constructor(fragment: TipsFragment) {
        type = 11
        this.fragment = fragment
    }

    constructor(fragment: DalraVexFragment) {
        type = 12
        this.fragment = fragment
    }

    constructor(fragment: OrderDetailsFragment) {
        type = 13
        this.fragment = fragment
    }

    constructor(fragment: OrderHistoryFragment) {
        type = 14
        this.fragment = fragment
    }

    constructor(fragment: SimpleTradeExecutedFragment) {
        type = 15
        this.fragment = fragment
    }

    constructor(fragment: SimpleTradeCompleteFragment) {
        type = 16
        this.fragment = fragment
    }

    constructor(fragment: SimpleTradeReviewFragment) {
        type = 17
        this.fragment = fragment
    }

    constructor(fragment: SimpleStockTradeFragment) {
        type = 18
        this.fragment = fragment
    }

    constructor(fragment: PrivoNoFragment) {
        type = 19
        this.fragment = fragment
    }

    constructor(fragment: PositionDetailsFragment) {
        type = 20
        this.fragment = fragment
    }

    constructor(fragment: AddTransactionFragment) {
        type = 21
        this.fragment = fragment
    }

    constructor(fragment: BrokerSelectorFragment) {
        type = 22
        this.fragment = fragment
    }

    constructor(fragment: TransactionStocksListFragment) {
        type = 23
        this.fragment = fragment
    }

    constructor(fragment: WatchlistFragment) {
        type = 24
        this.fragment = fragment
    }

    constructor(fragment: WelcomeFragment) {
        type = 25
        this.fragment = fragment
    }

    /**
     * Code 26 has no explicit branch; onChanged sends every code not matched to the
     * AldaVikFragment branch, so a new code added without its own branch would be cast to
     * AldaVikFragment and fail.
     */
    constructor(fragment: AldaVikFragment) {
        type = 26
        this.fragment = fragment
    }

    /**
     * The star projection lets this overload accept the menu fragment with any type argument, all
     * under code 6.
     */
    constructor(fragment: ProfileMenuFragment<*>) {
        type = 6
        this.fragment = fragment
    }

    /**
     * LiveData calls this on the main thread with every new value. Codes 5 and 13 cast the value
     * to a nullable type and skip all binding on null. Every other code casts to a non-null type,
     * so a null value throws at the cast before any view is touched.
     */
    override fun onChanged(viewState: Any?) {
        when (type) {
            // Balance screen: it binds the retrieve button, the totals, the extract action and the
            // bank card, and may schedule one reload.
            0 -> {
                val fragment = (this.fragment as BalanceFragment)
                val balanceViewState = (viewState as BalanceViewState)
                val binding = fragment.binding
                // The retrieve button and the total balance are bound on every update, whatever
                // else the state holds.
                binding.retrieveButton.applyViewEntity(balanceViewState.retrieveButton)
                binding.totalBalance.bindValue(balanceViewState.totalBalance)
                // The withdraw and future rows are optional. Each is bound and shown when its
                // value is present and hidden when null, so a row hides again if a later state
                // drops it.
                if (balanceViewState.withdraw != null) {
                    binding.totalWithdraw.bindValue(balanceViewState.withdraw)
                    binding.totalWithdraw.rootLayout.show()
                } else {
                    binding.totalWithdraw.rootLayout.hide()
                }
                if (balanceViewState.future != null) {
                    binding.totalFuture.bindValue(balanceViewState.future)
                    binding.totalFuture.rootLayout.show()
                } else {
                    binding.totalFuture.rootLayout.hide()
                }
                // Every update first resets the extract action to hidden with its shimmer shown.
                // Only a non-null extract swaps the two back, so a state whose extract is null
                // keeps the shimmer showing.
                binding.extractAction.root.hide()
                binding.extractShimmer.show()

                balanceViewState.extract?.let {
                    binding.extractAction.label.bind(it)
                    binding.extractAction.root.show()
                    binding.extractShimmer.hide()
                }

                // The bank card's title and transfer info are plain text. The five numbered fields
                // each go through bindCopyable, and all five are bound on every update.
                val bankCard = balanceViewState.bankCard
                binding.bankCard.accountLabel.bind(bankCard.title)
                binding.bankCard.accountValue.bind(bankCard.tedInfo)
                bindCopyable(binding.bankCard.first, bankCard.first)
                bindCopyable(binding.bankCard.second, bankCard.second)
                bindCopyable(binding.bankCard.third, bankCard.third)
                bindCopyable(binding.bankCard.fourth, bankCard.fourth)
                bindCopyable(binding.bankCard.fifth, bankCard.fifth)

                // pendingRefresh requests exactly one delayed reload. The view model's load is
                // posted 1000 ms later, and the flag is cleared right away, so the state produced
                // by that reload does not schedule another one.
                if (fragment.pendingRefresh) {
                    Handler().postDelayed(fragment.viewModel::load, 1000L)
                    fragment.pendingRefresh = false
                }
            }
            // Statement screen: the header parts are bound first, then the when picks which of the
            // list, shimmer or failure view is visible.
            1 -> {
                val fragment = (this.fragment as StatementFragment)
                val state = (viewState as TransactionState)
                // The segment control and the total are bound before the when, so they stay
                // current while loading, on error and when empty, not only on success.
                fragment.binding.transactionsSegmentControl.bind(state.segmentControl)
                fragment.binding.statementTotal.onValue(state.verticalInfo)

                when (state) {
                    is TransactionState.Loading -> {
                        fragment.binding.failureState.hide()
                        fragment.binding.rcStatement.hide()
                        fragment.binding.shimmer.rootLayout.show()
                    }
                    is TransactionState.Error -> {
                        // Error and Empty both use the same failure view. Each renders its own
                        // entity into it, and both hide the list and the shimmer.
                        fragment.binding.rcStatement.hide()
                        fragment.binding.shimmer.rootLayout.hide()
                        fragment.binding.failureState.show()
                        fragment.binding.failureState.render(state.failureViewEntity)
                    }
                    is TransactionState.Empty -> {
                        fragment.binding.rcStatement.hide()
                        fragment.binding.shimmer.rootLayout.hide()
                        fragment.binding.failureState.show()
                        fragment.binding.failureState.render(state.emptyViewEntity)
                    }
                    // The header and segments above are all the first state shows until a page loads.
                    is TransactionState.Initial -> {}
                    is TransactionState.Success -> {
                        // Success is the only subtype that shows the list and submits transactions
                        // to the adapter.
                        fragment.binding.shimmer.rootLayout.hide()
                        fragment.binding.failureState.hide()
                        fragment.binding.rcStatement.show()
                        fragment.adapter.submitList(state.transactions)
                    }
                }
            }
            // Question screen: each value only re-renders the selected card from the question's
            // card entity.
            2 -> {
                val fragment = (this.fragment as QuestionFragment)
                val question = (viewState as QuestionViewState)
                fragment.binding.selectedCard.render(question.card)
            }
            // Category list: it switches between shimmer, list and animated error. Each subtype
            // sets the visibility of all three parts.
            3 -> {
                val fragment = (this.fragment as CategoryListFragment)
                val state = (viewState as CategoryListViewState)

                when (state) {
                    is CategoryListViewState.Loading -> {
                        val binding = fragment.binding
                        // While loading, the list and the error block are set invisible rather
                        // than hidden, and the shimmer is shown.
                        binding.recyclerView.invisible()
                        binding.categoryListError.root.invisible()
                        binding.shimmer.root.show()
                    }
                    is CategoryListViewState.Loaded -> {
                        fragment.binding.shimmer.root.hide()
                        fragment.binding.recyclerView.show()
                        // The adapter receives a new mutable copy of the stock list rather than
                        // the state's own list instance.
                        fragment.adapter.submitList(state.stockList.toMutableList())
                    }
                    is CategoryListViewState.Error -> {
                        val binding = fragment.binding
                        binding.recyclerView.invisible()
                        binding.shimmer.root.hide()
                        // The error block's first content is cast to a Lottie view, so the layout
                        // must put one there. Its animation is started again on every Error value.
                        binding.categoryListError.root.show()
                        (binding.categoryListError.firstContent as LottieAnimationView).playAnimation()
                    }
                }
            }
            // News list: only DataLoaded and Loading change anything. A value of any other subtype
            // leaves the views as they are.
            4 -> {
                val fragment = (this.fragment as NewsListFragment)
                val state = (viewState as NewsListViewState)

                when (state) {
                    is NewsListViewState.DataLoaded -> {
                        val binding = fragment.binding
                        // Both shimmers are hidden before the list is shown and filled, whichever
                        // shimmer the loading phase used.
                        fragment.binding.shimmerNewsThumbnail.root.hide()
                        fragment.binding.shimmerNews.root.hide()
                        binding.newsRecyclerView.show()
                        fragment.newsAdapter.submitList(state.newsViewEntities)
                    }
                    is NewsListViewState.Loading -> {
                        // A navigation argument picks the loading placeholder. The thumbnail
                        // shimmer is used when featured news is shown, otherwise the plain news
                        // shimmer. Exactly one of the two is visible.
                        if (fragment.navArgs.shouldShowFeaturedNews) {
                            fragment.binding.shimmerNewsThumbnail.root.show()
                            fragment.binding.shimmerNews.root.hide()
                        } else {
                            fragment.binding.shimmerNews.root.show()
                            fragment.binding.shimmerNewsThumbnail.root.hide()
                        }
                    }
                }
            }
            // Profile screen: a non-null state rebinds the title, banners, cards, community
            // section and footer.
            5 -> {
                val fragment = (this.fragment as NewProfileFragment)
                val newProfileViewState = (viewState as NewProfileViewState?)

                if (newProfileViewState != null) {
                    fragment.binding.apply {
                        pageTitle.bindEntity(newProfileViewState.pageTitle)
                        // Banners go to a list adapter through submitList, while cards use the
                        // card adapter's setItems.
                        fragment.bannerAdapter.submitList(newProfileViewState.banners)
                        fragment.cardAdapter.setItems(newProfileViewState.cards)
                        communityTitle.bind(newProfileViewState.communityLabel)
                        communityGrid.bind(newProfileViewState.community)
                        profileFooter.bind(newProfileViewState.footer)
                        // Every new profile state scrolls the page back to the top after binding.
                        pageScroller.scrollTo(0, 0)
                    }
                }
            }
            // Menu screen: the first card list fills the fragment's own list view, and each
            // further list gets a freshly built card view.
            6 -> {
                val fragment = (this.fragment as ProfileMenuFragment<*>)
                val info = (viewState as MenuViewState)

                fragment.binding.title.bind(info.title)
                // An empty card list is treated as not loaded yet. The extra groups are cleared,
                // the main list is hidden and the menu shimmer is shown.
                if (info.cards.isEmpty()) {
                    fragment.binding.groupsContainer.removeAllViews()
                    fragment.binding.cardList.hide()
                    fragment.binding.shimmerMenu.root.show()
                } else {
                    fragment.binding.shimmerMenu.root.hide()
                    fragment.binding.cardList.show()
                    if (info.cards.isNotEmpty()) {
                        // The first card list always goes to the fragment's own adapter.
                        fragment.adapter.setItems(info.cards.first())
                    }
                    // The extra groups are rebuilt from nothing on every update, so views from an
                    // earlier state never pile up. For example, four card lists give one list in
                    // cardList and three new CardListInfo views in groupsContainer.
                    fragment.binding.groupsContainer.removeAllViews()
                    // every further card list gets its own view and adapter
                    info.cards.drop(1).forEach {
                        val cardView = CardListInfo(fragment.requireContext())
                        // Each extra adapter gets the view model's onActionTaken as a bound
                        // reference, so a tap in any group reaches the same handler.
                        val cardAdapter = InfoAdapter(fragment.getViewModel()::onActionTaken)
                        cardView.setAdapter(cardAdapter)
                        fragment.binding.groupsContainer.addView(cardView)
                        cardAdapter.setItems(it)
                    }
                }
            }
            // Menu-style screen that shows only the first card list of its menu state. Any later
            // lists in the state are not displayed.
            7 -> {
                val fragment = (this.fragment as RenroRelFragment)
                val info = (viewState as RenroRelViewState)

                fragment.binding.apply {
                    pageName.bind(info.menuViewState.title)
                    // Non-empty cards swap the shimmer for the card list. Empty cards do the
                    // reverse, just as in the profile menu branch.
                    if (info.menuViewState.cards.isNotEmpty()) {
                        shimmerMenu.root.hide()
                        cardListInfo.show()
                        fragment.cardAdapter.setItems(info.menuViewState.cards.first())
                    } else {
                        cardListInfo.hide()
                        shimmerMenu.root.show()
                    }
                }
            }
            // Form flow: it toggles the loading spinner, the progress bar, one of two forward
            // buttons, the back button and the background colour.
            8 -> {
                val fragment = (this.fragment as FormFlowFragment)
                val state = viewState as RuntimeFormState

                fragment.apply {
                    // While the flow is still being built, only the spinner shows and the content
                    // stays invisible. Nothing else is bound until isBuildingFlow is false.
                    if (state.isBuildingFlow) {
                        (binding.content as ConstraintLayout).invisible()
                        (binding.loading as CircularProgressIndicator).show()
                    } else {
                        (binding.loading as CircularProgressIndicator).hide()
                        (binding.topBar as ConstraintLayout).show()
                        (binding.progressIndicator as LinearProgressIndicator).setProgressCompat(state.progress, true)
                        // The progress value is written with animation before the bar's visibility
                        // is decided. The bar therefore holds the right value even while
                        // hasProgress keeps it hidden.
                        if (state.hasProgress) {
                            (binding.progressIndicator as LinearProgressIndicator).show()
                        } else {
                            (binding.progressIndicator as LinearProgressIndicator).hide()
                        }

                        // Both forward buttons are reset first: next is set invisible and unique
                        // is hidden. Then at most one is bound and shown. isUnique picks the slot,
                        // and isVisible false leaves both down.
                        val buttons = state.nextButton
                        (binding.next as PrimaryLoadingPillButton).invisible()
                        (binding.uniqueButton as PrimaryLoadingPillButton).hide()
                        if (buttons.isVisible) {
                            if (buttons.isUnique) {
                                (binding.uniqueButton as PrimaryLoadingPillButton).bindViewEntity(buttons.viewEntity)
                                (binding.uniqueButton as PrimaryLoadingPillButton).show()
                            } else {
                                (binding.next as PrimaryLoadingPillButton).bindViewEntity(buttons.viewEntity)
                                (binding.next as PrimaryLoadingPillButton).show()
                            }
                        }

                        // previousButton is a Boolean that drives three things together: the
                        // fragment's canGoBack, the back-press handler's enabled flag, and whether
                        // the round back button shows.
                        val canGoBack = state.previousButton
                        fragment.canGoBack = canGoBack
                        fragment.backPressedHandler.enabled = canGoBack
                        if (canGoBack) {
                            (binding.previous as RoundButton).show()
                        } else {
                            (binding.previous as RoundButton).hide()
                        }

                        // The background is resolved from a theme attribute. PRIMARY uses
                        // backgroundColor, and any other style uses backgroundColorSecondary.
                        if (state.backgroundColor == ButtonStyle2.PRIMARY) {
                            binding.root.setBackgroundColor(fragment.resolveColor(R.attr.backgroundColor))
                        } else {
                            binding.root.setBackgroundColor(fragment.resolveColor(R.attr.backgroundColorSecondary))
                        }
                        (binding.content as ConstraintLayout).show()
                    }
                }
            }
            // Research articles: the toolbar title is set for every subtype, and then the when
            // handles the list, the shimmer and the error view.
            9 -> {
                val fragment = (this.fragment as ResearchArticlesFragment)
                val information = (viewState as ResearchState)
                fragment.binding.toolbar.title = information.screenName

                when (information) {
                    is ResearchState.Loaded -> {
                        // The list is submitted before the shimmer is swapped for the list, so the
                        // list is filled by the time it is shown.
                        fragment.adapter.submitList(information.items)
                        fragment.binding.shimmer.root.hide()
                        fragment.binding.recyclerView.show()
                    }
                    is ResearchState.Loading -> {
                        fragment.binding.shimmer.root.show()
                        fragment.binding.recyclerView.hide()
                    }
                    is ResearchState.Error -> {
                        // Error hides both the shimmer and the list, and gives the error view a
                        // RetryLoadLambda built around the fragment.
                        fragment.binding.shimmer.root.hide()
                        fragment.binding.recyclerView.hide()
                        fragment.binding.errorState.bindErrorState(RetryLoadLambda(fragment))
                    }
                }
            }
            // Stock list: only Loading and DataLoaded are handled.
            10 -> {
                val fragment = (this.fragment as StockListFragment)
                val uiState = (viewState as ViewState)
                when (uiState) {
                    is ViewState.Loading -> {
                        // Loading only makes the root visible. It does not change the shimmer or
                        // the list.
                        fragment.binding.root.show()
                    }
                    is ViewState.DataLoaded -> {
                        fragment.binding.apply {
                            shimmer.root.hide()
                            stocksRecyclerView.show()
                            // A fresh load, where isUpdate is false, scrolls the list to the top
                            // before the new items are submitted. An update keeps the user's
                            // scroll position.
                            if (!uiState.isUpdate) {
                                stocksRecyclerView.scrollToPosition(0)
                            }
                            fragment.adapter.submitList(uiState.viewEntities)
                        }
                    }
                }
            }
            // Tips screen: the first when picks the tip component (a counter or compose content),
            // and the second binds texts and the start button for the view state subtype.
            11 -> {
                val fragment = (this.fragment as TipsFragment)
                val tipsViewState = (viewState as TipsViewState)

                val tipsState = tipsViewState.tipComponent
                when (tipsState) {
                    is TipsState.TipCounter -> {
                        // The current constraints are cloned and the description's top anchor is
                        // moved to the counter's bottom, with a medium margin taken from a
                        // dimension resource. Then the set is applied back. Cloning first keeps
                        // every other constraint in the layout unchanged.
                        val set = ConstraintSet()
                        set.clone(fragment.binding.tipsMainLayout)
                        set.clear(fragment.binding.description.id, ConstraintSet.TOP)
                        set.connect(
                            fragment.binding.description.id,
                            ConstraintSet.TOP,
                            fragment.binding.tipsCounter.id,
                            ConstraintSet.BOTTOM,
                            fragment.resources.getDimension(R.dimen.medium_margin).toInt()
                        )
                        set.applyTo(fragment.binding.tipsMainLayout)

                        // The counter variant hides the compose view, so only the counter sits
                        // above the description.
                        fragment.binding.composeView.hide()

                        fragment.binding.tipsCounter.bind(tipsState.value)
                    }
                    is TipsState.TipUber2 -> {
                        // The compose variant hides the counter and renders TipsScreenContent with
                        // the tip state and the fragment. The view is shown only after its content
                        // is set.
                        fragment.binding.tipsCounter.hide()
                        val composeView = fragment.binding.composeView
                        composeView.setContent {
                            TipsScreenContent(
                                state = tipsState,
                                value = fragment
                            )
                        }
                        composeView.show()
                    }
                }

                when (tipsViewState) {
                    is TipsViewState.InitialState -> {
                        val binding = fragment.binding
                        // The header and description are bound first. The link spans below are
                        // then built over the text that this binding produced.
                        binding.tipsHeader.bind(tipsViewState.tipsHeader)
                        binding.description.bind(tipsViewState.description)

                        val description = binding.description
                        // A one-element array, so the loop body runs once for the single text
                        // link.
                        val links = arrayOf(tipsViewState.textLink)
                        val action = TipLinkAction(fragment)
                        val text = description.text
                        val string = SpannableString(text)
                        // index starts at -1 so that the first search begins at 0. A later search
                        // would begin one character after the previous match.
                        var index = -1
                        // mark each link text found in the description as a clickable span
                        for (link in links) {
                            val span = LinkSpan(action, link)
                            // The search ignores case, because the third argument is true. It
                            // looks for link.first, while the span object receives the whole link.
                            index = description.text.toString().indexOf(link.first, index + 1, true)
                            if (index == -1) {
                                continue
                            }
                            // Span covers the link text; for example link text of length 5 found
                            // at index 12 spans 12 to 17.
                            string.setSpan(span, index, link.first.length + index, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        }
                        // LinkMovementMethod is set so that the spans in the text can react to
                        // touches. The spannable copy then replaces the plain text that was bound
                        // above.
                        description.movementMethod = LinkMovementMethod.getInstance()
                        description.setText(string, TextView.BufferType.SPANNABLE)

                        // All three view state subtypes rebind the start button from tipFinish.
                        // Only InitialState also rebinds the texts and links.
                        binding.startTip.bindViewEntity(tipsViewState.tipFinish)
                    }
                    is TipsViewState.LoadingTipFinish -> {
                        fragment.binding.startTip.bindViewEntity(tipsViewState.tipFinish)
                    }
                    is TipsViewState.ProductChangeState -> {
                        fragment.binding.startTip.bindViewEntity(tipsViewState.tipFinish)
                    }
                }

            }
            // Screen with a banner, an about section, a link and a continue button, all rebound on
            // every state.
            12 -> {
                val fragment = (this.fragment as DalraVexFragment)
                val state = (viewState as DalraVexState)
                fragment.binding.apply {
                    title.bind(state.bannerTitle)
                    subtitle.bind(state.bannerSubtitle)
                    // banner is a drawable resource id resolved through ContextCompat with the
                    // fragment's context.
                    image.setImageDrawable(ContextCompat.getDrawable(fragment.requireContext(), state.banner))

                    aboutTitle.bind(state.aboutTitle)
                    description.bind(state.aboutDescription)
                    // The about image is looked up through the fragment's view. When that view is
                    // null, the image is set to null.
                    aboutImage.setImageDrawable(fragment.view?.drawableOf(state.aboutImage))

                    advice.bind(state.link)
                    continueButton.bindViewEntity(state.continueButton)
                }
            }
            // Order details: a non-null state binds the ticker, the rebuy button and the refresh
            // spinner. The order cards are rebound only for a loaded order.
            13 -> {
                val fragment = (this.fragment as OrderDetailsFragment)
                val state = (viewState as OrderDetailsViewState2?)

                if (state != null) {
                    fragment.binding.tickerInfo.bind(state.tickerInfo)

                    fragment.binding.rebuy.applyViewEntity(state.reBuyButton)
                    // The swipe-to-refresh spinner follows isRefreshing on every non-null state,
                    // so the spinner stops as soon as a state arrives with the flag false.
                    fragment.binding.swipeToRefresh.isRefreshing = state.isRefreshing
                    // The variable named reBuyButton holds the order info. ErrorState and
                    // LoadingState leave all order cards as they were, and only LoadedState
                    // rebinds them.
                    when (val reBuyButton = state.orderInfo) {
                        is OrderDetailsViewState.ErrorState -> {}

                        is OrderDetailsViewState.LoadedState -> {
                            fragment.binding.status.bind(reBuyButton.orderStatus)

                            fragment.binding.detailsCard.bindInfoCard(reBuyButton.orderDetails)
                            reBuyButton.executedInfo?.let {
                                fragment.binding.executedCard.bindInfoCard(it)
                                fragment.binding.executedCard.root.show()
                            }
                            // Each optional card is bound and shown when present and hidden when
                            // null, so a card comes back when a later update (a reload, a cancel)
                            // brings it.
                            if (reBuyButton.executedInfo == null) {
                                fragment.binding.executedCard.root.hide()
                            }
                            reBuyButton.pendingInfo?.let {
                                fragment.binding.negotiatingCard.bindInfoCard(it)
                                fragment.binding.negotiatingCard.root.show()
                            }
                            if (reBuyButton.pendingInfo == null) {
                                fragment.binding.negotiatingCard.root.hide()
                            }
                            reBuyButton.rejectedInfo?.let {
                                fragment.binding.rejectedCard.bindInfoCard(it)
                                fragment.binding.rejectedCard.root.show()
                            }
                            if (reBuyButton.rejectedInfo == null) {
                                fragment.binding.rejectedCard.root.hide()
                            }

                            // A null flags object hides the whole flags container. Otherwise the
                            // container is shown and each of the four flags is bound or hidden on
                            // its own.
                            val flags = reBuyButton.flags
                            if (flags != null) {
                                fragment.binding.orderFlagsContainer.show()
                                fragment.binding.rejectMotive.bindOrHide(flags.rejectMotive)
                                fragment.binding.unsuitable.bindOrHide(flags.unsuitable)
                                fragment.binding.qualified.bindOrHide(flags.qualified)
                                fragment.binding.tradingDesk.bindOrHide(flags.tradingDesk)
                            } else {
                                fragment.binding.orderFlagsContainer.hide()
                            }

                            // findItem returns null when the toolbar menu has no actionInfo item.
                            // The safe call then skips setting visibility instead of throwing.
                            val actionInfoMenuItem =
                                fragment.binding.toolbar.menu.findItem(R.id.actionInfo)
                            actionInfoMenuItem?.isVisible = reBuyButton.showInfoMenu
                        }

                        is OrderDetailsViewState.LoadingState -> {}
                    }
                }

            }
            // Order history: the title, the filter and the refresh spinner are bound first, and
            // then exactly one of three containers is made visible.
            14 -> {
                val fragment = (this.fragment as OrderHistoryFragment)
                val information = (viewState as OrderHistoryViewState)
                fragment.binding.apply {
                    topLayoutContainer.bind(information.title)
                    filter.bind(information.filter)
                    swipeToRefresh.isRefreshing = information.isRefreshing
                }

                when (val state = information.historyViewState) {
                    is OrderHistoryState.Error -> {
                        // Error and Loaded pass the fragment's showOnly the id of the container to
                        // reveal, along with an action object holding the fragment and the state.
                        fragment.showOnly(
                            fragment.binding.failureState.id,
                            ShowFailureAction(fragment, state)
                        )
                    }
                    is OrderHistoryState.Loaded -> {
                        fragment.showOnly(
                            fragment.binding.history.id,
                            ShowHistoryAction(fragment, state)
                        )
                    }
                    is OrderHistoryState.Loading -> {
                        // Loading does the same show-one-hide-rest by hand. Ids are compared
                        // across the three containers, so the shimmer is shown and the history and
                        // failure views are hidden.
                        val id = fragment.binding.shimmer.rootLayout.id
                        listOf<ViewGroup>(
                            fragment.binding.history,
                            fragment.binding.shimmer.rootLayout,
                            fragment.binding.failureState
                        ).forEach {
                            if (id == it.id) {
                                it.show()
                            } else {
                                it.hide()
                            }
                        }
                    }
                    else -> {

                    }
                }
            }
            // Executed trade screen: the order status sets the analytics screen name, and then the
            // texts, the button and an optional layout change are bound.
            15 -> {
                val fragment = (this.fragment as SimpleTradeExecutedFragment)
                val simpleTradeExecutedState = (viewState as SimpleTradeExecutedState)
                // Status maps to a screen name: PENDING_NEW and NEW give trade_open,
                // PARTIALLY_FILLED gives trade_partial, FILLED gives trade_done, and any other
                // status gives trade_error. The name is stored on the fragment before it is
                // tracked.
                fragment.screenName = when (simpleTradeExecutedState.status) {
                    OrderStatus.PENDING_NEW,
                    OrderStatus.NEW -> { "trade_open" }
                    OrderStatus.PARTIALLY_FILLED -> { "trade_partial" }
                    OrderStatus.FILLED -> { "trade_done" }
                    else -> { "trade_error" }
                }
                // The screen is tracked on every state, using the name just chosen and the
                // fragment's class simple name.
                fragment.eventLogger.trackScreen(
                    fragment.screenName,
                    SimpleTradeExecutedFragment::class.simpleName
                )

                fragment.binding.apply {
                    tickerInfo.bind(simpleTradeExecutedState.tickerInfoViewEntity)
                    // subtitle, traded info and negotiating info are optional. bindOrHide binds
                    // each one when it has a value.
                    subtitle.bindOrHide(simpleTradeExecutedState.subtitle)
                    tickerInfoTraded.bindOrHide(simpleTradeExecutedState.tickerInfoTradedViewEntity)
                    tickerInfoNegotiating.bindOrHide(simpleTradeExecutedState.tickerInfoNegoating)
                    title.update(simpleTradeExecutedState.title)
                    actionButton.applyViewEntity(simpleTradeExecutedState.continueButton)

                    // When adjustMargin is set, tickerInfo is re-anchored below the subtitle with
                    // an extra-large margin. The same clone, clear, connect and apply steps are
                    // used as on the tips screen.
                    if (simpleTradeExecutedState.adjustMargin) {
                        val set = ConstraintSet()
                        set.clone(fragment.binding.executedMainLayout)
                        set.clear(fragment.binding.tickerInfo.id, ConstraintSet.TOP)
                        set.connect(
                            fragment.binding.tickerInfo.id,
                            ConstraintSet.TOP,
                            fragment.binding.subtitle.id,
                            ConstraintSet.BOTTOM,
                            fragment.resources.getDimension(R.dimen.xlarge_margin).toInt()
                        )
                        set.applyTo(fragment.binding.executedMainLayout)
                    }
                }
            }
            // Completed trade: it only renders the complete card from the state's view entity.
            16 -> {
                val fragment = (this.fragment as SimpleTradeCompleteFragment)
                val simpleTradeCompleteState = (viewState as SimpleTradeCompleteState)
                fragment.binding.completeCard.render(simpleTradeCompleteState.viewEntity)
            }
            17 -> {
                val fragment = (this.fragment as SimpleTradeReviewFragment)
                val reviewState = (viewState as ReviewState)
                // Loaded swaps the shimmer for the data container; Loading swaps them back.
                if (reviewState is ReviewState.Loaded) {
                    // Loaded binds the title, ticker, prices, quantity, total and the swipe-up
                    // button text. Any subtype other than Loaded or Loading changes nothing.
                    reviewState.run {
                        fragment.binding.apply {
                            shimmer.container.hide()
                            dataContainer.show()
                            tradeReviewTitle.bindEntity(reviewState.screenTitle)
                            tradeRequestTicker.bind(reviewState.belmeVel)
                            tradeRequestName.update(reviewState.tickerName)
                            priceInfo.bind(reviewState.unitPrice)
                            quantityInfo.bind(reviewState.quantity)
                            totalInfo.bind(reviewState.total)
                            completeButton.update(reviewState.swipeUpText)
                        }
                    }
                } else if (reviewState is ReviewState.Loading) {
                    fragment.binding.shimmer.container.show()
                    fragment.binding.dataContainer.hide()
                }
            }
            // Trade input screen: it updates the labels and the quantity input, then fades the
            // company info and the action button and slides the error banner.
            18 -> {
                val fragment = (this.fragment as SimpleStockTradeFragment)
                val simpleTradeState = (viewState as StockTradeState)

                fragment.binding.apply {
                    orderPrice.update(simpleTradeState.valueTypeLabel)
                    orderTotal.update(simpleTradeState.tradeTotal)
                    orderAvailable.update(simpleTradeState.availableToTrade)
                    tradeQuantity.render(simpleTradeState.quantityInput)
                    val stockInformation = simpleTradeState.stockInformation
                    // Company info fades in over 400 ms only from fully transparent, and fades out
                    // over 100 ms only from fully opaque. Repeated states in the same direction
                    // therefore do not restart the animation, and a view caught mid-fade is left
                    // to finish.
                    if (stockInformation != null) {
                        companyInfo.bindViewEntity(stockInformation)
                        if (companyInfo.alpha == 0.0f) {
                            companyInfo.animate().alpha(1.0f).duration = 400
                        }
                    } else {
                        if (companyInfo.alpha == 1.0f) {
                            companyInfo.animate().alpha(0.0f).duration = 100
                        }
                    }

                    // A missing continue button disables the action button as well as fading it
                    // out, so a transparent button cannot take taps.
                    val continueButton = simpleTradeState.continueButton
                    if (continueButton != null) {
                        actionButton.applyViewEntity(continueButton)
                        actionButton.isEnabled = true
                        if (actionButton.alpha == 0.0f) {
                            actionButton.animate().alpha(1.0f).duration = 400
                        }
                    } else {
                        actionButton.isEnabled = false
                        if (actionButton.alpha == 1.0f) {
                            actionButton.animate().alpha(0.0f).duration = 100
                        }
                    }

                    // The error banner is bound whenever present, but it animates only when its
                    // visibility actually changes.
                    val infoErrorView = simpleTradeState.infoErrorView
                    if (infoErrorView != null) {
                        errorInfo.bind(infoErrorView)
                        if (errorInfo.visibility != View.VISIBLE) {
                            // Setting y also shifts translationY, and the animation then brings
                            // translationY back to 0. For example, with 20 dp equal to 60 px and a
                            // height of 120 px, the banner starts 180 px low and rises over 300
                            // ms.
                            errorInfo.show()
                            // start below its place and slide up into view
                            errorInfo.y = errorInfo.y + (20.dpToPx() + errorInfo.height)
                            errorInfo.animate()
                                .setDuration(300L)
                                .translationY(0.0f)
                        }
                    } else {
                        // Hiding slides the banner down by the same 20 dp plus its height. The
                        // view is not hidden here: the end action passes the binding to the
                        // fragment's onInfoErrorHidden.
                        if (errorInfo.visibility == View.VISIBLE) {
                            errorInfo.animate()
                                .setDuration(300L)
                                .translationY((20.dpToPx() + errorInfo.height).toFloat())
                                .withEndAction(Runnable {
                                    fragment.onInfoErrorHidden(this)
                                })
                        }
                    }
                }
            }
            // Login-style form: the title, the document and password inputs, the disclaimer and
            // the call-to-action button are rebound on every state.
            19 -> {
                val fragment = (this.fragment as PrivoNoFragment)
                val state = (viewState as PrivoNoState)
                fragment.binding.apply {
                    loginTitle.update(state.title)
                    loginDocField.setViewEntity(state.documentInput)
                    loginPassField.bind(state.passwordInput)
                    disclaimer.update(state.disclaimer)
                    loginButton.applyViewEntity(state.cta)
                }
            }
            // Position details: three subtypes, where the position summary arrives separately from
            // the label and transaction data.
            20 -> {
                val fragment = (this.fragment as PositionDetailsFragment)
                val positionDetailState = (viewState as PositionDetailsState)
                when (positionDetailState) {
                    is PositionDetailsState.Loading -> {
                        fragment.binding.apply {
                            stockBelmeVel.render(positionDetailState.belmeVel)
                            dateLabel.update(positionDetailState.dateLabel)
                            sectionRow.update(positionDetailState.transactionTypeLabel)
                            quantityLabel.update(positionDetailState.quantityLabel)
                            priceLabel.update(positionDetailState.priceLabel)
                        }

                    }
                    is PositionDetailsState.Loaded -> {
                        fragment.binding.apply {
                            stockBelmeVel.render(positionDetailState.belmeVel)
                            dateLabel.update(positionDetailState.dateLabel)
                            sectionRow.update(positionDetailState.transactionTypeLabel)
                            quantityLabel.update(positionDetailState.quantityLabel)
                            priceLabel.update(positionDetailState.priceLabel)
                            // Loaded also submits the transactions and sets a fixed section title,
                            // "Operações", in the body font style.
                            fragment.adapter.submitList(positionDetailState.positionTransactions)
                            sectionTitle.update(
                                BaseEntityTextView.ViewEntity(
                                    text = "Operações".toTextValue(),
                                    font = font.FontStyle.BodyStyle
                                )
                            )
                        }
                    }
                    is PositionDetailsState.PositionDetailsLoaded -> {
                        // This subtype updates only the position block. Its three children are
                        // cast to the small text, giant text and wallet column views that the
                        // layout must contain.
                        val detailedPositionEntity = positionDetailState.detailedPosition
                        fragment.binding.position.apply {
                            (positionRateDay as SmallText).update(detailedPositionEntity.rateDay)
                            (positionValue as GiantText).update(detailedPositionEntity.value)
                            (positionDetails as WalletColumnData).bind(detailedPositionEntity.details)
                        }
                    }
                }
            }
            // Add transaction form: only the Data subtype updates the screen, and any other value
            // leaves it unchanged.
            21 -> {
                val fragment = (this.fragment as AddTransactionFragment)
                val state = viewState as AddTransactionUiState
                if (state is AddTransactionUiState.Data) {
                    fragment.binding.apply {
                        ticker.render(state.ticker)
                        label.onValue(state.broker)
                        transactionLabel.bind(state.transactionTypeLabel)
                        // After the selector come five rows that share one layout: secondContent
                        // is cast to a label and firstContent to an input. The rows are, in order,
                        // date, quantity, price, brokerage and other costs.
                        selector.bind(state.transactionTypeSelector)
                        (firstRow.secondContent as AddTransactionLabel).bind(state.dateEntity.label)
                        (firstRow.firstContent as AddTransactionInput).setInput(state.dateEntity.input)
                        (secondRow.secondContent as AddTransactionLabel).bind(state.quantityEntity.label)
                        (secondRow.firstContent as AddTransactionInput).setInput(state.quantityEntity.input)
                        (thirdRow.secondContent as AddTransactionLabel).bind(state.priceEntity.label)
                        (thirdRow.firstContent as AddTransactionInput).setInput(state.priceEntity.input)
                        (fourthRow.secondContent as AddTransactionLabel).bind(state.brokerageEntity.label)
                        (fourthRow.firstContent as AddTransactionInput).setInput(state.brokerageEntity.input)
                        (fifthRow.secondContent as AddTransactionLabel).bind(state.otherCostsEntity.label)
                        (fifthRow.firstContent as AddTransactionInput).setInput(state.otherCostsEntity.input)
                        // The add-operation button is bound last, after all five inputs.
                        loadingButton.applyViewEntity(state.addOperationButton)
                    }
                }
            }
            // Broker selector: shows the list, the shimmer, or an animated error view.
            22 -> {
                val fragment = (this.fragment as BrokerSelectorFragment)
                val state = (viewState as BrokerSelectorUiState)
                when (state) {
                    is BrokerSelectorUiState.ShowLoading -> {
                        fragment.binding.list.hide()
                        fragment.binding.shimmer.root.show()
                    }
                    is BrokerSelectorUiState.LoadedState -> {
                        // The list is submitted before the shimmer is swapped for it, the same
                        // order used on the research screen.
                        fragment.adapter.submitList(state.list)
                        fragment.binding.shimmer.root.hide()
                        fragment.binding.list.show()
                    }
                    is BrokerSelectorUiState.HideLoading -> {
                        // HideLoading hides both the list and the shimmer, then plays the error
                        // view's Lottie animation before showing that view.
                        fragment.binding.list.hide()
                        fragment.binding.shimmer.root.hide()
                        (fragment.binding.errorState.firstContent as LottieAnimationView).playAnimation()
                        fragment.binding.errorState.root.show()
                    }
                }
            }
            // Stock list for a transaction: only Loaded submits stocks. Other subtypes leave the
            // adapter as it is.
            23 -> {
                val fragment = (this.fragment as TransactionStocksListFragment)
                val screenState = (viewState as StocksListState)
                if (screenState is StocksListState.Loaded) {
                    fragment.adapter.submitList(screenState.stocks)
                }
            }
            // Watchlist: it fills the header adapter and the list adapter, refreshes the
            // fragment's views and binds the pinned title, info and add button.
            24 -> {
                val fragment = (this.fragment as WatchlistFragment)
                val state = (viewState as WatchlistViewState)
                // Null header rows are dropped, so the adapter gets up to five items in order.
                fragment.headerAdapter.states = listOfNotNull(
                    state.items.result,
                    state.items.chart,
                    state.items.balance,
                    state.items.pendency,
                    state.items.header
                )
                // The list adapter receives a new mutable copy of the view entities, not the
                // state's own list.
                fragment.watchlistAdapter.submitList(state.viewEntities.toMutableList())
                // refreshViews runs after both adapters have their new data.
                fragment.refreshViews()
                fragment.binding.apply {
                    // The pinned title and its info come from the fifth row, the list header,
                    // which is never null.
                    title.bind(
                        TypographyText.StyledTextEntity(
                            state.items.header.listData.listTitle,
                            style = TextStyles.HeadingStyle.TitleTextStyle
                        )
                    )
                    // Each update sets a new ClickListener wrapping the fragment on the add
                    // button, replacing the one set by the previous state.
                    addButton.setOnClickListener(ClickListener(fragment))
                    // The product info uses the list header's info with the extra-small subheading
                    // style, just as the title above uses the title text style.
                    productInfo.bind(
                        TypographyText.StyledTextEntity(
                            state.items.header.listData.info,
                            style = TextStyles.SubheadingStyle.XsmallSubheading
                        )
                    )
                }
            }
            // Welcome screen: only DataLoaded binds anything. It fills the title, three
            // icon/title/subtitle rows, the button and the disclaimer.
            25 -> {
                val fragment = (this.fragment as WelcomeFragment)
                when (val state = viewState as WelcomeViewState) {
                    is WelcomeViewState.DataLoaded -> {
                        fragment.binding.apply {
                            welcomeTitle.bind(state.titleViewEntity)
                            // Each of the three row icons is loaded through loadDrawable from its
                            // own drawable field in the state.
                            welcomeFollowIcon.loadDrawable(state.firstItemDrawable)
                            welcomeFollowTitle.bind(state.firstItemTitle)
                            welcomeFollowSubtitle.bind(state.firstItemDescription)
                            welcomeExploreIcon.loadDrawable(state.secondItemDrawable)
                            welcomeExploreTitle.bind(state.secondItemTitle)
                            welcomeExploreSubtitle.bind(state.secondItemDescription)
                            welcomeNewsIcon.loadDrawable(state.thirdItemDrawable)
                            welcomeNewsTitle.bind(state.thirdItemTitle)
                            welcomeNewsSubtitle.bind(state.thirdItemDescription)
                            welcomeButton.applyViewEntity(state.buttonViewEntity)
                            welcomeDisclaimer.onValue(state.disclaimer)
                        }
                    }
                }
            }
            else -> {
                // Reached by code 26 and by any code that has no branch of its own, with the value
                // cast to WelcomeState.
                val fragment = (this.fragment as AldaVikFragment)
                when (val state = (viewState as WelcomeState)) {
                    is WelcomeState.ScreenVersion -> {
                        // The version screen is stored before logging, because both event names
                        // are built from its eventName. joinStrings combines it with "welcome" for
                        // the tracked screen and with "open_screen_" for the pushed event.
                        fragment.eventLogScreen = state.versionScreen
                        fragment.eventLogger.trackScreen(
                            joinStrings("welcome", fragment.eventLogScreen.eventName),
                            AldaVikFragment::class.simpleName
                        )
                        fragment.eventLogger.pushEvent(
                            joinStrings("open_screen_", fragment.eventLogScreen.eventName)
                        )

                    }

                    is WelcomeState.DataLoaded -> {
                        fragment.run {
                            binding.apply {
                                aldaVikPager.apply {
                                    // Every DataLoaded sets up the pager again with the fragment's
                                    // adapter, horizontal paging and an offscreen page limit of 3
                                    // on each side of the current page.
                                    adapter = fragment.adapter
                                    orientation = ViewPager2.ORIENTATION_HORIZONTAL
                                    offscreenPageLimit = 3
                                }
                                fragment.adapter.submitList(state.items)
                                // After new items are submitted, the pager is reset to the first
                                // page before the dots indicator attaches to it.
                                aldaVikPager.currentItem = 0
                                dotsIndicator.setViewPager(aldaVikPager)
                                signInButton.applyViewEntity(state.buttonSignIn)

                                // Sign-in without email and the "or" label start hidden. Both
                                // return together, bound from optionalSigIn, only when it is
                                // non-null.
                                signInWithoutEmail.hide()
                                labelOr.hide()

                                state.optionalSigIn?.let {
                                    signInWithoutEmail.show()
                                    labelOr.show()
                                    signInWithoutEmail.onValue(it.buttonWithoutEmail)
                                    labelOr.bind(it.textOr)
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
