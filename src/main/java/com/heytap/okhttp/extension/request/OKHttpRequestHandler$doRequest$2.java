/*
 * Hands the body length read in doRequest back through invoke. It is null without a body, and
 * OkHttp reports -1 when the length is unknown.
 */
package com.heytap.okhttp.extension.request;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class DoRequestContentLength extends Lambda implements Function0 {
	DoRequestContentLength(Long contentLength) {
		super(0);
		this.contentLength = contentLength;
	}

	@Override
	public final Object invoke() {
		return this.contentLength;
	}

	final Long contentLength;
}
