package app.browser

import android.content.ComponentName
import android.content.Context
import android.os.Bundle
import android.os.RemoteException

import s.BrowserClient
import s.BrowserSession
import s.ConnectionCallback
import s.TabsCallback

class BrowserConnection(context: Context) : TabsCallback() {
    var client: BrowserClient? = null
    var session: BrowserSession? = null
    val pendingCallbacks = ArrayList<(Int) -> Unit>()

    init {
        val connection =
            object : ConnectionCallback {
                override fun onServiceConnected(
                    name: ComponentName,
                    client: BrowserClient,
                ) {
                    this@BrowserConnection.client = client
                    try {
                        client.service.warmup(0)
                    } catch (_: RemoteException) {
                    }
                    session = this@BrowserConnection.client?.newSession(this@BrowserConnection)
                }

                override fun onServiceDisconnected(name: ComponentName) {}
            }

        val chrome = "com.android.chrome"
        val didBind =
            BrowserClient.bind(
                context,
                chrome,
                connection,
            )
        // Retry binding once if the first attempt failed.
        if (!didBind) {
            BrowserClient.bind(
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
        for (block in pendingCallbacks) {
            block(navigationEvent)
        }
    }
}
