/*
 * Opens the phone-verification help page in UcLoadingWebActivity. The URL is built from
 * ApiUrls.getHtmlBaseUrl() plus a fixed guide path and query, and the header title is taken from a
 * string resource.
 */
package com.platform.usercenter.account.presentation.sms;

import android.content.Intent;
import android.view.View;

import com.platform.usercenter.account.R;
import com.platform.usercenter.common.lib.utils.NoDoubleClickListener;
import com.platform.usercenter.common.util.UCDeviceInfoUtil;
import com.platform.usercenter.support.network.ApiUrls;
import com.platform.usercenter.support.webview.UcLoadingWebActivity;

class SmsInputGuideClickListener extends NoDoubleClickListener {
    final SmsInputVerifyCodeForeignFragment fragment;

    SmsInputGuideClickListener(SmsInputVerifyCodeForeignFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNoDoubleClick(View view) {
        Intent intent = new Intent(fragment.activity, UcLoadingWebActivity.class);
        String languageTag = UCDeviceInfoUtil.getLanguageTag();
        String bigFontStr = "";
        // The comparison ignores case, so a tag of "ZH-cn" also adds "&isbigfont=true"; every
        // other language tag leaves the query with only isTranslucentBar=false.
        if ("zh-CN".equalsIgnoreCase(languageTag)) {
            bigFontStr = "&isbigfont=true";
        }
        // "extra_url" and "extra_head_view_title" are the extra keys this intent sets for the web
        // activity.
        intent.putExtra("extra_url",
                ApiUrls.getHtmlBaseUrl() + "html/guidePhone.html?isTranslucentBar=false" + bigFontStr);
        intent.putExtra("extra_head_view_title",
                fragment.getString(R.string.safe_verification_send_verification_mobile_code_error_title));
        fragment.startActivity(intent);
    }
}
