/*
 * Performs HTTP GET requests and returns the response body as a string, or null on any failure.
 * The constructor keeps the application context and installs a process-wide default HTTPS hostname
 * verifier that defers to the platform's own. Each get first calls detectProxy, which stores an
 * HTTP proxy when the active network is mobile and a default proxy host exists. It then connects
 * through that proxy and adds the DeviceInfo headers.
 */
package com.customer.feedback.sdk.http;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.customer.feedback.sdk.util.DeviceInfo;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.URL;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

public class HttpClient {
	Context context;
	/**
	 * Both timeouts are in milliseconds, 30 seconds each.
	 */
	private int connectTimeout = 30000;
	private int readTimeout = 30000;
	Proxy proxy = null;

	public HttpClient(Context context) {
		this.context = context.getApplicationContext();

		// The default verifier is static, so it applies to every HttpsURLConnection the process
		// opens afterwards.
		installHostnameVerifier();
	}

	private void installHostnameVerifier() {
		HttpsURLConnection
				.setDefaultHostnameVerifier(new PlatformHostnameVerifier(this));
	}

	public void detectProxy() {
		ConnectivityManager conn = (ConnectivityManager) this.context
				.getSystemService("connectivity");
		NetworkInfo networkInfo = conn.getActiveNetworkInfo();
		if ((networkInfo != null) && (networkInfo.isAvailable())
				&& (networkInfo.getType() == 0)) {
			String proxyHost = android.net.Proxy.getDefaultHost();
			int port = android.net.Proxy.getDefaultPort();
			if (proxyHost != null) {
				InetSocketAddress inetSocketAddress = new InetSocketAddress(
						proxyHost, port);
				// The proxy field is only ever assigned, never cleared, so later requests keep
				// using it.
				this.proxy = new Proxy(Proxy.Type.HTTP, inetSocketAddress);
			}
		}
	}

	public String get(String url) {
		HttpURLConnection conn = null;
		String result = null;
		detectProxy();
		try {
			if (this.proxy != null) {
				conn = (HttpURLConnection) new URL(url).openConnection(this.proxy);
			} else {
				conn = (HttpURLConnection) new URL(url).openConnection();
			}
			conn.setConnectTimeout(this.connectTimeout);
			conn.setReadTimeout(this.readTimeout);
			// doOutput stays off, since setting it on HttpURLConnection switches the method to
			// POST, even though nothing is written.
			conn.setDoOutput(false);
			conn.addRequestProperty("Content-type",
					"application/x-www-form-urlencoded;charset=utf-8");

			Map<String, String> headers = DeviceInfo.getHeaders(this.context, true);
			if (headers != null) {
				for (String headerName : headers.keySet()) {
					conn.addRequestProperty(headerName, headers.get(headerName));
				}
			}
			conn.connect();
			InputStream inStream = conn.getInputStream();
			result = StreamUtils.readStream(inStream);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (conn != null) {
				conn.disconnect();
			}
		}
		return result;
	}
}
