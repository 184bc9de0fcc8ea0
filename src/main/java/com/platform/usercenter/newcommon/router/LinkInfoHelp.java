package com.platform.usercenter.newcommon.router;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import java.net.URISyntaxException;

/**
 * Picks, from the ways a server link can be opened, the first one this device can use.
 */
public class LinkInfoHelp {

    /** The first usable detail of the link as a LinkInfo, or null when none can be opened here. */
    public static LinkInfo getLinkInfoFromAccount(Context context, LinkDataAccount account) {
        if (account == null || account.linkDetail == null) {
            return null;
        }
        for (LinkDataAccount.LinkDetail detail : account.linkDetail) {
            if (detail == null || TextUtils.isEmpty(detail.linkUrl)) {
                continue;
            }
            if (LinkInfo.TYPE_NATIVE.equalsIgnoreCase(detail.linkType) && !canOpenNative(context, detail)) {
                continue;
            }
            LinkInfo info = new LinkInfo();
            info.type = detail.linkType;
            info.linkUrl = detail.linkUrl;
            info.packageName = detail.packageName;
            info.osVersion = detail.osVersion;
            info.appName = detail.appName;
            return info;
        }
        return null;
    }

    private static boolean canOpenNative(Context context, LinkDataAccount.LinkDetail detail) {
        try {
            Intent intent = Intent.parseUri(detail.linkUrl, Intent.URI_INTENT_SCHEME);
            String pkg = !TextUtils.isEmpty(detail.packageName) ? detail.packageName
                    : intent.getComponent() != null ? intent.getComponent().getPackageName() : intent.getPackage();
            if (TextUtils.isEmpty(pkg) || context == null) {
                return true;
            }
            context.getPackageManager().getPackageInfo(pkg, 0);
            return true;
        } catch (URISyntaxException | PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
