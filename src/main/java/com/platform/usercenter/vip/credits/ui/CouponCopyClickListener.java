/*
 * Copies the gift's coupon code to the system clipboard and then confirms with a copy-success
 * toast. The clipboard API is chosen by platform level: ClipData on Honeycomb and later, the older
 * text clipboard below it.
 */
package com.platform.usercenter.vip.credits.ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import com.platform.usercenter.common.lib.utils.CustomToast;
import com.platform.usercenter.common.lib.utils.Version;
import com.platform.usercenter.vip.credits.R;
import com.platform.usercenter.vip.credits.net.GetSignGiftDetailProtocol;

class CouponCopyClickListener implements View.OnClickListener {
    final SignGiftDetailActivity activity;
    final GetSignGiftDetailProtocol.GetSignGiftDetailResult result;

    CouponCopyClickListener(SignGiftDetailActivity activity, GetSignGiftDetailProtocol.GetSignGiftDetailResult result) {
        this.activity = activity;
        this.result = result;
    }

    @Override
    public void onClick(View v) {
        if (Version.hasHoneycomb()) {
            ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
            // The label is null, so the clip holds only the coupon text as the primary clip.
            ClipData clip = ClipData.newPlainText(null, result.couponCode);
            clipboard.setPrimaryClip(clip);
        } else {
            // Below Honeycomb only android.text.ClipboardManager exists, and it takes plain text
            // through setText.
            android.text.ClipboardManager clipboard = (android.text.ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setText(result.couponCode);
        }
        // The toast follows the copy in both branches.
        CustomToast.showToast(activity.getSelfContext(), R.string.copy_success);
    }
}
