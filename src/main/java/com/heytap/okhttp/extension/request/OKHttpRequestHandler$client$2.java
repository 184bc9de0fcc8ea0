/*
 * Supplies the HTTP client that the request handler builds lazily. Each invoke call builds a new
 * OkHttpClient with 3000 ms connect, read and write timeouts.
 */
package com.heytap.okhttp.extension.request;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import okhttp3.OkHttpClient;

import java.util.concurrent.TimeUnit;

final class ClientInitializer extends Lambda implements Function0 {
	ClientInitializer() {
		super(0);
	}

	@Override
	public final Object invoke() {
		okhttp3.OkHttpClient.Builder builder = new OkHttpClient.Builder();
		builder.connectTimeout(3000L, TimeUnit.MILLISECONDS);
		builder.readTimeout(3000L, TimeUnit.MILLISECONDS);
		builder.writeTimeout(3000L, TimeUnit.MILLISECONDS);
		return builder.build();
	}

	/**
	 * Shared instance passed to LazyKt.lazy, so invoke runs only when the handler's lazy client is
	 * first read.
	 */
	public final static ClientInitializer INSTANCE = new ClientInitializer();
}
