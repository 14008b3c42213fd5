/*
 * Forwards network-availability events to the context while a lifecycle owner is resumed. Once
 * added as a lifecycle observer, it registers its one callback on resume and removes it on pause,
 * so events arrive only between those two points.
 */
package vc.com.guru.app.usecase.trade

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkRequest
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import util.onNetworkAvailable

class ConnectivityChecker(
    private val context: Context
) : LifecycleObserver {
    private val connectivityManager by lazy { context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager }

    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            context.onNetworkAvailable()
            super.onAvailable(network)
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun registerConnectivityManager() {
        val networkRequest = NetworkRequest.Builder().build()
        connectivityManager.registerNetworkCallback(networkRequest, networkCallback)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun unregisterConnectivityManager() {
        // Unregistering a callback that is not registered throws, for example on a pause with no
        // earlier resume, so the error is dropped and pausing never fails.
        try {
            connectivityManager.unregisterNetworkCallback(networkCallback)
        } catch (error: Exception) {
        }
    }
}
