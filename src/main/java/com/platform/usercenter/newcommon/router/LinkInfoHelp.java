/*
 * Turns the link data of account and credit entries into a single LinkInfo a caller can open. Both
 * entry points walk their candidates in order and return the first that passes. A candidate passes
 * when it has a non-empty URL and, for native links only, its app is installed on this device.
 * Other link types get no device check at all. The chosen candidate's fields are copied into a new
 * LinkInfo. A credit link takes its type, OS version and app name from the credit itself.
 * Installation is checked by parsing the URL as an intent and looking up its package.
 */
package com.platform.usercenter.newcommon.router;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.torlevex.usercenter.api.credit.entity.LinkDataCredit;

import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Picks, from the ways a server link can be opened, the first one this device can use.
 */
public class LinkInfoHelp {

    /** The first usable detail of the link as a LinkInfo, or null when none can be opened here. */
    public static LinkInfo getLinkInfoFromAccount(Context context, LinkDataAccount account) {
        // No account or no detail list gives null, the same result as a list where nothing
        // qualifies.
        if (account == null || account.linkDetail == null) {
            return null;
        }
        for (LinkDataAccount.LinkDetail detail : account.linkDetail) {
            if (detail == null || TextUtils.isEmpty(detail.linkUrl)) {
                continue;
            }
            // The type match ignores case. A native detail whose app is not installed is skipped,
            // so a later detail in the list can be used instead.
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

    /**
     * A credit link as a LinkInfo: of its packages (NEW ones first) the first that can be opened
     * here, else the link itself when it can be opened; null when nothing can.
     */
    public static LinkInfo getLinkInfoFromCredit(Context context, LinkDataCredit credit) {
        if (credit == null) {
            return null;
        }
        if (LinkInfo.TYPE_NATIVE.equalsIgnoreCase(credit.linkType) && credit.multiplePackages != null) {
            // Sorted on a copy so the credit's own list keeps its order. The order comes from
            // PackageConfig's own comparison.
            List<LinkDataCredit.PackageConfig> packages = new ArrayList<>(credit.multiplePackages);
            Collections.sort(packages);
            for (LinkDataCredit.PackageConfig config : packages) {
                if (config != null && !TextUtils.isEmpty(config.linkUrl)
                        && canOpenNative(context, config.linkUrl, config.packageName)) {
                    return creditInfo(credit, config.linkUrl, config.packageName);
                }
            }
        }
        // Fallback used when no package qualifies or the link isn't native. An empty URL, or a
        // native URL whose app is missing, gives null.
        if (TextUtils.isEmpty(credit.linkUrl) || (LinkInfo.TYPE_NATIVE.equalsIgnoreCase(credit.linkType)
                && !canOpenNative(context, credit.linkUrl, credit.packageName))) {
            return null;
        }
        return creditInfo(credit, credit.linkUrl, credit.packageName);
    }

    /**
     * URL and package come from the chosen candidate and the rest from the credit, so a package
     * config keeps the credit's type.
     */
    private static LinkInfo creditInfo(LinkDataCredit credit, String linkUrl, String packageName) {
        LinkInfo info = new LinkInfo();
        info.type = credit.linkType;
        info.linkUrl = linkUrl;
        info.packageName = packageName;
        info.osVersion = credit.osVersion;
        info.appName = credit.appName;
        return info;
    }

    private static boolean canOpenNative(Context context, LinkDataAccount.LinkDetail detail) {
        return canOpenNative(context, detail.linkUrl, detail.packageName);
    }

    private static boolean canOpenNative(Context context, String linkUrl, String packageName) {
        try {
            // URI_INTENT_SCHEME accepts both intent: URIs and plain URIs. A plain URI yields an
            // intent with no component and no package, so only a given packageName gets checked.
            Intent intent = Intent.parseUri(linkUrl, Intent.URI_INTENT_SCHEME);
            // The package to check is the given one first, else the intent's component package,
            // else its explicit package.
            String pkg = !TextUtils.isEmpty(packageName) ? packageName
                    : intent.getComponent() != null ? intent.getComponent().getPackageName() : intent.getPackage();
            // With no package to check, or no context to check with, the link counts as openable.
            if (TextUtils.isEmpty(pkg) || context == null) {
                return true;
            }
            // Only the lookup's success matters. It throws NameNotFoundException when the package
            // is not installed, which returns false below, as a malformed URI also does.
            context.getPackageManager().getPackageInfo(pkg, 0);
            return true;
        } catch (URISyntaxException | PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
