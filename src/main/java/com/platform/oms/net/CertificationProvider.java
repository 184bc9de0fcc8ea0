/*
 * Builds the TLS pieces for the OkHttp client: OkHttp's own hostname verifier, plus a TLS
 * SSLContext and an X509TrustManager, both taken from a TrustManagerFactory initialised with the
 * platform's default trust store. Each method that can fail catches any exception, logs it and
 * returns null instead of throwing. RetrofitHelper passes both results through requireNonNull.
 */
package com.platform.oms.net;

import com.platform.usercenter.common.log.Logger2;

import okhttp3.internal.tls.OkHostnameVerifier;

import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

class CertificationProvider {
    private static final String TAG = CertificationProvider.class.getSimpleName();

    public static HostnameVerifier provideHostnameVerifier() {
        return OkHostnameVerifier.INSTANCE;
    }

    public static SSLSocketFactory provideSslSocketFactory() {
        try {

            // If the factory came back null, getTrustManagers throws a NullPointerException, which
            // the catch below turns into a null result.
            TrustManagerFactory trustManagerFactory = provideTrustManagerFactory();
            SSLContext sslContext = SSLContext.getInstance("TLS");
            // Passing null key managers means no client certificate is offered; a new SecureRandom
            // seeds the context.
            sslContext.init(null, trustManagerFactory.getTrustManagers(), new SecureRandom());
            return sslContext.getSocketFactory();
        } catch (Exception e) {
            Logger2.error(TAG, e);
            return null;
        }
    }

    /**
     * Returns a trust manager factory initialized with the system's default key store.
     */
    private static TrustManagerFactory provideTrustManagerFactory() {
        try {
            String defaultAlgorithm = TrustManagerFactory.getDefaultAlgorithm();
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(defaultAlgorithm);
            trustManagerFactory.init((KeyStore) null);
            return trustManagerFactory;
        } catch (Exception e) {
            Logger2.error(TAG, e);
            return null;
        }
    }

    public static X509TrustManager provideTrustManagerForCertificates() {
        try {
            TrustManagerFactory trustManagerFactory = provideTrustManagerFactory();
            TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();
            // OkHttp needs the single X509TrustManager that matches the socket factory; any other
            // shape of array is treated as an error and yields null.
            if (trustManagers.length != 1 || !(trustManagers[0] instanceof X509TrustManager)) {
                throw new IllegalStateException("Unexpected default trust managers:"
                        + Arrays.toString(trustManagers));
            }
            return (X509TrustManager) trustManagers[0];
        } catch (Exception e) {
            Logger2.error(TAG, e);
            return null;
        }
    }
}
