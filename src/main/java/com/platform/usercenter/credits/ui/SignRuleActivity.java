/*
 * Shows the sign-in rules as HTML-formatted text fetched for the current region and device.
 * onCreate sets the layout, injects the repository, finds the views and starts loadSignRule. The
 * error view also serves as the loading indicator and, when tapped, repeats the same request. On
 * success the error view is hidden and the markup is rendered into the text view; on failure a
 * toast shows the message and the result code goes to clientFailStatus.
 */
package com.platform.usercenter.credits.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import com.platform.usercenter.basic.core.mvvm.Resource;
import com.platform.usercenter.credits.R;
import com.platform.usercenter.credits.data.request.GetSignRuleRequest;
import com.platform.usercenter.credits.di.CreditComponentHolder;
import com.platform.usercenter.credits.repository.CreditDataSource;
import com.platform.usercenter.credits.util.DeviceContext;
import com.platform.usercenter.analytics.track.EventId;
import com.platform.usercenter.analytics.track.EventTracker;
import com.platform.usercenter.analytics.track.annotation.PageId;
import com.platform.usercenter.common.lib.utils.CustomToast;
import com.platform.usercenter.common.lib.utils.Views;
import com.platform.usercenter.support.eventbus.NetStatusErrorView;
import com.platform.usercenter.support.ui.BaseToolbarActivity;
import com.platform.usercenter.support.webview.ApkRegionInfo;

@PageId(pid = "credit_sign_rule")
public class SignRuleActivity extends BaseToolbarActivity {
    /**
     * Filled by the component injection in onCreate, before loadSignRule first reads it.
     */
    public CreditDataSource repository;

    private TextView ruleView;
    private NetStatusErrorView errorView;

    public static void start(Context context) {
        Intent intent = new Intent(context, SignRuleActivity.class);
        context.startActivity(intent);
    }

    private void loadSignRule() {
        // Loading is shown before every request, including retries from tapping the error view.
        errorView.startLoading();
        String region = ApkRegionInfo.getInstance().getRegion();
        GetSignRuleRequest request = new GetSignRuleRequest(region, DeviceContext.getInstance(this).getOsImei());
        repository.getSignRule(request).observe(this, resource -> {
            if (Resource.isSuccess(resource.status)) {
                errorView.endLoading();
                errorView.setVisibility(View.GONE);
                // Html.fromHtml turns the returned markup into styled text for the rule view.
                ruleView.setText(Html.fromHtml(resource.data));
            } else if (Resource.isError(resource.status)) {
                errorView.endLoading();
                CustomToast.showToast(this, resource.message);
                // The error view stays visible here, so a tap on it can retry the request.
                clientFailStatus(resource.code, errorView);
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        EventTracker.getInstance().trackEvent(EventId.BACK);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.layout_sign_rule);
        // Injection must come before loadSignRule, which reads repository.
        CreditComponentHolder.getInstance().getComponent().inject(this);
        // Enables nested scrolling on the scroll view, so its scrolls are passed to an enclosing
        // nested-scroll parent.
        ViewCompat.setNestedScrollingEnabled(Views.findViewById(this, R.id.scrollview), true);
        mToolbar.setTitle(getString(R.string.sign_rules));
        ruleView = Views.findViewById(this, R.id.rule);
        errorView = Views.findViewById(this, R.id.error_view);
        errorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadSignRule();
            }
        });
        loadSignRule();
    }
}
