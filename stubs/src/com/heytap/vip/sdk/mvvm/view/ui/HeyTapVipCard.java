/*
 * Stand-in for the maker's VIP SDK card view (no registry serves it): the signed-in account's name (or a
 * sign-in button without one), read from the phone's account on each refresh and handed to the
 * card's result callback.
 */
package com.heytap.vip.sdk.mvvm.view.ui;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.heytap.usercenter.accountsdk.AccountAgent;
import com.heytap.usercenter.accountsdk.model.AccountEntity;
import com.heytap.vip.sdk.mvvm.model.data.VIPAccount;
import com.heytap.vip.sdk.mvvm.model.net.callback.VipAccountResultCallback;

public class HeyTapVipCard extends LinearLayout {
    /** The account part of the card (avatar and name). */
    public final View mAccountInfoView;
    private final ImageView avatar;
    private final TextView name;
    private final Button signIn;
    private VipAccountResultCallback callback;

    public HeyTapVipCard(Context context) {
        this(context, null);
    }

    public HeyTapVipCard(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        setPadding(pad, pad, pad, pad);
        LinearLayout info = new LinearLayout(context);
        info.setGravity(Gravity.CENTER_VERTICAL);
        avatar = new ImageView(context);
        avatar.setBackgroundColor(Color.rgb(0x2A, 0x7C, 0x3E));
        info.addView(avatar, new LayoutParams(pad * 3, pad * 3));
        name = new TextView(context);
        name.setPadding(pad, 0, 0, 0);
        name.setTextSize(18);
        info.addView(name);
        addView(info, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        mAccountInfoView = info;
        signIn = new Button(context);
        signIn.setText("Sign in");
        addView(signIn);
        refresh();
    }

    public void setCardDataResultCallback(VipAccountResultCallback callback) {
        this.callback = callback;
        refresh();
    }

    /** Reads the phone's account again and shows it. */
    public void refresh() {
        AccountEntity entity = AccountAgent.getAccountEntity(getContext(), getContext().getPackageName());
        VIPAccount account = new VIPAccount();
        account.isLogin = entity != null && entity.authToken != null;
        account.accountName = account.isLogin ? entity.accountName : null;
        name.setText(account.isLogin ? account.accountName : "");
        signIn.setVisibility(account.isLogin ? GONE : VISIBLE);
        if (callback != null) {
            callback.onVipAccountResult(account);
        }
    }

    public void hideSignInBtn() {
        signIn.setVisibility(GONE);
    }

    public void setAreaClickListener(OnClickListener listener) {
        setOnClickListener(listener);
    }

    public void setSignInBtnClickListener(OnClickListener listener) {
        signIn.setOnClickListener(listener);
    }

    public void setAvatarClickListener(OnClickListener listener) {
        avatar.setOnClickListener(listener);
    }

    /** The name shown, for a reader of the card. */
    public CharSequence getAccountName() {
        return name.getText();
    }

    public void destroy() {
        callback = null;
    }
}
