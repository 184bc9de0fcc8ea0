/*
 * Acts as a trampoline. It resolves the credits instructions URL and forwards it, with the caller
 * package and region, to CreditMarketNewActivity. It then finishes itself so it doesn't remain in
 * the back stack.
 */
package com.platform.usercenter.credits;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.platform.usercenter.common.log.Logger2;
import com.platform.usercenter.credits.ui.CreditMarketNewActivity;
import com.platform.usercenter.credits.util.CreditsUrlConfig;
import com.platform.usercenter.support.ui.BaseCommonActivity;
import com.platform.usercenter.support.url.BaseUrlProvider;
import com.platform.usercenter.support.webview.WebViewHelper;
import com.platform.usercenter.support.webview.ApkRegionInfo;
import com.platform.usercenter.tools.device.DeviceUtils2;

/**
 * @Description: 积分介绍
 */
public class CreditsInstructionsActivity extends BaseCommonActivity {

    protected String getLoadUrl() {
        String instructionsUrl = CreditsUrlConfig.getInstance().instructionsUrl;
        // A configured URL takes precedence; null or empty falls through to the built-in page.
        if (!TextUtils.isEmpty(instructionsUrl)) {
            Logger2.log("h5 fixed getLoadUrl creditInstructions:" + instructionsUrl);
            return instructionsUrl;
        }
        // The relative path is appended directly, so the base URL must already end with a slash;
        // the language tag fills the single %s.
        return BaseUrlProvider.getBaseUrl() + String.format("members/credits_simple_sdk.html?language=%s&isbigfont=true",
                DeviceUtils2.getLanguageTag());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        WebViewHelper.init(this);

        String url = getLoadUrl();

        Intent intent = new Intent(this, CreditMarketNewActivity.class);
        intent.putExtra("KEY_FROM_PKG", ApkRegionInfo.getInstance().getPackageName());
        intent.putExtra("KEY_BUZ_REGION", ApkRegionInfo.getInstance().getRegion());
        intent.putExtra("url", url);
        startActivity(intent);
        // finish() follows startActivity, so back navigation from the market page skips this
        // screen.
        finish();
    }
}
