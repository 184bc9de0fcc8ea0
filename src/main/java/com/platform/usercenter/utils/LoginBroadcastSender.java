/*
 * Builds and sends login, login-failure, nickname and avatar broadcasts to other apps, using the
 * send helpers inherited from LogoutBroadcast. User data travels as Base64-encoded UserEntity JSON
 * in extra_broadcast_action_userentity_key, with a need-callback flag beside it. A login success
 * goes out twice: as a package-targeted ACTION_LOGIN_RESULT intent and as an ACTION_EXTERNAL_LOGIN
 * intent through sendExternalBroadcast. Senders that take a package name return silently when it
 * is empty.
 */
package com.platform.usercenter.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.nearme.aidl.UserEntity;
import com.platform.usercenter.common.helper.Base64Helper;
import com.platform.usercenter.common.lib.BaseApp;
import com.platform.usercenter.common.lib.utils.UCLogUtil;
import com.platform.usercenter.config2.RegionConfig;
import com.platform.usercenter.constants.StringLookup;
import com.platform.usercenter.support.LogoutBroadcast;
import com.platform.usercenter.support.webview.PackageWhitelist;
import com.platform.usercenter.support.webview.UrlConfig;

public class LoginBroadcastSender extends LogoutBroadcast {
	private static final String TAG = "E";

	/**
	 * 登录结果回调 通知第三方应用
	 */
	public static void sendLoginResult(Context context, String currentCallbackPkgName, UserEntity userEntity) {
		// Replies to the calling package with needCallback set to true.
		sendLoginSuccessBroadcast(context, currentCallbackPkgName, userEntity, true);
	}

	/**
	 * 登录结果回调 通知第三方应用
	 */
	public static void sendLoginResultToOtherApps(Context context, String currentCallbackPkgName, UserEntity userEntity) {
		// 通知其他应用存在应用列表的时候，才通知其他的账号需要同步的应用。
		if (TextUtils.isEmpty(currentCallbackPkgName)) {
			return;
		}
		// Fan-out happens only when the caller is itself one of PackageWhitelist.syncPackages,
		// matched ignoring case; otherwise nothing is sent.
		boolean isCloudApp = false;
		// 只有云服务的应用调用的接口的时候
		for (String cloudConstraintApp : PackageWhitelist.syncPackages) {
			if (currentCallbackPkgName.equalsIgnoreCase(cloudConstraintApp)) {
				isCloudApp = true;
				break;
			}
		}
		if (!isCloudApp) {
			return;
		}

		// Every other sync package receives the result with needCallback false; the caller's own
		// package is skipped here.
		for (String pkgNamge : PackageWhitelist.syncPackages) {
			if (!currentCallbackPkgName.equalsIgnoreCase(pkgNamge)) {
				UCLogUtil.i(TAG, "send login result to cloud app broadcast  pkgNamge = " + pkgNamge);
				sendLoginSuccessBroadcast(context, pkgNamge, userEntity, false);
			}
		}
	}

	@SuppressLint("WrongConstant")
	public static void sendLoginSuccessBroadcast(Context context, String pkgName, UserEntity userEntity, boolean needCallback) {
		if (TextUtils.isEmpty(pkgName)) {
			return;
		}
		Intent intent = new Intent(UrlConfig.ACTION_LOGIN_RESULT);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		intent.putExtra("extra_broadcast_action_userentity_key_need_callback", needCallback);
		intent.putExtra("extra_broadcast_action_userentity_key", Base64Helper.base64Encode(UserEntity.toJson(userEntity)));
		intent.setPackage(pkgName);
		UCLogUtil.i(TAG + "： send login success broadcast to pkg  =" + pkgName + " , isNeedCallback = " + needCallback);
		sendBroadcastCompat(context, intent);
		//  发送 到 外部系统 广播
		sendExternalBroadcast(context, createLoginSuccessIntent(pkgName, userEntity, needCallback));
	}

