/*
 * Turns an incoming URL string into either a magic-link sign-in or one navigation event posted on
 * the view model's event stream. handleUrl rewrites the host first. It then tries each route in
 * order: the magic-link token, the destination resolver, DeepLink.parse, and finally plain URI
 * navigation. Only the first route that applies runs. Sign-in stores the returned credentials
 * through the session updater before posting Home. All work runs in viewModelScope and stops when
 * the view model is cleared.
 */
package app.auth.flow

import android.net.Uri
import android.webkit.URLUtil
import app.auth.flow.NavigationEvent.NavigateTo
import app.auth.flow.NavigationEvent.NavigateToUri
import app.auth.flow.NavigationEvent.OpenLink
import app.auth.flow.NavigationEvent.Share
import app.deeplink.DeepLink
import app.deeplink.DeepLink.NotificationsDeepLink
import app.deeplink.DeepLink.OpenLinkDeepLink
import app.deeplink.DeepLink.ShareDeepLink
import app.deeplink.Destination
import app.deeplink.DestinationResolver
import app.navigation.BaseViewModel
import app.remoteconfig.ShareLinkGenerator
import app.session.AuthDependencies
import app.session.SessionUpdate
import app.session.SessionUpdater
import androidx.navigation.NavDeepLinkRequest
import app.util3.SuitabilityFormUtils
import java.util.concurrent.CancellationException
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import app.error.ErrorTracker
import app.flow.postEvent
import app.session.LoginAndMapSession
import vc.com.guru.services.base.repository.APIErrorException

class DeepLinkViewModel(
    private val deepLinkHandler: DestinationResolver,
    private val errorTracker: ErrorTracker,
    private val authenticateWithMagicLinkToken: AuthDependencies,
    private val updateSession: SessionUpdater,
    private val getShareUrl: ShareLinkGenerator,
) : BaseViewModel<Unit, NavigationEvent>() {

    private fun String.disambiguateProprietaryUrl() =
        if (contains("legacy.example")) {
            replace("legacy.example", "app.example")
        } else {
            this
        }

    fun handleUrl(url: String) {
        val deepLink = url.disambiguateProprietaryUrl()
        viewModelScope.launch {
            if (SuitabilityFormUtils.isMagicLink(deepLink)) {
                // A magic link with no token query parameter produces no event and no log.
                Uri.parse(deepLink).getQueryParameter("token")?.let {
                    authenticateWithToken(it)
                }
            } else {
                // The resolver gets first say, and DeepLink.parse is consulted only when the
                // resolver returns null.
                val newUrl: Destination? = deepLinkHandler.resolve(deepLink)
                when {
                    newUrl != null -> events.postEvent(NavigateTo(destination = newUrl))
                    else -> {
                        when (val parsedDeepLink = DeepLink.parse(deepLink)) {
                            is ShareDeepLink -> {
                                val message = parsedDeepLink.params?.values?.get("message")
                                // A missing or empty message falls back to a generated share link,
                                // which is posted later from the callback with the fixed
                                // invitation text in front of it.
                                if (message.isNullOrEmpty()) {
                                    getShareUrl.generateShareLink(
                                        "mgm",
                                        ""
                                    ) { shareUrl: String? ->
                                        events.postEvent(NavigationEvent.Share("Aurora é o meu app favorito para acompanhar e controlar os meus investimentos na bolsa de valores. Simples, intuitivo e de graça! Baixe aqui\n$shareUrl"))
                                    }
                                } else {
                                    events.postEvent(
                                        Share(
                                            message = parsedDeepLink.params?.values?.get(
                                                "message"
                                            ) ?: ""
                                        )
                                    )
                                }
                            }

                            is NotificationsDeepLink -> events.postEvent(NavigationEvent.Close)
                            is OpenLinkDeepLink -> {
                                // An open-link deep link whose link is empty is dropped without
                                // posting any event.
                                if (parsedDeepLink.link.isNotEmpty()) {
                                    events.postEvent(
                                        OpenLink(parsedDeepLink.link)
                                    )
                                }
                            }

                            // null means DeepLink.parse recognised nothing. The raw string is then
                            // navigated to as a URI, but only if URLUtil accepts it as a valid
                            // URL; otherwise nothing is posted.
                            null -> {
                                if (URLUtil.isValidUrl(deepLink)) {
                                    events.postEvent(
                                        NavigateToUri(
                                            deepLinkNav = NavDeepLinkRequest.Builder.fromUri(
                                                Uri.parse(deepLink)
                                            ).build()
                                        )
                                    )
                                }
                            }

                            else -> Unit
                        }
                    }
                }
            }
        }
    }

    /**
     * Copies the credentials from LoginAndMapSession into a SessionUpdate and posts Home only
     * after the update call returns.
     */
    private suspend fun authenticateWithToken(token: String) {
        try {
            errorTracker.logMessage("Authenticating with magiclink")
            val credentials = LoginAndMapSession(authenticateWithMagicLinkToken, token)()
            updateSession.update(
                SessionUpdate(
                    token = credentials.token,
                    refreshToken = credentials.refreshToken,
                    customerCode = credentials.customerCode,
                )
            )
            events.postEvent(NavigationEvent.Home)
            errorTracker.logMessage("Session updated")
        } catch (e: APIErrorException) {
            if (e.exception !is CancellationException)
                errorTracker.reportException(e)
        }
    }
}
