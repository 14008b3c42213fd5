/*
 * Binds to a Custom Tabs service in the package held in chrome as soon as it is constructed, and
 * registers itself as the callback of the session it opens. The client is stored only when the
 * service connects, then warmed up and asked for a new session, so client and session stay null
 * until then. Each navigation event the browser reports is handed, in list order, to every
 * function in pendingCallbacks.
 */
package app.browser

import android.content.ComponentName
import android.content.Context
import android.os.Bundle
import android.os.RemoteException

import androidx.browser.customtabs.CustomTabsCallback
import androidx.browser.customtabs.CustomTabsClient
import androidx.browser.customtabs.CustomTabsServiceConnection
import androidx.browser.customtabs.CustomTabsSession

class BrowserConnection(context: Context) : CustomTabsCallback() {
    var client: CustomTabsClient? = null
    var session: CustomTabsSession? = null
    val pendingCallbacks = ArrayList<(Int) -> Unit>()

    init {
        val connection =
            object : CustomTabsServiceConnection() {
                override fun onCustomTabsServiceConnected(
                    name: ComponentName,
                    client: CustomTabsClient,
                ) {
                    this@BrowserConnection.client = client
                    try {
                        // A failed warmup is ignored so that a session is still created.
                        client.warmup(0)
                    } catch (_: RemoteException) {
                    }
                    session = this@BrowserConnection.client?.newSession(this@BrowserConnection)
                }

                override fun onServiceDisconnected(name: ComponentName) {}
            }

        val chrome = "com.android.chrome"
        val didBind =
            CustomTabsClient.bindCustomTabsService(
                context,
                chrome,
                connection,
            )
        // Retry binding once if the first attempt failed.
        if (!didBind) {
            CustomTabsClient.bindCustomTabsService(
                context,
                chrome,
                connection,
            )
        }
    }

    override fun onNavigationEvent(
        navigationEvent: Int,
        extras: Bundle?,
    ) {
        // Callbacks are not removed after running, so each one also receives every later event.
        for (block in pendingCallbacks) {
            block(navigationEvent)
        }
    }
}
