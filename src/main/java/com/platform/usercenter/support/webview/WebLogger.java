/*
 * Forwards web cache interceptor log lines to the app's info-level log.
 */
package com.platform.usercenter.support.webview;

import com.platform.usercenter.common.lib.utils.UCLogUtil;
import com.platform.usercenter.webcache.InterceptLogger;

final class WebLogger implements InterceptLogger {
	@Override
	public void log(String s) {
		UCLogUtil.i(s);
	}
}
