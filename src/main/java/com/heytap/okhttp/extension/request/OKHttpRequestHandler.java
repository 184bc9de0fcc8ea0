/*
 * Sends an IRequest synchronously through a lazily created OkHttpClient and turns the result into
 * an IResponse. doRequest merges the request params into the URL, copies the headers, executes the
 * call, then reads the whole body and its length. It also stores the request's target IP in the
 * request's config map, and the response carries that same map. The client is created on the first
 * getClient call and reused by later calls on the same handler instance.
 */
package com.heytap.okhttp.extension.request;

import com.heytap.common.iinterface.IRequestHandler;
import com.heytap.common.net.UrlBuilder;
import com.heytap.common.util.DefValueUtilKt;
import com.heytap.nearx.net.IRequest;
import com.heytap.nearx.net.IResponse;
import com.heytap.okhttp.extension.util.ExtFuncKt;
import com.heytap.okhttp.extension.util.RequestExtFunc;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import okhttp3.Headers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.jetbrains.annotations.NotNull;

import java.io.IOException;
import java.util.Map;

public final class OKHttpRequestHandler implements IRequestHandler {

	/**
	 * 返回请求真实的ip地址
	 */
	public final static String RSP_TARGET_IP = "targetIp";
	static final KProperty[] $$delegatedProperties;
	public static final Companion Companion;
	/**
	 * Held per instance, so separate handlers each build and keep their own client.
	 */
	private final Lazy client$delegate = LazyKt.lazy(ClientInitializer.INSTANCE);

	static {
		KProperty[] properties = new KProperty[1];
		PropertyReference1Impl clientProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(OKHttpRequestHandler.class), "client", "getClient()Lokhttp3/OkHttpClient;");
		Reflection.property1(clientProperty);
		properties[0] = clientProperty;
		$$delegatedProperties = properties;
		Companion = new OKHttpRequestHandler.Companion(null);
	}

	@Override
	public IResponse doRequest(@NotNull IRequest request) throws IOException {
		Intrinsics.checkNotNullParameter(request, "request");
		Request.Builder builder0 = new Request.Builder();
		OkHttpClient client = this.getClient();

		// Params are encoded into the URL string, so the built Request, a GET by default, carries
		// only a URL and headers.
		String realUrlString = new UrlBuilder(request.getUrl()).addParam(request.getParams()).build();

		builder0.url(realUrlString);
		builder0.headers(ExtFuncKt.toHeaders(request.getHeader()));

		Request realRequest = builder0.build();
		// Blocks the calling thread and throws IOException on network failure or when a 3000 ms
		// timeout expires.
		Response response = client.newCall(realRequest).execute();
		Headers rspHeaders = response.headers();
		Intrinsics.checkNotNullExpressionValue(rspHeaders, "response.headers()");

		Map<String, String> rspHeadMap = ExtFuncKt.toMap(rspHeaders);
		ResponseBody body = response.body;
		byte[] bytes = null;

		if (body != null) {
			// bytes() reads the whole body into memory, so large responses are held fully before
			// IResponse is built.
			bytes = body.bytes();
		}

		Long contentLength = null;

		if (body != null) {
			contentLength = body.contentLength();
		}

		// 提取targetIp
		String targetIp = RequestExtFunc.INSTANCE.getTargetIp(realRequest);
		// The IP is read from the built request, not from the response, and put overwrites any
		// earlier targetIp entry in configs.
		request.getConfigs().put(RSP_TARGET_IP, DefValueUtilKt.default__4(targetIp));

		// The message is always empty, and body and length are passed as Function0 wrappers over
		// values that were already read.
		return new IResponse(response.code, "", rspHeadMap, new DoRequestBytes(bytes), new DoRequestContentLength(contentLength), request.getConfigs());
	}

	private final OkHttpClient getClient() {
		return (OkHttpClient) this.client$delegate.getValue();
	}

	public static final class Companion {
		private Companion() {
		}

		public Companion(DefaultConstructorMarker marker) {
			this();
		}
	}
}
