/*
 * Carries a registered NetworkCallback; reading handle before it is set throws
 * UninitializedPropertyAccessException.
 */
package br.com.midalia.idealctvmsdk

import android.net.ConnectivityManager

class NetworkUtilsHandle {
    private lateinit var networkCallback: ConnectivityManager.NetworkCallback

    var handle: ConnectivityManager.NetworkCallback
        get() = networkCallback
        set(handle) {
            networkCallback = handle
        }
}
