/*
 * Both helpers catch every Exception and return null instead, so callers must treat null as the
 * sign of failure.
 */
package com.heytap.nearx.track.internal.upload.net

import android.net.SSLCertificateSocketFactory
import android.net.SSLSessionCache
import java.security.KeyStore
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

/**
 * TLS helpers of the HttpURLConnection network adapter.
 */
object SSLHelper {

    /** The platform's default X.509 trust manager, or null when there is none. */
    fun systemDefaultTrustManager(): X509TrustManager? = try {
        val factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        // A null KeyStore initialises the factory with the platform's installed trusted
        // certificates.
        factory.init(null as KeyStore?)
        // Only the first X.509 manager the factory offers is returned; if there is none, the cast
        // of null gives null.
        factory.trustManagers.firstOrNull { it is X509TrustManager } as X509TrustManager?
    } catch (e: Exception) {
        null
    }

    /** A socket factory trusting the given manager and reusing TLS sessions through the cache. */
    @Suppress("DEPRECATION")
    fun createSslSocketFactory(trustManager: X509TrustManager, cache: SSLSessionCache): SSLSocketFactory? = try {
        // A handshake timeout of 0 means no timeout, and the cache lets later connections resume
        // earlier TLS sessions.
        val factory = SSLCertificateSocketFactory.getDefault(0, cache) as SSLCertificateSocketFactory
        factory.setTrustManagers(arrayOf(trustManager))
        factory
    } catch (e: Exception) {
        null
    }
}
