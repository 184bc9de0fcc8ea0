/*
 * Handles an incoming deep link. It records the link and the caller's referrer in statistics, then
 * routes the link one of two ways. Without a pageType query parameter, it forwards the link to
 * VIPAgent with the scheme and host rewritten and finishes. With one, it shows a spinner while
 * VIPAgent looks up the business URL for that page type, and RouterBusinessUrlCallback acts on the
 * lookup's result.
 */
package com.heytap.vip.sdk.mvvm.view.ui;

import android.app.Activity;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.heytap.nearx.uikit.NearManager;
import com.heytap.nearx.theme1.com.color.support.dialog.app.NearRotatingSpinnerDialog;
import com.heytap.usercenter.accountsdk.tools.UCStatisticsHelper;
import com.heytap.vip.sdk.R;
import com.heytap.vip.sdk.VIPAgent;
import com.platform.usercenter.common.log.Logger2;
import com.vip.RouterBusinessUrlCallback;

import java.lang.reflect.Field;

public class RouterActivity extends AppCompatActivity {
    /**
     * Created only on the pageType path and otherwise stays null, which is why onDestroy checks
     * it.
     */
    public NearRotatingSpinnerDialog loadingDialog;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (getIntent() == null || getIntent().getData() == null) {
            finish();
            return;
        }
        Uri data = getIntent().getData();
        String dataString = getIntent().getDataString();
        String referrer = null;
        UCStatisticsHelper.StatBuilder builder = new UCStatisticsHelper.StatBuilder().logTag("106").eventId("RouterActivity").putInfo("uri", dataString);
        try {
            // If the reflective read fails, referrer becomes an empty string. Any other failure,
            // such as getReferrer returning null, reaches the outer catch and leaves referrer
            // null.
            if (getIntent().hasExtra("android.intent.extra.REFERRER_NAME") || getIntent().hasExtra("android.intent.extra.REFERRER")) {
                // Read the referrer the framework recorded for this activity
                try {
                    Field declaredField = Activity.class.getDeclaredField("mReferrer");
                    declaredField.setAccessible(true);
                    referrer = (String) declaredField.get(this);
                } catch (Exception e) {
                    Logger2.error(e);
                    referrer = "";
                }
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                referrer = getReferrer().getAuthority();
            }
        } catch (Exception e2) {
            Logger2.error(e2);
        }
        // The referrer is logged and sent to statistics before the link is validated, so links
        // with an empty data string are counted too.
        Logger2.info("referrer = " + referrer);
        builder.putInfo("referrerCompat", referrer).statistics();
        if (data == null || TextUtils.isEmpty(dataString)) {
            finish();
            return;
        }
        String queryParameter = data.getQueryParameter("pageType");
        if (TextUtils.isEmpty(queryParameter)) {
            VIPAgent.startLinkActivity(this, Uri.parse(dataString.replace(data.getScheme() + "://" + data.getHost(), "ucvip://vip.usercenter.heytap.com")));
            finish();
            return;
        }
        NearRotatingSpinnerDialog spinnerDialog = new NearRotatingSpinnerDialog(this);
        this.loadingDialog = spinnerDialog;
        if (!NearManager.isTheme2()) {
            this.loadingDialog.setTitle(R.string.default_loading_title);
        }
        this.loadingDialog.show();
        // The lookup receives the application context rather than this activity. The callback
        // receives this activity, the page type, and the Uri with its string form.
        VIPAgent.getVipBusinessUrl(getApplicationContext(), queryParameter, new RouterBusinessUrlCallback(this, queryParameter, data, dataString));
    }

    @Override
    public void onDestroy() {
        // Dismissing here stops a dialog that is still showing from outliving its window if the
        // activity is destroyed during the lookup.
        super.onDestroy();
        NearRotatingSpinnerDialog dialog = this.loadingDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
