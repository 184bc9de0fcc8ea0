/*
 * Runnable queued by MCSManager.updatePackageState that registers or unregisters the context's
 * package name in McsConfig, depending on enable. A null context or an empty package name does
 * nothing.
 */
package com.nearme.mcs;

import android.content.Context;

import com.nearme.mcs.util.HostUtils;
import com.nearme.mcs.util.McsConfig;

class PackageRegistrationTask implements Runnable {
	final Context context;
	final boolean enable;
	final MCSManager manager;

	PackageRegistrationTask(MCSManager manager, Context context, boolean enable) {
		this.manager = manager;
		this.context = context;
		this.enable = enable;
	}

	@Override
	public void run() {
		if (context != null) {
			String packageName = context.getPackageName();
			if (!HostUtils.isEmpty(packageName)) {
				if (enable) {
					McsConfig.registerPkg(packageName);
				} else {
					McsConfig.unregisterPkg(packageName);
				}
			}
		}
	}
}
