/*
 * Builds the intent for the web help page shown when the foreign flow's code does not arrive. The
 * URL is the HTML base plus a fixed page path and query, with a large-font flag added for one
 * language tag. The page title comes from the fragment's strings, and the fragment starts the
 * activity.
 */
package com.platform.usercenter.account.presentation.sms;

import android.content.Intent;
import android.view.View;

import com.platform.usercenter.account.R;
import com.platform.usercenter.common.util.UCDeviceInfoUtil;
import com.platform.usercenter.support.network.ApiUrls;
import com.platform.usercenter.support.webview.UcLoadingWebActivity;

/**
 * Opens the "code not received" help page of the foreign flow in a web activity.
 */
class ForeignNoReceiveCodeClickListener implements View.OnClickListener {
    final SmsInputVerifyCodeForeignFragment fragment;

    ForeignNoReceiveCodeClickListener(SmsInputVerifyCodeForeignFragment smsInputVerifyCodeFragment) {
        this.fragment = smsInputVerifyCodeFragment;
    }

    @Override
    public void onClick(View view) {
        // Uses the fragment's activity field as the context, so that field must be set when the
        // click happens.
        Intent intent = new Intent(this.fragment.activity, UcLoadingWebActivity.class);
        String bigFontParam = "";
        // The large-font query flag is added only for the zh-CN language tag. It is appended after
        // the existing query, so it starts with '&'.
        if ("zh-CN".equalsIgnoreCase(UCDeviceInfoUtil.getLanguageTag())) {
            bigFontParam = "&isbigfont=true";
        }
        // Example: with a base of B, a zh-CN device gets
        // Bhtml/guidePhone.html?isTranslucentBar=false&isbigfont=true, while any other tag ends at
        // false.
        intent.putExtra("extra_url", ApiUrls.getHtmlBaseUrl() + "html/guidePhone.html?isTranslucentBar=false" + bigFontParam);
        intent.putExtra("extra_head_view_title", this.fragment.getString(R.string.safe_verification_send_verification_mobile_code_error_title));
        this.fragment.startActivity(intent);
    }
}
