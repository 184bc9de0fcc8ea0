/*
 * Holds one openable link, filled by Builder or directly through its public fields, and launches
 * it with open. open decides by type alone. NATIVE parses the URL as an intent URI and may pin it
 * to packageName; every other type, WEB and INSTANT included, becomes a plain VIEW intent.
 * Failures are logged and reported as false.
 */
package com.platform.usercenter.newcommon.router;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.platform.usercenter.annotation.Keep;
import com.platform.usercenter.common.lib.utils.UCLogUtil;

import java.net.URISyntaxException;

/**
 * One way to open a link on this device (see LinkInfoHelp): a native intent URI or a web page.
 */
@Keep
public class LinkInfo {
    public static final String TYPE_NATIVE = "NATIVE";
    public static final String TYPE_WEB = "WEB";
    public static final String TYPE_INSTANT = "INSTANT";

    public String type;
    public String linkUrl;
    public String packageName;
    public String osVersion;
    public String appName;
    /** Where an instant-app link was opened from (reported with the link). */
    public String instantScene;

    public boolean isTypeInstant() {
        // The comparison ignores case, so "instant" also matches.
        return TYPE_INSTANT.equalsIgnoreCase(type);
    }

    public void setInstantScence(String scene) {
        this.instantScene = scene;
    }

    /**
     * Opens the link: a NATIVE link starts the intent its URI describes, any other link shows the
     * page in a browser. Returns false when nothing could open it.
     */
    public boolean open(Context context) {
        if (context == null || TextUtils.isEmpty(linkUrl)) {
            return false;
        }
        try {
            Intent intent;
            if (TYPE_NATIVE.equalsIgnoreCase(type)) {
                // The URI's intent syntax supplies action, component and extras; a malformed URI
                // throws URISyntaxException.
                intent = Intent.parseUri(linkUrl, Intent.URI_INTENT_SCHEME);
                // An explicit component in the URI already fixes the target, so the package is
                // added only to implicit intents.
                if (!TextUtils.isEmpty(packageName) && intent.getComponent() == null) {
                    intent.setPackage(packageName);
                }
            } else {
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse(linkUrl));
            }
            if (!(context instanceof android.app.Activity)) {
                // Starting from a non-activity context requires a new task.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
            return true;
        } catch (URISyntaxException | ActivityNotFoundException | SecurityException e) {
            // SecurityException covers targets that are not exported or that need a permission;
            // each of the three failures returns false instead of crashing the caller.
            UCLogUtil.e("LinkInfo open failed: " + e);
            return false;
        }
    }

    /**
     * Sets the type, URL and package. Each setter returns the same builder, and build hands back
     * the single instance it filled, so building twice yields the same object.
     */
    public static class Builder {
        private final LinkInfo info = new LinkInfo();

        public Builder setPackageName(String packageName) {
            info.packageName = packageName;
            return this;
        }

        public Builder setUri(String uri) {
            info.linkUrl = uri;
            return this;
        }

        public Builder setType(String type) {
            info.type = type;
            return this;
        }

        public LinkInfo build() {
            return info;
        }
    }
}
