package com.platform.usercenter.support.b;

import com.platform.usercenter.support.network.LocationInfoEntity;

/**
 * 定位回调
 */
public interface LocationCallback {

	/**
	 * 定位回调
	 * @param entity 定位结果
	 */
	void onLocationResult(LocationInfoEntity entity);
	
}
