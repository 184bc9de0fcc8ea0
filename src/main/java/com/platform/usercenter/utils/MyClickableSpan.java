/*
 * A clickable text span that opens the privacy policy for content "private", the user terms for
 * "account", and otherwise runs the supplied callback. It is drawn without an underline.
 */
package com.platform.usercenter.utils;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.platform.usercenter.AppContext;
import com.platform.usercenter.support.ui.ModeMenuContainerActivity;

public class MyClickableSpan extends ClickableSpan {
    /**
     * The "" default keeps the equals checks in onClick from failing when the callback constructor
     * is used.
     */
    private String content = "";
    private SpanCallback callback;

    public MyClickableSpan(String content) {
        this.content = content;
    }

    public interface SpanCallback {
        void onClick();
    }

    public MyClickableSpan(SpanCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(View widget) {
        if (content.equals("private")) {
            ModeMenuContainerActivity.startPrivacyPolicyPage(AppContext.context);
        } else if (content.equals("account")) {
            ModeMenuContainerActivity.startModeContainer(AppContext.context, ModeMenuContainerActivity.MODE_USER_TERM);
        } else if (callback != null) {
            callback.onClick();
        }
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // super is not called, so ClickableSpan's link colour is not applied and the text keeps
        // its normal colour.
        ds.setUnderlineText(false);
    }
}
