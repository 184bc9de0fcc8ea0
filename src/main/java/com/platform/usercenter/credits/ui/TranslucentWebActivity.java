/*
 * Hosts a web page in a translucent activity with a transparent status bar, reached through its
 * router path. onCreate takes the URL from the "extra_url" intent extra and falls back to the
 * injected extraUrl field. If neither has text, the activity closes at once. Otherwise it places a
 * CreditWebExtFragment with that URL and fixed layout options into the container.
 */
package com.platform.usercenter.credits.ui;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.heytap.nearx.uikit.utils.NearThemeOverlay;
import com.platform.usercenter.common.log.Logger2;
import com.platform.usercenter.credits.R;
import com.platform.usercenter.credits.core.base.CreditWebExtFragment;
import com.platform.usercenter.utils.StatusBarUtil;

@Route(path = "/Webview/translucentWeb")
public class TranslucentWebActivity extends AppCompatActivity {

    @Autowired(name = "extra_url")
    public String extraUrl;

    @Override
    public void finish() {
        super.finish();
        // Passing 0 for both animations closes the page without a transition.
        overridePendingTransition(0, 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.translucentStatusBar(this);
        StatusBarUtil.setStatusBarIconTint(getWindow(), true);
        NearThemeOverlay.getInstance().applyThemeOverlays(this);
        setContentView(R.layout.activity_translucent_web);
        String url;
        // The intent extra wins; extraUrl has a value only if its injector ran earlier, since
        // onCreate never calls it.
        if (!TextUtils.isEmpty(this.getIntent().getStringExtra("extra_url"))) {
            url = this.getIntent().getStringExtra("extra_url");
        } else {
            if (!TextUtils.isEmpty(extraUrl)) {
                url = extraUrl;
            } else {
                Logger2.warning("TranslucentWebActivity", "url is null");
                this.finish();
                return;
            }
        }
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        bundle.putString("layout_type_key", "layout_type_normal");
        bundle.putInt("toolbar_type", 1);
        bundle.putBoolean("is_loading_default", false);
        // commitAllowingStateLoss lets the commit go through even after state has been saved, at
        // the cost of losing this transaction if that state is restored.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_web_container, CreditWebExtFragment.newInstance(bundle))
                .commitAllowingStateLoss();
    }
}
