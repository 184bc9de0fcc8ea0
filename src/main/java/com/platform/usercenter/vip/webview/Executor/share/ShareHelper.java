/*
 * Shares a page's title, text and link. A named channel gets an ACTION_SEND text intent aimed at
 * its app's package, after a check that the app is installed. ShowShareMenu first shows a dialog
 * of the channels and then shares again with the one picked. Results come back only through
 * ShareListener, which every path answers once.
 */
package com.platform.usercenter.vip.webview.Executor.share;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;

import com.oppo.usercenter.R;

/**
 * Shares a page's title, text and link to a channel app (WeChat, QQ, Facebook) with the system's
 * send intent addressed to that app, or lets the user pick the channel from the share menu.
 */
public final class ShareHelper {

    /** The channels a page can share to, each with its app's package and its menu label. */
    public enum ShareType {
        Wechat("com.tencent.mm", R.string.web_share_wechat),
        QQ("com.tencent.mobileqq", R.string.web_share_qq),
        Facebook("com.facebook.katana", R.string.web_share_facebook),
        /**
         * ShowShareMenu has no package and no label: it only asks for the menu and never appears
         * in it.
         */
        ShowShareMenu(null, 0);

        public final String packageName;
        public final int label;

        ShareType(String packageName, int label) {
            this.packageName = packageName;
            this.label = label;
        }
    }

    /** Told once: the channel the content went to, or why nothing was shared. */
    public interface ShareListener {
        void onShared(ShareType type);

        void onFailed(String reason);
    }

    /**
     * The menu's items in order; a tapped index picks its channel from this same array, so labels
     * and channels stay aligned.
     */
    private static final ShareType[] CHANNELS = {ShareType.Wechat, ShareType.QQ, ShareType.Facebook};

    private ShareHelper() {
    }

    public static void share(Activity activity, String title, String content, String url, ShareType type,
                             ShareListener listener) {
        if (type == ShareType.ShowShareMenu) {
            showShareMenu(activity, title, content, url, listener);
            return;
        }
        // A missing app fails before any intent is built, with the enum name followed by " not
        // installed" as the reason.
        if (!isInstalled(activity, type.packageName)) {
            listener.onFailed(type.name() + " not installed");
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        // setPackage sends the intent to that one app instead of opening the system chooser.
        intent.setPackage(type.packageName);
        intent.putExtra(Intent.EXTRA_SUBJECT, title);
        // The content and the url are joined by a space, or only the non-empty one is used:
        // content "Hi" and url "u" give "Hi u", and an empty content sends just "u".
        String text = TextUtils.isEmpty(content) ? url : (TextUtils.isEmpty(url) ? content : content + " " + url);
        intent.putExtra(Intent.EXTRA_TEXT, text);
        try {
            activity.startActivity(intent);
        } catch (Exception e) {
            listener.onFailed(e.getMessage());
            return;
        }
        // Success means the target app was started, not that the user finished sharing there.
        listener.onShared(type);
    }

    private static void showShareMenu(final Activity activity, final String title, final String content,
                                      final String url, final ShareListener listener) {
        CharSequence[] labels = new CharSequence[CHANNELS.length];
        for (int i = 0; i < CHANNELS.length; i++) {
            labels[i] = activity.getString(CHANNELS[i].label);
        }
        // Each way out of the menu answers once: a channel, the cancel button, or dismissing it.
        final boolean[] answered = {false};
        new AlertDialog.Builder(activity)
                .setTitle(R.string.web_share_title)
                .setItems(labels, (dialog, which) -> {
                    // Marked as answered before sharing, so the dismiss that follows a tapped item
                    // does not also report "cancel".
                    answered[0] = true;
                    // The picked channel goes back through share, which runs the install check and
                    // answers the listener itself.
                    share(activity, title, content, url, CHANNELS[which], listener);
                })
                .setNegativeButton(android.R.string.cancel, null)
                .setOnDismissListener(dialog -> {
                    // The cancel button, the back key and a tap outside the dialog all end here
                    // without a choice, and report "cancel" once.
                    if (!answered[0]) {
                        answered[0] = true;
                        listener.onFailed("cancel");
                    }
                })
                .show();
    }

    private static boolean isInstalled(Activity activity, String packageName) {
        try {
            // getPackageInfo throws NameNotFoundException for a package that is not installed or
            // not visible to this app.
            activity.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
