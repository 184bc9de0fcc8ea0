package com.platform.usercenter.support.permission;

import android.app.Activity;

import com.platform.usercenter.support.update.UpdateCallback;

/**
 * @Description 权限请求接口
 */
public interface PermissionRequester {

	/**
	 * 权限请求
	 * @param activity
	 * @param callback
	 * @param rationale
	 */
	void requestWithRationale(Activity activity, ActionCallback callback, String rationale);

	/**
	 * 请求权限
	 * @param activity
	 * @param callback
	 */
	void requestPermissions(Activity activity, DialogResultCallback callback);

	/**
	 * 请求权限集合
	 * @param activity
	 * @param callback
	 */
	void requestWithOptions(Activity activity, UpdateCallback callback);
}
