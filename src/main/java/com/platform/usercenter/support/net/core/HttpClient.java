/*
 * Abstract HTTP client that concrete transports extend, together with the TLS pieces they read
 * through its getters. The constructor uses the given HttpClientConfig, or a default one when
 * null, and copies the config's ResponseDelivery into the public delivery field. add and cancel
 * only forward to the abstract execute and accepts. HttpClientConfig starts with 30000 timeouts, a
 * delivery bound to the main looper, a socket factory built on the platform's default X509 trust
 * manager, and StrictHostnameVerifier. StrictHostnameVerifier checks the host against the subject
 * alternative names of the peer's first certificate, using IP entries for IP-like hosts and DNS
 * entries, which may have one left-most wildcard, for all other hosts.
 */
package com.platform.usercenter.support.net.core;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;

import com.platform.usercenter.common.lib.utils.UCLogUtil;

import java.security.GeneralSecurityException;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.CertificateParsingException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public abstract class HttpClient {

    /**
     * Copied once from the config at construction, so by default it posts to a main-looper
     * Handler.
     */
    public ResponseDelivery delivery;
    private HttpClientConfig config;

    public HttpClient(HttpClientConfig config) {
        this.config = config;
        // A null config falls back to createDefault, which loads the system trust store again and
        // builds a new delivery each time it is called.
        if (this.config == null) {
            this.config = HttpClientConfig.createDefault();
        }
        this.delivery = this.config.delivery;
    }

    public abstract <T> void execute(Request<T> request);

    public abstract boolean accepts(Object clientClz);

    /** Sends the request; its reply or error comes to its listener on the main thread. */
    public <T> void add(Request<T> request) {
        // Delegates straight to execute; any threading or delivery of results happens in the
        // subclass.
        execute(request);
    }

    /** Cancels the requests sent with this tag; true when one was still running. */
    public boolean cancel(Object tag) {
        // Delegates entirely to accepts(tag), so the subclass's accepts decides both what happens
        // and what is returned.
        return accepts(tag);
    }

    public int getConnectTimeout() {
        return config.connectTimeout;
    }

    public int getReadTimeout() {
        return config.readTimeout;
    }

    public int getWriteTimeout() {
        return config.writeTimeout;
    }

    public HostnameVerifier getHostnameVerifier() {
        return config.hostnameVerifier;
    }

    public SSLSocketFactory getSslSocketFactory() {
        // Null when the config's socket factory could not be built because of a
        // GeneralSecurityException.
        return config.sslSocketFactory;
    }


    /**
     * Every check is passed to the platform's default X509 trust manager, so chains are validated
     * the way the system would validate them. If no such manager could be loaded, both check
     * methods throw CertificateException and no issuers are accepted.
     */
    public static class TrustAllManager implements X509TrustManager {
        /**
         * Resolved once, when the instance is constructed; null when the platform returns no X509
         * manager or throws.
         */
        private final X509TrustManager delegate = defaultTrustManager();

        private static X509TrustManager defaultTrustManager() {
            try {
                TrustManagerFactory factory = TrustManagerFactory.getInstance(
                        TrustManagerFactory.getDefaultAlgorithm());
                factory.init((KeyStore) null);
                // Takes the first X509TrustManager it finds; unlike systemTrustManager further
                // down, it accepts additional managers.
                for (TrustManager trustManager : factory.getTrustManagers()) {
                    if (trustManager instanceof X509TrustManager) {
                        return (X509TrustManager) trustManager;
                    }
                }
            } catch (GeneralSecurityException e) {
                UCLogUtil.e("No System TLS", e);
            }
            return null;
        }

        @Override
        public void checkClientTrusted(X509Certificate[] chain, String authType)
                throws CertificateException {
            if (delegate == null) {
                throw new CertificateException("No system trust manager");
            }
            delegate.checkClientTrusted(chain, authType);
        }

        @Override
        public void checkServerTrusted(X509Certificate[] chain, String authType)
                throws CertificateException {
            if (delegate == null) {
                throw new CertificateException("No system trust manager");
            }
            delegate.checkServerTrusted(chain, authType);
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            return delegate == null ? new X509Certificate[0] : delegate.getAcceptedIssuers();
        }
    }

    /**
     * Hands every check to HttpsURLConnection's default hostname verifier, which is read at call
     * time, so the result follows whatever default is installed then.
     */
    public static class AllowAllHostnameVerifier implements HostnameVerifier {
        @Override
        public boolean verify(String hostname, SSLSession session) {
            return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
        }
    }

    public static final class StrictHostnameVerifier implements HostnameVerifier {

        public static final StrictHostnameVerifier INSTANCE = new StrictHostnameVerifier();
        private final Pattern ipAddressPattern = Pattern
                .compile("([0-9a-fA-F]*:[0-9a-fA-F:.]*)|([\\d.]+)");

        private StrictHostnameVerifier() {
        }

        private boolean verifyIpAddress(String ipAddress, X509Certificate cert) {
            List<String> subjectAltNames = getSubjectAltNames(cert, /* ipAddress */ 7);
            for (int i = 0, size = subjectAltNames.size(); i < size; ++i) {
                String altName = subjectAltNames.get(i);
                // Addresses are compared as text, ignoring case, so the same address written
                // differently, such as ::1 and 0:0:0:0:0:0:0:1, does not match.
                if (ipAddress.equalsIgnoreCase(altName)) {
                    return true;
                }
            }
            return false;
        }

        public boolean isIpAddress(String hostname) {
            return ipAddressPattern.matcher(hostname).matches();
        }

        @Override
        public boolean verify(String host, SSLSession session) {
            // Only the first peer certificate is checked. An unverified peer makes
            // getPeerCertificates throw SSLPeerUnverifiedException, which is an SSLException, and
            // that gives false.
            try {
                X509Certificate certificate
                        = (X509Certificate) session.getPeerCertificates()[0];
                return verify(host, certificate);
            } catch (SSLException e) {
                return false;
            }
        }

        private boolean verifyHostname(String hostname, X509Certificate cert) {
            hostname = hostname.toLowerCase(Locale.US);
            List<String> altNames = getSubjectAltNames(cert, /* dNSName */ 2);
            for (int i = 0, size = altNames.size(); i < size; ++i) {
                // The subject common name is not used as a fallback, so a certificate with no DNS
                // entries matches no hostname.
                if (matchesDomain(hostname, altNames.get(i))) {
                    return true;
                }
            }
            return false;
        }


        /**
         * Returns true when the host equals the pattern or fits a single left-most wildcard label.
         * The trailing dot is optional on both. Only the pattern is lowercased here, so the caller
         * lowercases the host.
         */
        public boolean matchesDomain(String hostname, String pattern) {
            // Check if the pattern is valid.
            if (hostname == null || hostname.length() == 0 || hostname.startsWith(".")
                    || hostname.endsWith("..")
                    || pattern == null || pattern.length() == 0
                    || pattern.startsWith(".") || pattern.endsWith("..")) {
                return false;
            }

            // Normalize hostname and domain name to have trailing '.'.
            if (!hostname.endsWith(".")) {
                hostname = hostname + '.';
            }
            if (!pattern.endsWith(".")) {
                pattern = pattern + '.';
            }
            pattern = pattern.toLowerCase(Locale.US);

            // if the pattern is not a wild card domain name,
            // then just compare host and domain name.
            if (!pattern.contains("*")) {
                return hostname.equals(pattern);
            }

            // hostname must be bigger or equal to pattern in length. e.g.
            // "a.example.com" should match "*.example.com"
            if ((pattern.startsWith("*.")
                    && pattern.indexOf('*', 1) == -1)) {
                // The host must be at least as long as the pattern. For example, example.com. (12
                // characters) fails against *.example.com. (14), so the wildcard cannot stand for
                // an empty label.
                if (hostname.length() < pattern.length()) {
                    return false;
                }
                // A bare * pattern becomes *. after normalising and is rejected, so it does not
                // match every single-label host.
                if ("*.".equals(pattern)) {
                    return false;
                }
                String suffix = pattern.substring(1);
                if (!hostname.endsWith(suffix)) {
                    return false;
                }
                final int suffixStartIdxInHostname = hostname.length()
                        - suffix.length();
                // The wildcard must cover exactly one label. For a.example.com. the suffix
                // .example.com. starts at index 1 and no dot comes before it, so the host matches.
                // For a.b.example.com. the suffix starts at index 3 and there is a dot at index 1,
                // so the host does not match.
                if (suffixStartIdxInHostname > 0 &&
                        hostname.lastIndexOf('.', suffixStartIdxInHostname - 1) != -1) {
                    return false;
                }
                return true;
            }
            return false;
        }

        public boolean verify(String host, X509Certificate certificate) {
            // The form of the host decides the path: IP-like hosts are checked only against IP
            // entries, and all other hosts only against DNS entries.
            if (isIpAddress(host)) {
                return verifyIpAddress(host, certificate);
            } else {
                return verifyHostname(host, certificate);
            }
        }

        /**
         * Returns a list of subject alternative names of {@code type}. If the certificate cannot be
         * parsed, an empty list will be returned.
         *
         * @see X509Certificate#getSubjectAlternativeNames()
         */
        private List<String> getSubjectAltNames(X509Certificate certificate, int type) {
            List<String> result = new ArrayList<>();
            try {
                Collection<?> subjectAltNames = certificate.getSubjectAlternativeNames();
                // A certificate without the extension gives an empty list, so the callers' loops
                // simply return false.
                if (subjectAltNames == null) {
                    return Collections.emptyList();
                }
                for (Object subjectAltName : subjectAltNames) {
                    // Each entry is a list holding a type tag and a value; entries that are too
                    // short or have a null tag are skipped. For DNS and IP entries,
                    // X509Certificate returns the value as a String, which the cast below relies
                    // on.
                    List<?> entry = (List<?>) subjectAltName;
                    if (entry == null || entry.size() < 2) {
                        continue;
                    }
                    Integer altNameType = (Integer) entry.get(0);
                    if (altNameType == null || altNameType != type) {
                        continue;
                    }
                    String altName = (String) entry.get(1);
                    if (altName != null) {
                        result.add(altName);
                    }

                }
                return result;
            } catch (CertificateParsingException e) {
                return Collections.emptyList();
            }
        }
    }

    /**
     * Mutable settings whose defaults are all built in field initialisers, so each new instance
     * loads the system trust store and creates a new main-looper delivery.
     */
    public static class HttpClientConfig {
        /**
         * Each timeout is 30 * 1000 = 30000; they are read only through HttpClient's getters.
         */
        private int connectTimeout = 30 * 1000;
        private int readTimeout = 30 * 1000;
        private int writeTimeout = 30 * 1000;

        private ResponseDelivery delivery = new ResponseDelivery(new Handler(
                Looper.getMainLooper()));
        /**
         * systemTrustManager throws IllegalStateException, which is not caught, when the platform
         * does not return exactly one X509 manager; that exception makes construction of the
         * config fail.
         */
        private SSLSocketFactory sslSocketFactory = createSocketFactory(systemTrustManager());
        private HostnameVerifier hostnameVerifier = StrictHostnameVerifier.INSTANCE;

        public static HttpClientConfig createDefault() {
            return new HttpClientConfig();
        }

        /**
         * Starts from the default config, then swaps in AllowAllHostnameVerifier and a socket
         * factory built on TrustAllManager. As shown, both still defer to the platform's default
         * verifier and trust manager. build returns the same object.
         */
        public static HttpClientConfig createInsecure() {
            HttpClientConfig config = createDefault();
            config.setHostnameVerifier(new AllowAllHostnameVerifier());
            config.setSslSocketFactory(trustAllSocketFactory());
            config.build();
            return config;
        }

        private X509TrustManager systemTrustManager() {
            try {
                TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(
                        TrustManagerFactory.getDefaultAlgorithm());
                trustManagerFactory.init((KeyStore) null);
                TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();
                if (trustManagers.length != 1 || !(trustManagers[0] instanceof X509TrustManager)) {
                    throw new IllegalStateException(
                            "Unexpected default trust managers:" + Arrays.toString(trustManagers));
                }
                return (X509TrustManager) trustManagers[0];
            } catch (GeneralSecurityException e) {
                UCLogUtil.e("No System TLS", e); // The system has no TLS. Just give up.
                return null;
            }
        }

        private static SSLSocketFactory trustAllSocketFactory() {
            // Stays null if creating or initialising the context fails; the stack trace is printed
            // and the null becomes the config's socket factory.
            SSLSocketFactory ssfFactory = null;
            try {
                SSLContext sc = SSLContext.getInstance("TLS");
                // Each factory gets its own TrustAllManager with its own system delegate. An
                // explicit SecureRandom is passed here, while createSocketFactory passes null.
                sc.init(null, new TrustManager[]{new TrustAllManager()}, new SecureRandom());
                ssfFactory = sc.getSocketFactory();
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
            } catch (KeyManagementException e) {
                e.printStackTrace();
            }
            return ssfFactory;
        }

        public HttpClientConfig setHostnameVerifier(HostnameVerifier hostnameVerifier) {
            this.hostnameVerifier = hostnameVerifier;
            return this;
        }

        public HttpClientConfig setSslSocketFactory(SSLSocketFactory sslSocketFactory) {
            this.sslSocketFactory = sslSocketFactory;
            return this;
        }

        private SSLSocketFactory createSocketFactory(X509TrustManager trustManager) {
            try {
                SSLContext sslContext = SSLContext.getInstance("TLS");
                sslContext.init(null, new TrustManager[]{trustManager},
                        null);
                return sslContext.getSocketFactory();
            } catch (GeneralSecurityException e) {
                UCLogUtil.e("No System TLS", e); // The system has no TLS. Just give up.
                return null;
            }
        }

        public HttpClientConfig build() {
            return this;
        }
    }

}
