/*
 * Drives the wallet screen. A PortfolioViewModel holds the wallet state, and the onUpdate callback
 * set in init turns each state into a ScreenState value, while button callbacks post one-shot
 * WalletEffect events. load either shows a logged-out screen directly or refreshes the polling
 * object and starts a ticker-loading coroutine, which stopWalletPolling cancels on pause.
 * subscribe loads the customer profile off the main thread, hands it to the caller, shows a
 * one-time sync notice, then starts loading operations for review.
 */
package vc.com.guru.app.wallet

import app.wallet.tasks.ScreenState
import app.wallet.tasks.WalletBottomSheetMapper
import app.wallet.tasks.WalletEffect
import app.wallet.tasks.WalletReviewLoader
import app.wallet.tasks.WalletSyncJob
import app.wallet.tasks.WalletTickerLoader
import app.wallet.tasks.WalletUiMapper
import app.navigation.BaseViewModel
import app.theme.DispatcherProvider
import app.session.SessionChecker
import app.lots.StockDataLoader
import app.remoteconfig.JsonConfigReader
import app.flow.LiveDataUtils
import app.loading.LottieAnimation
import app.util3.TextFactory
import app.floatbutton.StyledButton
import app.form.AlertInfos
import app.form.CustomerProfile
import app.form.PortfolioViewModel
import wallet2.WalletLoadAction
import app.form.Subscribable
import app.form.SyncStatus
import app.form.WalletState
import wallet.operations.ReviewDependencies
import wallet2.DataVisibilityProvider
import wallet2.DataVisibilityStore
import wallet2.ConfigRepositoryHolder
import wallet2.ConfigRepositoryWrapper
import wallet2.WalletConfigProvider
import wallet2.WalletConfigReader
import wallet2.WalletDependencies
import wallet2.WalletLoaderDeps
import vc.com.guru.app.usecase.wallet.OperationsForReview
import vc.com.guru.design.component.button.link.LinkButton
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import androidx.lifecycle.viewModelScope

