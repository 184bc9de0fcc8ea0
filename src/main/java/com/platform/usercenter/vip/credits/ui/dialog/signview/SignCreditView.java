/*
 * Shows the sign-in success header together with the credits earned, the current credit balance
 * and the number of consecutive sign-in days. initViews caches the eight child views once, and
 * bindData overwrites every one of them from a SignResult, so calling it again fully refreshes the
 * panel. No clicks are handled and the ActionListener is never invoked.
 */
package com.platform.usercenter.vip.credits.ui.dialog.signview;

import android.text.TextUtils;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import com.platform.usercenter.common.lib.utils.Views;
import com.platform.usercenter.vip.credits.R;
import com.platform.usercenter.vip.credits.net.SignProtocol;

/**
 * <p>签到成功积分View</p>
 */
public class SignCreditView extends BaseSignView {

    private ImageView image;
    private TextView title;
    private TextView credit;
    private TextView creditTotalTitle;
    private TextView creditTotal;
    private TextView signDaysTitle;
    private TextView signDays;
    private TextView signDaysUnit;

    private SignProtocol.SignResult signResult;

    public SignCreditView(ViewStub viewStub) {
        super(viewStub);
    }

    @Override
    protected void initViews() {
        image = Views.findViewById(view, R.id.image);
        title = Views.findViewById(view, R.id.title);
        credit = Views.findViewById(view, R.id.credit);
        creditTotalTitle = Views.findViewById(view, R.id.creadit_total_title);
        creditTotal = Views.findViewById(view, R.id.credit_total);
        signDaysTitle = Views.findViewById(view, R.id.sign_days_title);
        signDays = Views.findViewById(view, R.id.sign_days);
        signDaysUnit = Views.findViewById(view, R.id.sign_days_unit);
    }

    @Override
    public void bindData(SignProtocol.SignResult signResult) {
        this.signResult = signResult;
        image.setImageResource(R.drawable.ic_sign_success_header);
        title.setText(R.string.sign_success);
        String creditReward = credit.getContext().getString(R.string.sign_get_credit, signResult.signCredit);
        credit.setText(creditReward);
        creditTotalTitle.setText(R.string.credit_balance);

        // A null or empty balance string shows as 0; any other text is shown as given, without
        // parsing.
        String creditTotalValue = TextUtils.isEmpty(signResult.creditBalance) ? String.valueOf(0) : signResult.creditBalance;
        creditTotal.setText(creditTotalValue);
        signDaysTitle.setText(R.string.keep_sign_in);
        // continuousTimes is printed as its decimal value, with the day unit in a separate view.
        signDays.setText(String.valueOf(signResult.continuousTimes));
        signDaysUnit.setText(R.string.unit_day);
    }
}
