/*
 * Hands TLS setup to a list of socket adapters and uses Android's own classes for certificate
 * chain cleaning and the cleartext policy. The list is built once per instance, in a fixed order.
 * A Conscrypt adapter comes first, only on a Dalvik VM at API 29 or higher. Three
 * reflection-backed adapters follow, and only those reporting support are kept. Configuring
 * protocols and reading the selected one both use the first adapter that matches the socket, so
 * list order decides which adapter wins. A socket no adapter matches is left unconfigured and
 * yields null.
 */
package android.platform

import android.net.http.X509TrustManagerExtensions
import android.os.Build
import android.security.NetworkSecurityPolicy
import ssl.AndroidCertificateChainCleaner
import ssl.ConscryptSocketAdapter
import ssl.PlaySocketAdapter
import ssl.ProviderSocketAdapter
import ssl.ReflectionSocketAdapter
import ssl.SocketAdapterFactories
import tls.CertificatePinner
import javax.net.ssl.SSLSocket
import javax.net.ssl.X509TrustManager
import okhttp3.internal.platform.Platform
import network.Protocol

class AndroidPlatform : Platform() {

    val providers = listOfNotNull(

            if ("Dalvik" == System.getProperty("java.vm.name") &&
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
            ) {
                ConscryptSocketAdapter()
            } else {
                null
            },

            ReflectionSocketAdapter(SocketAdapterFactories.reflectionFactory),

            ReflectionSocketAdapter(ProviderSocketAdapter.factory),

            ReflectionSocketAdapter(PlaySocketAdapter.factory)

    ).filter { it.isSupported() }

    override fun buildCertificateChainCleaner(trustManager: X509TrustManager): CertificatePinner {
        // X509TrustManagerExtensions rejects some trust managers with IllegalArgumentException. In
        // that case the base class's cleaner is built instead.
        val extensions = try {
            X509TrustManagerExtensions(trustManager)
        } catch (e: IllegalArgumentException) {
            null
        }
        return if (extensions != null) {
            AndroidCertificateChainCleaner(trustManager, extensions)
        } else {
            super.buildCertificateChainCleaner(trustManager)
        }
    }

    override fun configureTlsExtensions(sslSocket: SSLSocket, hostname: String?, protocols: List<Protocol>) {
        // Only the first adapter that matches the socket configures it.
        providers.find { it.matchesSocket(sslSocket) }?.putProtocol(sslSocket, hostname, protocols)
    }

    override fun getSelectedProtocol(sslSocket: SSLSocket): String? {
        return providers.find { it.matchesSocket(sslSocket) }?.getSelectedProtocol(sslSocket)
    }

    override fun isCleartextTrafficPermitted(hostname: String): Boolean {
        return NetworkSecurityPolicy.getInstance().isCleartextTrafficPermitted(hostname)
    }


    companion object {
        val supportsSdk29 = Platform.isAndroid && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
    }
}
