/*
 * Holds a server link as a public list of LinkDetail entries, one for each way of opening it; both
 * classes carry the @Keep annotation.
 */
package com.platform.usercenter.newcommon.router;

import com.platform.usercenter.annotation.Keep;

import java.util.List;

/**
 * A link as the server sends it: the ways to open one target, best first (for example the native
 * page of an app, then a web page).
 */
@Keep
public class LinkDataAccount {

    /**
     * Entries are in the order the server sends them, best way first.
     */
    public List<LinkDetail> linkDetail;

    @Keep
    public static class LinkDetail {
        /** "NATIVE" (an intent URI), "WEB" (a page URL) or "custom_webview". */
        public String linkType;
        /**
         * The target itself, to be read according to linkType.
         */
        public String linkUrl;
        /** The package that serves a NATIVE link. */
        public String packageName;
        /** The lowest ROM version the link works on, or empty. */
        public String osVersion;
        public String appName;
    }
}
