/*
 * Clickable text span that opens UserCenterLoginActivity when tapped. It passes its content string
 * in a Bundle under key "content", stored as the "bundle" extra, and draws the link text without
 * an underline.
 */
package com.platform.usercenter.account.widget;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.platform.usercenter.account.presentation.login.UserCenterLoginActivity;

public class LoginLinkSpan extends ClickableSpan {

    private String content;

    public LoginLinkSpan(String content) {
        super();
        this.content = content;
    }

    @Override
    public void onClick(View widget) {
        Intent intent = new Intent(widget.getContext(), UserCenterLoginActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("content", content);
        intent.putExtra("bundle", bundle);
        widget.getContext().startActivity(intent);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // super.updateDrawState is not called, so ClickableSpan's default link color is not
        // applied either. The only paint change is turning the underline off.
        ds.setUnderlineText(false);
    }
}
