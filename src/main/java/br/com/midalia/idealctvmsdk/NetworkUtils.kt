/*
 * Turns connectivity from ConnectivityManager into NetworkState values, either as a one-off query
 * or as a stream of callbacks. Both the query and the listener choose an API path by SDK version.
 * From Android N on, the listener follows the default network and the query checks the transports
 * of the active network. Below N, the listener counts every matched network and the query reads
 * the deprecated NetworkInfo. addNetworkChangeListener returns a NetworkUtilsHandle wrapping the
 * registered callback, and that same handle must later go to removeNetworkChangeListener to
 * unregister it.
 */
package br.com.midalia.idealctvmsdk

import android.content.Context
import android.net.ConnectivityManager
import android.net.LinkProperties
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build
import android.util.Log
import androidx.annotation.RequiresApi

class NetworkUtils {
    companion object {
        private val TAG = NetworkUtils::class.simpleName

        /**
         * Only onAvailable and onLost reach the caller, as CONNECTION_AVAILABLE and
         * CONNECTION_UNAVAILABLE. Capability and link-property changes are only logged, so a
         * change such as losing validation never changes the reported state.
         */
        private fun connectivityListener(context: Context, callback: (NetworkState) -> Unit): NetworkUtilsHandle {
            val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

            val connectivityCallback: ConnectivityManager.NetworkCallback = object: ConnectivityManager.NetworkCallback() {
                override fun onAvailable(network: Network) {
                    Log.v(TAG,context.getString(R.string.internet_connection_message))
                    callback(NetworkState.CONNECTION_AVAILABLE)
                }

                override fun onLost(network: Network) {
                    Log.v(TAG,context.getString(R.string.no_network_message))
                    callback(NetworkState.CONNECTION_UNAVAILABLE)
                }

                override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
                    Log.v(TAG,String.format(context.getString(R.string.internet_capabilities_change),networkCapabilities))
                }

                override fun onLinkPropertiesChanged(network: Network, linkProperties: LinkProperties) {
                    Log.v(TAG,String.format(context.getString(R.string.link_properties_change),linkProperties))
                }
            }

            // registerDefaultNetworkCallback needs API 24, which is why addNetworkChangeListener
            // sends only N and later here.
            connectivityManager.registerDefaultNetworkCallback(connectivityCallback)

            // The handle keeps this exact callback instance, because unregistering needs the same
            // object that was registered.
            val handle = NetworkUtilsHandle()
            handle.handle = connectivityCallback
            return handle

        }

        private fun connectivityListenerLegacy(context: Context, callback: (NetworkState) -> Unit): NetworkUtilsHandle {
            val connectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

            // An empty request matches any network, so onAvailable and onLost fire once per
            // network rather than for the default one; CONNECTION_UNAVAILABLE is reported only
            // once no matched network remains.
            val networkRequest = NetworkRequest.Builder().build()
            val connectivityCallback: ConnectivityManager.NetworkCallback = object: ConnectivityManager.NetworkCallback() {
                // Holds the networks currently up. For example, with Wi-Fi and cellular both up
                // the set has 2 entries, losing Wi-Fi leaves 1 and reports nothing, and losing
                // cellular then empties it.
                private val networks = HashSet<Network>()

                override fun onAvailable(network: Network) {
                    // CONNECTION_AVAILABLE is sent for every network added, so a caller may get it
                    // several times in a row.
                    synchronized(networks) { networks.add(network) }
                    callback(NetworkState.CONNECTION_AVAILABLE)
                }

                override fun onLost(network: Network) {
                    // Removing and testing for emptiness happen under one lock, so a concurrent
                    // onAvailable cannot land between them.
                    val noneLeft = synchronized(networks) {
                        networks.remove(network)
                        networks.isEmpty()
                    }
                    if (noneLeft) {
                        callback(NetworkState.CONNECTION_UNAVAILABLE)
                    }
                }
            }
            connectivityManager.registerNetworkCallback(networkRequest, connectivityCallback)

            val handle = NetworkUtilsHandle()
            handle.handle = connectivityCallback
            return handle
        }

        @RequiresApi(Build.VERSION_CODES.M)
        private fun isConnected(context: Context): Boolean {
            val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

            // activeNetwork needs API 23. With no active network, getNetworkCapabilities yields
            // null and the result stays false.
            val networkCompat = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)

            var connected = false
            if (networkCompat != null) {
                // The network counts as connected if it has any of the Wi-Fi, cellular or VPN
                // transports. A network carried only by another transport, such as Ethernet,
                // counts as not connected.
                connected = networkCompat.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                connected = networkCompat.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) or connected
                connected = networkCompat.hasTransport(NetworkCapabilities.TRANSPORT_VPN) or connected
            }

            return connected
        }

        @RequiresApi(Build.VERSION_CODES.KITKAT)
        @Suppress("DEPRECATION")
        private fun legacyIsConnected(context: Context): Boolean {
            val connectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetworkInfo = connectivityManager.activeNetworkInfo
            // A null activeNetworkInfo, meaning no default network, maps to false.
            return activeNetworkInfo?.isConnected ?: false
        }

        /**
         * Registers a callback that stays active until removeNetworkChangeListener is given the
         * returned handle.
         */
        fun addNetworkChangeListener(context: Context, callback: (NetworkState) -> Unit ): NetworkUtilsHandle {
            Log.v(TAG,"Adding NetworkChangeListener")
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                return connectivityListener(context, callback)
            }
            return connectivityListenerLegacy(context, callback)
        }

        /**
         * Reads the state once and registers nothing, so nothing has to be released afterwards.
         */
        fun getCurrentNetworkState(context: Context) : NetworkState {
            Log.v(TAG,"Getting current network state")
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                if (isConnected(context)) {
                    return NetworkState.CONNECTION_AVAILABLE
                }
                return NetworkState.CONNECTION_UNAVAILABLE
            }
            if (legacyIsConnected(context)) {
                return NetworkState.CONNECTION_AVAILABLE
            }
            return NetworkState.CONNECTION_UNAVAILABLE
        }

        fun removeNetworkChangeListener(context: Context, handle: NetworkUtilsHandle) {
            Log.v(TAG,"Removing NetworkChangeListener")
            val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // The handle must come from addNetworkChangeListener. A NetworkUtilsHandle whose
            // callback was never set throws when read here.
            connectivityManager.unregisterNetworkCallback(handle.handle)
        }
    }
}