	@SuppressLint("WrongConstant")
	public static void sendLoginFailBroadcast(Context context, String pkgName, int code, String msg) {
		if (TextUtils.isEmpty(pkgName)) {
			return;
		}
		// A failure reuses the success payload shape: a UserEntity built from code and msg with
		// its other two fields empty, and needCallback always true.
		UserEntity userEntity = new UserEntity(code, msg, "", "");
		Intent intent = new Intent(UrlConfig.ACTION_LOGIN_RESULT);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		intent.putExtra("extra_broadcast_action_userentity_key_need_callback", true);
		intent.setPackage(pkgName);
		intent.putExtra("extra_broadcast_action_userentity_key", Base64Helper.base64Encode(UserEntity.toJson(userEntity)));
		UCLogUtil.i(TAG, "send login fail broadcast  code = " + code);
		// Unlike the success path, no external broadcast is sent.
		sendBroadcastCompat(context, intent);
	}

	/**
	 * 在存量账户个人信息修改“昵称”后，通知第三方应用
	 */
	@SuppressLint("WrongConstant")
	public static void sendModifyUserNameBroadcast(Context context, String cloudName, String newName) {
		// Skipped when the running app's package equals StringLookup.getExcludedPackageName(). The
		// intent has no target package, and both names are Base64-encoded.
		if (!StringLookup.getExcludedPackageName().equals(BaseApp.mContext.getPackageName())) {
			Intent intent = new Intent(UrlConfig.ACTION_MODIFY_USER_NAME);
			intent.putExtra("UserName", Base64Helper.base64Encode(newName));
			intent.putExtra("OldUserName", Base64Helper.base64Encode(cloudName));
			UCLogUtil.i(TAG, "sendModifyUserNameBroadcast");
			sendBroadcastCompat(context, intent);
		}
	}

	/**
	 * 在存量账户个人中心 修改头像时候 回调
	 */
	@SuppressLint("WrongConstant")
	public static void sendChangeAvatarBroadcast(Context context, int code, String pkgName, String avatarPath) {
		// Sent only when RegionConfig.romVersion is 5 and the running package is not the excluded
		// one. The avatar path and code go as plain extras.
		if (RegionConfig.romVersion != 5)
			return;
		if (!StringLookup.getExcludedPackageName().equals(BaseApp.mContext.getPackageName())) {
			if (TextUtils.isEmpty(pkgName)) {
				return;
			}
			Intent intent = new Intent(UrlConfig.ACTION_CHANGE_AVATAR);
			intent.setPackage(pkgName);
			intent.putExtra(UrlConfig.EXTRA_AVATAR_PATH, avatarPath);
			intent.putExtra(UrlConfig.EXTRA_AVATAR_CODE, code);

			UCLogUtil.i(TAG, "send change avatar broadcast to pkg name = " + pkgName);
			sendBroadcastCompat(context, intent);
		}
	}

	/**
	 * 创建用户名发生变化
	 */
	@SuppressLint("WrongConstant")
	public static Intent createModifyUserNameIntent(String cloudName, String newName) {
		// Builds, without sending, an ACTION_USER_NAME_CHANGED intent with both names
		// Base64-encoded.
		Intent intent = new Intent(UrlConfig.ACTION_USER_NAME_CHANGED);
		intent.putExtra("UserName", Base64Helper.base64Encode(newName));
		intent.putExtra("OldUserName", Base64Helper.base64Encode(cloudName));
		return intent;
	}

	/**
	 * 用户登录成功
	 */
	@SuppressLint("WrongConstant")
	public static Intent createLoginSuccessIntent(String pkgName, UserEntity userEntity, boolean needCallback) {
		// Same payload as the login-result intent but with ACTION_EXTERNAL_LOGIN;
		// sendLoginSuccessBroadcast passes it to sendExternalBroadcast.
		Intent intent = new Intent(UrlConfig.ACTION_EXTERNAL_LOGIN);
		intent.putExtra("extra_broadcast_action_userentity_key_need_callback", needCallback);
		intent.putExtra("extra_broadcast_action_userentity_key", Base64Helper.base64Encode(UserEntity.toJson(userEntity)));
		intent.setPackage(pkgName);
		return intent;
	}

	/**
	 * 发送自动登录广播
	 */
	@SuppressLint("WrongConstant")
	public static void sendAutoLoginBroadcast(String cloudID) {
		// Carries only the cloud id, unencoded, in extra_action_auto_login_key with no target
		// package, and always sends through BaseApp.mContext.
		Intent hotSpotIntent = new Intent(UrlConfig.ACTION_EXTERNAL_LOGIN);
		hotSpotIntent.putExtra("extra_action_auto_login_key", cloudID);
		LogoutBroadcast.sendExternalBroadcast(BaseApp.mContext, hotSpotIntent);
	}
}
