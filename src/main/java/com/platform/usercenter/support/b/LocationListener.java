package com.platform.usercenter.support.b;

import android.content.Context;

/**
 * 定位功能监听者
 */
public interface LocationListener {

	/**
	 * 需要定位功能
	 * @param context Context
	 */
	void requestLocation(Context context);

	/**
	 * 停止定位
	 */
	void stopLocation();
	
	/**
	 * 定位回调
	 * @param callback
	 */
	void addCallback(LocationCallback callback);
	
}
