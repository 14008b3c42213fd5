/*
 * Opens plain HttpURLConnections for AppAuth requests, with fixed timeouts and redirects turned
 * off. Its constructor is private, so the one shared INSTANCE is used.
 */
package br.com.midalia.idealctvmsdk

import android.net.Uri
import net.openid.appauth.connectivity.ConnectionBuilder
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

class MidaLiaSdkConnectionBuilder private constructor() : ConnectionBuilder {

    companion object {
        /**
         * Both values are in milliseconds: 50 seconds to connect but only 10 seconds to read.
         */
        private const val CONNECTION_TIMEOUT_MS = 50000
        private const val READ_TIMEOUT_MS = 10000
        val INSTANCE = MidaLiaSdkConnectionBuilder()
    }

    @Throws(IOException::class)
    override fun openConnection(uri: Uri): HttpURLConnection {
        val connection = URL(uri.toString()).openConnection() as HttpURLConnection
        connection.connectTimeout = CONNECTION_TIMEOUT_MS
        connection.readTimeout = READ_TIMEOUT_MS
        // A redirect response is handed back to AppAuth as it is and not followed.
        connection.instanceFollowRedirects = false
        return connection
    }
}
