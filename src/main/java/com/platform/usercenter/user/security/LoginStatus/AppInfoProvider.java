/*
 * Builds a display name and icon for a logged-in client, choosing by platform: web entries get a
 * bundled web icon, and app entries are looked up through the package manager for their label and
 * launcher icon. Whatever the lookup does or throws, the finally block fills in fallbacks, so the
 * returned AppInfoData always has both name and icon set. The isDetail flag picks between
 * detail-size and list-size drawables in every branch.
 */
package com.platform.usercenter.user.security.LoginStatus;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.platform.usercenter.common.lib.BaseApp;
import com.platform.usercenter.user.R;
import com.platform.usercenter.user.security.parser.GetLoginInfoProtocol;

public class AppInfoProvider {

	public static AppInfoData buildAppInfo(String packageName, String platform, String displayName, boolean isDetail) {
		AppInfoData appInfo = new AppInfoData();
		Drawable icon = null;
		try {
			if (GetLoginInfoProtocol.PLATFORM_WEB.equals(platform)) {
				if (isDetail) {
					icon = BaseApp.mContext.getResources().getDrawable(R.drawable.icon_detail_web);
				} else {
					icon = BaseApp.mContext.getResources().getDrawable(R.drawable.icon_list_web);
				}
			} else if (GetLoginInfoProtocol.PLATFORM_APK.equals(platform)) {
				PackageManager pm = BaseApp.mContext.getPackageManager();
				if (!TextUtils.isEmpty(packageName)) {
					PackageInfo pkInfo = pm.getPackageInfo(packageName, 0);

					if (pkInfo != null) {
						if (TextUtils.isEmpty(displayName)) {
							// This uses contains, not equals, so if this app's own package is
							// "com.a.b" and packageName is "com.a", the app's own name string is
							// used.
							if (BaseApp.mContext.getPackageName().contains(packageName)) {
								displayName = BaseApp.mContext.getString(R.string.app_name_space);
							} else {
								displayName = pkInfo.applicationInfo.loadLabel(pm).toString();
							}
						}

						icon = pkInfo.applicationInfo.loadIcon(pm);
					}
				}
			}
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		} catch (Throwable e) {

		} finally {
			// The name falls back in order: displayName, then packageName, then a default app-name
			// string. For example, packageName "com.x.y" with no label keeps "com.x.y" as the
			// name. Only the empty-package case swaps in the default icon here.
			if (TextUtils.isEmpty(displayName)) {
				if (TextUtils.isEmpty(packageName)) {
					packageName = BaseApp.mContext.getResources()
							.getText(R.string.user_login_status_manager_device_default_app_name).toString();
					if (isDetail) {
						icon = BaseApp.mContext.getResources()
								.getDrawable(R.drawable.icon_app_default_detail);
					} else {
						icon = BaseApp.mContext.getResources().getDrawable(R.drawable.icon_app_default_list);
					}
				}
			} else {
				packageName = displayName;
			}

			if (icon == null) {
				if (isDetail) {
					icon = BaseApp.mContext.getResources().getDrawable(R.drawable.icon_app_default_detail);
				} else {
					icon = BaseApp.mContext.getResources().getDrawable(R.drawable.icon_app_default_list);
				}
			}

			appInfo.name = packageName;
			appInfo.icon = icon;

		}

		return appInfo;
	}

	public static class AppInfoData {
		public String name;
		public Drawable icon;
	}
}
