/*
 * Shows the credit balance and the K币 balance from a ServiceListResult, with a red dot for
 * expiring credits taken from the sign-in info. setServiceList and setSignInfo store their data
 * and call notifyChanged. onBindView then looks up the views and runs updateCredits. updateCredits
 * decides the dot from the default account and the stored click date, writes both balances, and
 * installs click listeners that carry the login state. Because updateCredits writes to the bound
 * views, it depends on onBindView having run first.
 */
package com.platform.usercenter.vip;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.heytap.nearx.theme1.com.color.support.widget.NearHintRedDot;
import com.brivozo.preference.NearPreference;
import com.oppo.usercenter.R;
import com.platform.usercenter.newcommon.hepler.AmountFormatter;
import com.platform.usercenter.support.db.NewDBHandlerHelper;
import com.platform.usercenter.support.db.model.DBAccountEntity;
import com.platform.usercenter.vip.credits.net.GetSignInfoProtocol;
import com.platform.usercenter.vip.parser.HomepageServicelistProtocol;
import com.platform.usercenter.webview.WebViewPreferenceHelper;

import java.util.Calendar;

/**
 * Preference item for the credits (积分) section on the homepage.
 * <p>
 * Displays the user's current credits balance and K币 (kebi) balance
 * side by side. Each balance area is clickable. Also shows a red dot
 * indicator when points are expiring and the red dot has not been
 * clicked today.
 *
 */
public class PrefrerenceVipHomeCredit extends NearPreference {

    private View creditsArea;
    private NearHintRedDot creditsTipDot;
    private TextView creditsAmountView;
    private View kebiArea;
    private TextView kebiAmountView;

    /**
     * Latest data from the setters, applied again on each bind through updateCredits.
     */
    private HomepageServicelistProtocol.ServiceListResult serviceListResult;
    private GetSignInfoProtocol.GetSignInfoResult signInfo;

    public PrefrerenceVipHomeCredit(Context context) {
        super(context);
        init();
    }

    private void init() {
        setLayoutResource(R.layout.area_homepage_credits);
    }


    public void setSignInfo(GetSignInfoProtocol.GetSignInfoResult signInfo) {
        this.signInfo = signInfo;
        notifyChanged();
    }

    public void setServiceList(HomepageServicelistProtocol.ServiceListResult result) {
        this.serviceListResult = result;
        notifyChanged();
    }

    @Override
    protected void onBindView(View view) {
        super.onBindView(view);

        creditsArea = view.findViewById(R.id.ll_credits_area);
        kebiArea = view.findViewById(R.id.ll_kebi_area);
        creditsAmountView = view.findViewById(R.id.tv_credits_amount);
        kebiAmountView = view.findViewById(R.id.tv_kebi_amount);
        creditsTipDot = view.findViewById(R.id.chrd_credits_tip);
        creditsTipDot.setPointMode(1);
        updateCredits(serviceListResult);
    }

    public PrefrerenceVipHomeCredit(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * A default account with a non-empty auth token counts as logged in. Without one, isLogin
     * stays false and the dot keeps whatever visibility it had before.
     */
    public void updateCredits(final HomepageServicelistProtocol.ServiceListResult serviceListResult) {
        boolean isLogin = false;
        DBAccountEntity account = NewDBHandlerHelper.getDefaultAccount();
        if (account != null && !TextUtils.isEmpty(account.authToken)) {
            Calendar calendar = Calendar.getInstance();
            int today = calendar.get(Calendar.DAY_OF_YEAR);
            //得到点击红点的日期
            int redDotClickDate = WebViewPreferenceHelper.getCreditRedDotClicked(getContext(), account.ssoid);
            //判断today和redDotClickDate是否为同一天
            if (signInfo != null && signInfo.expiredAmount > 0 && today != redDotClickDate) {
                // For example, expiredAmount 30, today as day 120 and a recorded click on day 118
                // show the dot. A click recorded on day 120 hides it for the rest of that day.
                creditsTipDot.setVisibility(View.VISIBLE);
            } else {
                creditsTipDot.setVisibility(View.GONE);
            }
            isLogin = true;
        }

        final boolean finalIsLogin = isLogin;
        final DBAccountEntity finalAccount = account;
        // Without service data, the balances and click listeners stay as they were, though the dot
        // has already been decided above.
        if (serviceListResult == null) {
            return;
        }
        creditsAmountView.setText(serviceListResult.creditBalance);
        kebiAmountView.setText(AmountFormatter.trimTrailingZeros(AmountFormatter.fenToYuan(serviceListResult.kbBalance)));

        // The listeners capture the login flag and account as they were at this bind, so a later
        // login takes effect only after a rebind.
        creditsArea.setOnClickListener(new CreditClickListener(this,
                finalIsLogin, finalAccount, serviceListResult));

        kebiArea.setOnClickListener(new KbClickListener(this,
                finalIsLogin, serviceListResult));
    }

    public PrefrerenceVipHomeCredit(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }
}
