/*
 * Runs the splash screen's startup: it counts an app launch, waits for remote configuration, then
 * chooses how to open a session and which navigation event to emit. Inside the configuration
 * callback, one IO coroutine runs the steps in a fixed order. It restores from a stored customer
 * code or logs in through a magic-link deep link, checks for a forced update, runs the new-session
 * work or plain purchase setup, refreshes wallet stats, and finally posts one action and the
 * finished loading state. The private helpers swallow API errors so that a failing backend call
 * does not stop startup.
 */
package app.splash

import android.net.Uri
import app.bottomsheet.ConfirmDialogFragment
import app.core.AppVersionChecker
import app.flow.LiveDataUtils
import app.navigation.BaseViewModel
import app.paywall.PurchaseManager
import app.remoteconfig.ConfigGateway
import app.remoteconfig.DefaultStocksProvider
import app.remoteconfig.Feature
import app.remoteconfig.FeatureEnabledChecker
import app.session.AuthDependencies
import app.session.AuthDependencies2
import app.session.LoginAndMapSession
import app.session.RefreshSessionCoroutine
import app.session.SaveSessionAction
import app.session.SessionTokenProvider
import app.session.SessionUpdate
import app.session.SessionUpdateDependencies
import app.session.SessionUpdater
import app.session2.IncrementAppUsageAction
import app.session2.UsageTrackerDeps
import app.util3.SuitabilityFormUtils
import app.util3.TextFactory
import app.device.DeviceIdRepository
import kotlinx.coroutines.Dispatchers
import favorites.GetAllFavoriteStocks
import favorites.SaveFavoriteStocksUseCase
import java.util.concurrent.CancellationException
import kotlinx.coroutines.launch
import app.viewmodel.ViewModelScopes
import app.error.ErrorTracker
import vc.com.guru.app.usecase.stock.Ticker
import vc.com.guru.design.component.brasator.BrasatorFilter
import vc.com.guru.services.base.repository.APIErrorException
import vc.com.guruapp.R
import wallet2.BrasatorService
import watchlist.SaveWatchlistUseCase
import watchlist.WatchlistStocksLoader

/**
 * retryCount is never reset in this class, so a second startup call on the same instance has fewer
 * force-update retries left.
 */
