/*
 * Stand-in for the VIP SDK's router callback (com.vip, a maker SDK no registry serves): when the
 * business page of a deep link's pageType is known, the link opens there with the link's other query
 * parameters; with no page it opens as the plain VIP link. The router screen then closes.
 */
package com.vip;

import android.net.Uri;
import android.text.TextUtils;

import com.heytap.vip.sdk.VIPAgent;
import com.heytap.vip.sdk.mvvm.view.ui.RouterActivity;

public class RouterBusinessUrlCallback implements VIPAgent.BusinessUrlCallback {
    private final RouterActivity activity;
    private final String pageType;
    private final Uri data;
    private final String dataString;

    public RouterBusinessUrlCallback(RouterActivity activity, String pageType, Uri data, String dataString) {
        this.activity = activity;
        this.pageType = pageType;
        this.data = data;
        this.dataString = dataString;
    }

    @Override
    public void onBusinessUrl(String url) {
        if (activity.isFinishing()) {
            return;
        }
        if (activity.loadingDialog != null) {
            activity.loadingDialog.dismiss();
        }
        if (TextUtils.isEmpty(url)) {
            VIPAgent.startLinkActivity(activity, Uri.parse(dataString.replace(data.getScheme() + "://" + data.getHost(),
                    "ucvip://vip.usercenter.heytap.com")));
        } else {
            Uri.Builder target = Uri.parse(url).buildUpon();
            for (String name : data.getQueryParameterNames()) {
                if (!"pageType".equals(name)) {
                    target.appendQueryParameter(name, data.getQueryParameter(name));
                }
            }
            VIPAgent.startLinkActivity(activity, target.build());
        }
        activity.finish();
    }
}
