/*
 * Screen that shows the sign-in rules fetched from the server. onCreate sets the layout, enables
 * nested scrolling on the scroll view and binds ruleText and errorView. It then calls loadRule,
 * which starts the loading view and sends the rule request whose reply goes to SignRuleCallback. A
 * click on the error view calls loadRule again through SignRuleRetryListener.
 */
package com.platform.usercenter.vip.credits.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import com.platform.usercenter.common.lib.utils.Views;
import com.platform.usercenter.support.eventbus.NetStatusErrorView;
import com.platform.usercenter.support.ui.BaseToolbarActivity;
import com.platform.usercenter.support.webview.StatisticsManager;
import com.platform.usercenter.utils.DeviceContext;
import com.platform.usercenter.vip.credits.R;
import com.platform.usercenter.vip.credits.net.GetSignRuleProtocol;

public class SignRuleActivity extends BaseToolbarActivity {

    TextView ruleText;
    NetStatusErrorView errorView;

    final void loadRule() {
        errorView.startLoading();
        String fromPackageName = StatisticsManager.getInstance().getFromPkgName();
        // No account is read before this request, so it is sent even when no user is signed in;
        // its first argument is null.
        GetSignRuleProtocol.GetSignRuleParam param = new GetSignRuleProtocol.GetSignRuleParam(null,
                fromPackageName, DeviceContext.getInstance(this).getOsImei());
        SignRuleCallback callback = new SignRuleCallback(this);
        new GetSignRuleProtocol().sendRequestByJson(hashCode(), param, callback);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.layout_sign_rule);
        ViewCompat.setNestedScrollingEnabled(Views.findViewById(this, R.id.scrollview), true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.color_actionbar_back_normal);
        mToolbar.setTitle(getString(R.string.sign_rules));

        ruleText = Views.findViewById(this, R.id.rule);
        // errorView must be bound before loadRule runs, since loadRule calls startLoading on it.
        errorView = Views.findViewById(this, R.id.error_view);
        errorView.setOnClickListener(new SignRuleRetryListener(this));
        loadRule();
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, SignRuleActivity.class));
    }
}