class WalletViewModel(
    val guruDispatcher: DispatcherProvider,
    val walletStateMapper: WalletUiMapper,
    val walletActionMapper: WalletBottomSheetMapper,
    val checkUserAuthenticated: SessionChecker,
    private val getWallet: WalletLoaderDeps,
    val getOperationsForReview: ReviewDependencies,
    val stocksPollingExecutor: StockDataLoader,
    private val hasUsed: ConfigRepositoryHolder,
    private val saveFirstUse: WalletConfigReader,
    val isDataVisible: DataVisibilityProvider,
    val toggleVisibility: DataVisibilityStore,
    val reSyncWallet: WalletDependencies,
    private val hasSyncedWithCEI: ConfigRepositoryWrapper,
    private val saveFirstCEISync: WalletConfigProvider,
    val getRemoteText: JsonConfigReader
) : BaseViewModel<ScreenState, WalletEffect>(), Subscribable, LifecycleObserver {

    /**
     * Holds the running ticker loader; load starts a new one only when this is null or finished,
     * so repeated load calls never run two loaders at once.
     */
    var pollingJob: Job? = null
    /**
     * Read by hasReviewOperations when the LOADED screen is built; it starts as null, which counts
     * as having no review operations.
     */
    var operationsForReview: OperationsForReview? = null

    /**
     * Must stay above the init block, because initializers and init blocks run in source order and
     * init assigns walletPolling.onUpdate. loggedIn and retryable are read once here; load
     * refreshes loggedIn later, but retryable keeps its construction-time value.
     */
    val walletPolling: PortfolioViewModel = PortfolioViewModel(
        loggedIn = checkUserAuthenticated.hasStoredSession(),
        repository = this,
        initialLoading = true,
        retryable = hasUsed.has()
    )

    /**
     * Used as the action for the empty-wallet button and for the secondary buttons of the CEI
     * screens.
     */
    fun addTransactionClicked() {
        LiveDataUtils.postEvent(events, WalletEffect.WalletClosedEffect)
    }

    init {
        // Each branch maps the current polling state to a screen. Branches guarded by an is-check
        // keep the existing screen object when it already has that type, so repeated updates in
        // the same state do not rebuild it; the logged-out and LOADED branches reassign state
        // every time.
        walletPolling.onUpdate = {
            when (val current = walletPolling.state) {

                WalletState.LOADING -> {
                    if (state.value !is ScreenState.LoadingWallet)
                        state.value = ScreenState.LoadingWallet(
                            screenTitle = walletStateMapper.createValueItem(current.headline),
                            animation = LottieAnimation.fromPath(current.statusKey)
                        )
                }


                // Both logged-out states wire the primary action to registerClicked with the
                // non-secondary route; they differ only in the mapper call, header versus summary.
                WalletState.NOT_LOGGED -> {
                    state.value = walletStateMapper.mapStateToHeader(
                        current,
                        ScreenState.Action(this@WalletViewModel::registerClicked, current.getRoute(false))
                    )
                }

                WalletState.NOT_LOGGED_RETRY -> {
                    state.value = walletStateMapper.mapStateToSummary(
                        current,
                        ScreenState.Action(this@WalletViewModel::registerClicked, current.getRoute(false))
                    )
                }

                // secondaryCta exists only when secondaryLabel is non-null, and this screen has no
                // secondary action to go with it.
                WalletState.EMPTY -> {
                    if (state.value !is ScreenState.EmptyWallet) {
                        state.value = ScreenState.EmptyWallet(
                            screenName = current.analyticsName,
                            screenTitle = walletStateMapper.createValueItem(current.headline),
                            animation = LottieAnimation.fromPath(current.statusKey),
                            description = walletStateMapper.createLabelItem(current.description),
                            cta = StyledButton.ViewEntity(
                                TextFactory.fromString(
                                    current.buttonLabel
                                )
                            ),
                            action = ScreenState.Action(this@WalletViewModel::addTransactionClicked, current.getRoute(false)),
                            secondaryCta = current.secondaryLabel?.let { LinkButton.ViewEntity(TextFactory.fromString(it)) }
                        )
                    }
                }

                // The primary button routes to ceiClicked. The secondary button and its action
                // both come from secondaryLabel, so they are null together, and that action uses
                // getRoute(true).
                WalletState.EMPTY_WITH_CEI -> {
                    if (state.value !is ScreenState.EmptyWalletCEI) {
                        state.value = ScreenState.EmptyWalletCEI(
                            screenName = current.analyticsName,
                            screenTitle = walletStateMapper.createValueItem(current.headline),
                            animation = LottieAnimation.fromPath(current.statusKey),
                            description = walletStateMapper.createLabelItem(current.description),
                            cta = StyledButton.ViewEntity(
                                TextFactory.fromString(
                                    current.buttonLabel
                                )
                            ),
                            action = ScreenState.Action(this@WalletViewModel::ceiClicked, current.getRoute(false)),
                            secondaryCta = current.secondaryLabel?.let { LinkButton.ViewEntity(TextFactory.fromString(it)) },
                            secondaryAction =  current.secondaryLabel?.let { ScreenState.Action(this@WalletViewModel::addTransactionClicked, current.getRoute(true)) }
                        )
                    }
                }


                // Retry calls walletPolling.refresh directly, so pressing it restarts loading
                // instead of posting an effect.
                WalletState.ERROR -> {
                    if (state.value !is ScreenState.ErrorState) {
                        state.value = ScreenState.ErrorState(
                            screenName = current.analyticsName,
                            screenTitle = walletStateMapper.createValueItem(current.headline),
                            animation = LottieAnimation.fromPath(current.statusKey),
                            description = walletStateMapper.createLabelItem(current.description),
                            cta = StyledButton.ViewEntity(
                                TextFactory.fromString(
                                    current.buttonLabel
                                )
                            ),
                            action = ScreenState.Action(walletPolling::refresh, current.getRoute(false)),
                        )
                    }
                }


                // The primary action carries a null callback, so only its route is attached; the
                // secondary pair follows the same null rule as EMPTY_WITH_CEI.
                WalletState.LOADING_CEI_WITHOUT_MANUAL -> {
                    if (state.value !is ScreenState.LoadingCEI) {
                        state.value = ScreenState.LoadingCEI(
                            screenName = current.analyticsName,
                            screenTitle = walletStateMapper.createValueItem(
                                current.headline
                            ),
                            animation = LottieAnimation.fromPath(current.statusKey),
                            description = walletStateMapper.createLabelItem(current.description),
                            cta = StyledButton.ViewEntity(
                                TextFactory.fromString(
                                    current.buttonLabel
                                )
                            ),
                            action = ScreenState.Action(null, current.getRoute(false)),
                            secondaryCta = current.secondaryLabel?.let { LinkButton.ViewEntity(TextFactory.fromString(it)) },
                            secondaryAction = current.secondaryLabel?.let { ScreenState.Action(this@WalletViewModel::addTransactionClicked, current.getRoute(true)) }
                        )
                    }
                }


                WalletState.LOADED -> {
                    // Visibility is read once and passed both to buildSummary and to the mapper,
                    // so the summary values and the screen agree on whether data is shown.
                    val visible = isDataVisible.isDataVisible()
                    state.value = walletStateMapper.mapWalletScreen(
                        current,
                        walletPolling.buildSummary(visible),
                        visible,
                        hasReviewOperations()
                    )

                    // First visit to a filled wallet: fire the one-time effect and remember it
                    if (!hasUsed.has()) {
                        LiveDataUtils.postEvent(events, WalletEffect.WalletRefreshEffect)
                        saveFirstUse.save()
                    }
                }
            }
        }

    }

    /**
     * False when operationsForReview is null, when its listOperations is null, or when the list is
     * empty; true only for a non-empty list.
     */
    fun hasReviewOperations() = operationsForReview?.listOperations?.isNotEmpty() ?: false

    fun ceiClicked() {
        // Each getWalletState call builds a fresh summary, so ceiState and lastCeiSync below are
        // read from separate builds.
        when (getWalletState().ceiState) {
            SyncStatus.UNREGISTERED,
            SyncStatus.UNRECOGNIZED,
            SyncStatus.INVALID -> {
                LiveDataUtils.postEvent(events, WalletEffect.WalletReloadEffect)
            }
            // The sheet message includes lastCeiSync; its confirm callback launches
            // WalletSyncJob.sync in viewModelScope, so that sync is cancelled if the view model is
            // cleared.
            SyncStatus.UPDATED -> {
                LiveDataUtils.postEvent(
                    events, walletActionMapper.toBottomSheet(
                        getWalletState().ceiState.buildSyncMessage(getWalletState().lastCeiSync)
                    ) { viewModelScope.launch { WalletSyncJob(this@WalletViewModel).sync() } }
                )

            }
            // PENDING shows a sheet built with an empty last-sync text and no callback argument.
            SyncStatus.PENDING -> {
                LiveDataUtils.postEvent(
                    events,
                    walletActionMapper.toBottomSheet(
                        getWalletState().ceiState.buildSyncMessage("")
                    )
                )
            }
        }
    }

    /**
     * Reads visibility on every call, so a toggle between two calls changes the summary that is
     * returned.
     */
    fun getWalletState() = walletPolling.buildSummary(isDataVisible.isDataVisible())

    fun registerClicked() = LiveDataUtils.postEvent(events, WalletEffect.WalletEmptyEffect)

    override fun load() {
        // loggedIn is updated from the stored session first, and walletPolling.state is read only
        // after that update.
        walletPolling.loggedIn = checkUserAuthenticated.hasStoredSession()
        // Logged-out states are rendered at once, without a refresh or polling; any other state
        // refreshes and makes sure a ticker loader is running.
        if (walletPolling.state == WalletState.NOT_LOGGED) {
            state.value = walletStateMapper.mapStateToHeader(
                walletPolling.state,
                ScreenState.Action(this@WalletViewModel::registerClicked, walletPolling.state.getRoute(false))
            )
        } else if (walletPolling.state == WalletState.NOT_LOGGED_RETRY) {
            state.value = walletStateMapper.mapStateToSummary(
                walletPolling.state,
                ScreenState.Action(this@WalletViewModel::registerClicked, walletPolling.state.getRoute(false))
            )
        } else {
            walletPolling.refresh()
            // A cancelled or completed job is inactive and gets replaced; an active one is kept.
            if (pollingJob == null || pollingJob?.isActive == false)
                pollingJob = viewModelScope.launch { WalletTickerLoader(this@WalletViewModel).load() }
        }
    }

    /**
     * Runs on ON_PAUSE only once this observer has been added to a lifecycle; nulling the job lets
     * the next load start a fresh loader.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun stopWalletPolling() {
        pollingJob?.cancel()
        pollingJob = null
    }

    /**
     * Loading runs on the io dispatcher, and the rest resumes in viewModelScope. A null result
     * skips the whole apply block, so positions is not called; any Exception from loading or from
     * the block makes positions receive null.
     */
    override fun subscribe(positions: (CustomerProfile?) -> Unit) {
        viewModelScope.launch {
            try {
                withContext(getWallet.guruDispatcher.io()) { WalletLoadAction(getWallet)() }
                    ?.apply {
                        positions.invoke(this)

                        // The sync notice is shown only once, after the first updated CEI sync
                        if (status == SyncStatus.UPDATED && !hasSyncedWithCEI.sync()) {
                            // Reached only when status is UPDATED and sync() returned false; true
                            // is saved before the sheet is posted.
                            saveFirstCEISync.save(true)
                            LiveDataUtils.postEvent(
                                events,
                                walletActionMapper.toBottomSheet(
                                    AlertInfos(
                                        "Conta sincronizada!",
                                        "Por enquanto a sincronização é feita toda vez que você tocar em sincronizar. O CEI apresenta informações com 2 dias de atraso.  Sincronize ou adicione manualmente.",
                                        "Ok, entendi",
                                        "cei-ok"
                                    )
                                )
                            )
                        }

                        // Launched as its own coroutine after positions has been delivered, so
                        // review loading does not delay the caller; its failures are outside the
                        // catch below.
                        viewModelScope.launch { WalletReviewLoader(this@WalletViewModel).load() }
                    }
            } catch (e: Exception) {
                positions.invoke(null)
            }
        }
    }


}
