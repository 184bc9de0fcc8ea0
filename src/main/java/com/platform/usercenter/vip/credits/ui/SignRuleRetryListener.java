/*
 * Retry handler for the rules screen's error view; each click sends the rule request again through
 * loadRule.
 */
package com.platform.usercenter.vip.credits.ui;

import android.view.View;

class SignRuleRetryListener implements View.OnClickListener {
    final SignRuleActivity activity;

    SignRuleRetryListener(SignRuleActivity ruleActivity) {
        activity = ruleActivity;
    }

    @Override
    public void onClick(View v) {
        activity.loadRule();
    }
}