class SplashViewModel(
    private val fetchConfigs: ConfigGateway,
    private val getShouldUpdateApp: AppVersionChecker,
    private val getWatchlist: WatchlistStocksLoader,
    private val updateAllFavoriteStocks: SaveFavoriteStocksUseCase,
    private val authenticateWithMagicLinkToken: AuthDependencies,
    private val updateSession: SessionUpdater,
    private val saveWatchlist: SaveWatchlistUseCase,
    private val getDefaultStocks: DefaultStocksProvider,
    private val incrementUsage: UsageTrackerDeps,
    private val reportNewSession: AuthDependencies2,
    deviceIdRepository: DeviceIdRepository,
    private val errorTracker: ErrorTracker,
    private val migrateToken: SessionUpdateDependencies,
    private val checkFeatureEnabled: FeatureEnabledChecker,
    private val getAllFavoriteStocks: GetAllFavoriteStocks,
    private val getWalletStats: BrasatorService,
    val getCustomerCode: SessionTokenProvider,
    private val premiumQonversion: PurchaseManager,
) : BaseViewModel<LoadingState, SplashAction>() {

    private var hasStarted = false
    var sessionUpdated = false
    private var retryCount = 0

    init {
        // Tags error reports with the device id before startup logs anything through the tracker.
        val deviceKey = deviceIdRepository.getDeviceId()
        errorTracker.setCustomerKey(deviceKey)
    }

    fun startup(deepLinkString: String?) {
        // Set synchronously on the caller's thread, so observers see the unfinished state before
        // any background work posts.
        state.value = LoadingState(false)

        // The usage count runs in its own coroutine and is not awaited, so it may finish before or
        // after the config callback.
        ViewModelScopes.scopeOf(this).launch {
            IncrementAppUsageAction(incrementUsage)()
        }
        fetchConfigs.fetchAndActivate {
            // This block runs on the IO dispatcher, which is why state and events are posted
            // rather than set directly.
            ViewModelScopes.scopeOf(this).launch(Dispatchers.IO) {
                // An empty customer code means no session to restore, so a magic link from the
                // deep link is tried instead; any other value restores purchases and is marked restored
                // (the session keeps its customer code) so the restore path runs only once for it.
                val restoredFromCustomerCode = when (getCustomerCode.value()) {
                    "" -> {
                        authenticateWithDeepLink(deepLinkString)
                        false
                    }
                    else -> {
                        premiumQonversion.restore()
                        getCustomerCode.deleteValue()
                        true
                    }
                }
                // This call and didSessionUpdate must run after the login step above, because the
                // magic-link login sets sessionUpdated; reversing the order would miss a first
                // login.
                val canProceed = checkForceUpdate()
                val isFirstLogin = didSessionUpdate()

                when {
                    // A new session, from either a magic-link login or a stored customer code,
                    // reports itself, may migrate the token and syncs the watchlist before the
                    // purchase manager is told of it; otherwise only its SDK is initialised.
                    isFirstLogin || restoredFromCustomerCode -> {
                        reportSession()
                        migrateTokenIfEnabled()
                        syncWatchlist()
                        premiumQonversion.handleNewSession()
                    }
                    else -> {
                        premiumQonversion.initSdk()
                    }
                }
                refreshWalletStats()

                // Branch order sets the priority: a forced update posts no navigation at all, and
                // when isFirstLogin and restoredFromCustomerCode both hold, the tour wins over the
                // profile.
                when {
                    !canProceed -> {}
                    isFirstLogin -> LiveDataUtils.postEvent(events, SplashAction.StartTour)
                    restoredFromCustomerCode -> LiveDataUtils.postEvent(events, SplashAction.NavigateToProfile)
                    else -> LiveDataUtils.postEvent(events, SplashAction.StartSession)
                }
                // Startup is done: the splash animation may finish and open the main screen.
                if (canProceed) state.postValue(LoadingState(true))
            }
        }
    }

    private suspend fun authenticateWithDeepLink(deepLinkString: String?) {
        // Only a non-null magic link carrying a token query parameter triggers login; any other
        // link leaves the session untouched and returns normally.
        if (deepLinkString != null && SuitabilityFormUtils.isMagicLink(deepLinkString)) {
            val uri = Uri.parse(deepLinkString)
            uri.getQueryParameter("token")?.let { authenticateWithMagicLink(it) }
        }
    }

    private suspend fun refreshWalletStats() {
        try {
            // The result is discarded here; API errors are ignored so startup goes on to the
            // navigation step.
            getWalletStats.getStats(BrasatorFilter.OneDay)
        } catch (exception: APIErrorException) {
        }
    }

    private suspend fun migrateTokenIfEnabled() {
        try {
            // The feature flag is checked on each call, and an API error from either the check or
            // the refresh skips migration silently.
            if(checkFeatureEnabled.isFeatureEnabled(Feature.TokenMigrationEnabled)){
                RefreshSessionCoroutine(migrateToken).refresh()
            }
        } catch (exception: APIErrorException) {
        }
    }

    private suspend fun syncWatchlist() {
        try {
            val tickers: List<String> = getWatchlist.fetchStocks()
            val isWatchlistEmpty: Boolean = tickers.isEmpty()
            // Example: a remote watchlist of two tickers replaces the favorites with those two; an
            // empty remote list with no local favorites saves the default stocks; an empty list
            // with local favorites changes nothing.
            if (!isWatchlistEmpty) {
                updateAllFavoriteStocks.saveFavoriteStocks(tickers.map { Ticker(it) })
            } else {
                val hasFavorites = getAllFavoriteStocks.execute().isNotEmpty()

                if (!hasFavorites) {
                    val defaultStocks = getDefaultStocks.getDefaultStocks()
                    saveWatchlist.saveWatchlist(defaultStocks)
                }
            }
        } catch (exception: APIErrorException) {
        }
    }

    private suspend fun reportSession() {
        try {
            SaveSessionAction(reportNewSession)()
        } catch (exception: APIErrorException) {
        }
    }

    private suspend fun authenticateWithMagicLink(magicLinkParam: String) {
        try {
            errorTracker.logMessage("Authenticating with magiclink")
            // A failure anywhere in login or session update leaves sessionUpdated false, so
            // startup treats the launch as not a first login.
            val loginAndMapSession = LoginAndMapSession(authenticateWithMagicLinkToken, magicLinkParam)()
            updateSession.update(
                SessionUpdate(
                    loginAndMapSession.token,
                    loginAndMapSession.refreshToken,
                    loginAndMapSession.customerCode,
                )
            )
            errorTracker.logMessage("Session updated")
            sessionUpdated = true
        } catch (exception: APIErrorException) {
            // A cancellation wrapped in the API error is not reported; only other failures reach
            // the tracker.
            if (exception.exception !is CancellationException) {
                errorTracker.reportException(exception)
            }
        }
    }

    // Returns false when a forced update blocks startup; API errors are retried a limited number of times.
    private suspend fun checkForceUpdate(): Boolean {
        return try {
            // Passes a fixed version string to the checker; a required update posts a
            // non-cancelable dialog and keeps the loading state from finishing.
            val updateRequired = getShouldUpdateApp.isUpdateRequired("2.0.10")
            when {
                updateRequired -> {
                    LiveDataUtils.postEvent(events, SplashAction.ForceUpdateDialog(getForceUpdateDialogConfig()))
                    false
                }
                else -> true
            }
        } catch (error: APIErrorException) {
            // Retries by recursion with the shared counter: if every call fails, the tenth failure
            // makes retryCount 10 and startup proceeds as if no update were needed, so at most ten
            // checks run per instance.
            retryCount++
            if (retryCount < 10) {
                checkForceUpdate()
            } else {
                true
            }
        }
    }

    private fun didSessionUpdate(): Boolean {
        return sessionUpdated
    }

    private fun getForceUpdateDialogConfig(): ConfirmDialogFragment.ViewEntity {
        // Built from string resources; cancelable false keeps the user from dismissing the dialog.
        return ConfirmDialogFragment.ViewEntity(
            title = TextFactory.fromResource(R.string.splash_force_update_title),
            actionText = TextFactory.fromResource(R.string.splash_force_update_action),
            description = TextFactory.fromResource(R.string.splash_force_update_description),
            cancelable = false,
        )
    }
}
