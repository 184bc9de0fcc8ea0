/*
 * A read-only username display that shows the region prefix in front of the fixed username text
 * only for phone-format input. setUsernameText and setCountryCodeText both re-evaluate the prefix
 * visibility from the current username. getText concatenates the region and username in the same
 * way as the editable field.
 */
package com.platform.usercenter.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.platform.usercenter.ac.components.HtClient;
import com.platform.usercenter.ac.components.ComponentException;
import com.platform.usercenter.ac.ui.api.IHeytapProvider;
import com.platform.usercenter.ac.utils.StringUtils2;
import com.platform.usercenter.account.R;
import com.platform.usercenter.common.log.Logger2;

public class AccountUserNameTextView extends RelativeLayout {

    private ViewGroup regionLayout;
    private TextView regionView;
    private ImageView clearFixImage;
    private TextView userNameFixTv;

    public AccountUserNameTextView(Context context) {
        super(context);
        initView();
    }

    public AccountUserNameTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void updateRegionVisibility(String text) {
        // The prefix shows only for text of 6 or more characters that passes isMobileFormat;
        // anything else, including null or empty, hides it.
        if (!TextUtils.isEmpty(text) && text.length() >= 6) {
            if (StringUtils2.isMobileFormat(text)) {
                // 显示region eg.+86
                regionLayout.setVisibility(View.VISIBLE);
                return;
            }
        }
        regionLayout.setVisibility(View.GONE);
    }

    private void findViews() {
        userNameFixTv = findViewById(R.id.account_login_username_fix_tv);
        regionLayout = findViewById(R.id.account_login_fix_username_region_fix_layout);
        regionView = findViewById(R.id.account_login__fix_username_region_fix_tv);
        clearFixImage = findViewById(R.id.account_login_username_clear_fix_iv);
    }

    private void initView() {
        RelativeLayout.inflate(getContext(), R.layout.layout_account_login_username_text, this);
        findViews();
        setupExtras();
    }

    public String getRegion() {
        return regionView.getText().toString();
    }

    /**
     * The region text is included even when its layout is hidden, because hiding does not clear
     * it.
     */
    public CharSequence getText() {
        CharSequence region = regionView.getText();
        String regionString = region != null ? region.toString() : "";
        CharSequence username = userNameFixTv.getText();
        String usernameString = username != null ? username.toString() : "";
        return regionString + usernameString;
    }

    public String getUserName() {
        return userNameFixTv.getText().toString();
    }

    public void setCountryCodeText(String countryCode) {
        try {
            // The session is updated before the view. If the provider lookup throws
            // ComponentException, it is logged and the label is still set.
            HtClient.get().getComponentService().getProvider(IHeytapProvider.class).getSession().setCallingCode(countryCode);
        } catch (ComponentException e) {
            Logger2.logThrowable(e);
        }
        regionView.setText(countryCode);
        // Re-checks visibility against the username already shown, since the code may arrive
        // before or after it.
        updateRegionVisibility(userNameFixTv.getText().toString());
    }

    public void setImgClearListener(View.OnClickListener listener) {
        if (listener != null) {
            clearFixImage.setOnClickListener(listener);
        }
    }

    public void setUsernameText(String username) {
        userNameFixTv.setText(username);
        // The same 6-character phone-format rule decides whether the prefix appears beside the new
        // name.
        updateRegionVisibility(username);
    }

    private void setupExtras() {
    }
}
