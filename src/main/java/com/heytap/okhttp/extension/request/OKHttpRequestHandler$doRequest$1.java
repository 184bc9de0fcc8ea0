/*
 * Wraps the body bytes read in doRequest for IResponse, and invoke returns them, null when the
 * response had no body.
 */
package com.heytap.okhttp.extension.request;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class DoRequestBytes extends Lambda implements Function0 {
	DoRequestBytes(byte[] bytes) {
		super(0);
		this.bytes = bytes;
	}

	@Override
	public final Object invoke() {
		return this.bytes;
	}

	final byte[] bytes;
}
