/*
 * Handles the network result of loading the sign-in rules for SignRuleActivity, writing straight
 * into that activity's errorView and ruleText fields. Both callbacks return early when the
 * activity is finishing, and end the loading state before anything else. Failures go to the
 * activity's clientFailStatus along with the error view.
 */
package com.platform.usercenter.vip.credits.ui;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import com.platform.usercenter.common.lib.utils.CustomToast;
import com.platform.usercenter.support.network.ResponseCallback;
import com.platform.usercenter.vip.credits.net.CreditCommonResponse;

/**
 * @描述: 签到规则加载回调
 */
class SignRuleCallback implements ResponseCallback<CreditCommonResponse<String>> {
    final SignRuleActivity activity;

    SignRuleCallback(SignRuleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(CreditCommonResponse<String> creditCommonResponse) {
        if (activity.isFinishing()) {
            return;
        }
        activity.errorView.endLoading();
        // Success needs a non-null response with non-empty data, which is rendered as HTML;
        // anything else takes the failure branch.
        if (creditCommonResponse != null && !TextUtils.isEmpty(creditCommonResponse.data)) {
            activity.errorView.setVisibility(View.GONE);
            activity.ruleText.setText(Html.fromHtml(creditCommonResponse.data));
        } else {
            if (creditCommonResponse != null) {
                CustomToast.showToast(activity.getSelfContext(), creditCommonResponse.getMessage());
                activity.clientFailStatus(creditCommonResponse.getCode(), activity.errorView);
            } else {
                // With no response object there is no server code, so the fixed status 3 is passed
                // instead.
                activity.clientFailStatus(3, activity.errorView);
            }
        }
    }

    @Override
    public void onError(int status) {
        if (activity.isFinishing()) {
            return;
        }
        activity.errorView.endLoading();
        activity.clientFailStatus(status, activity.errorView);
    }
}
