package com.customer.feedback.sdk.http;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

/**
 * Delegates to whatever default verifier was in place when this class was loaded, and rejects
 * every host if there was none.
 */
class PlatformHostnameVerifier implements HostnameVerifier {
	// Captured when this class is first loaded, before it replaces the default verifier
	private static final HostnameVerifier PLATFORM_VERIFIER = HttpsURLConnection
			.getDefaultHostnameVerifier();

	/**
	 * The client is kept but never consulted by verify.
	 */
	PlatformHostnameVerifier(HttpClient httpClient) {
		this.client = httpClient;
	}

	final HttpClient client;

	@Override
	public boolean verify(String hostname, SSLSession session) {
		if (PLATFORM_VERIFIER == null) {
			return false;
		}
		return PLATFORM_VERIFIER.verify(hostname, session);
	}
}
