/*
 * Shows the existing account that already owns the entered phone number or email: nickname,
 * account, registration year and avatar. It offers login, register and a bottom text link.
 * newInstance sets the arguments, onCreateView reads them, and initViews fills the views and gives
 * each of the three listeners this fragment. onAttach must run first because initViews uses the
 * activity stored there.
 */
package com.platform.usercenter.account.presentation.sms;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.brivozo.widget.NearButton;
import com.platform.usercenter.account.R;
import com.platform.usercenter.common.lib.utils.UCLogUtil;
import com.platform.usercenter.support.image.ImageLoader;
import com.platform.usercenter.support.ui.BaseCommonFragment;
import com.platform.usercenter.support.widget.SuitableFontTextView;
import com.platform.usercenter.utils.ActivityHelper;
import com.platform.usercenter.utils.DataMaskUtil;

import java.text.SimpleDateFormat;
import java.util.Date;

public class UnbindMobileEmailFragment extends BaseCommonFragment {
    String processToken;
    String countryCode;
    private SuitableFontTextView titleView;
    private SuitableFontTextView nickNameView;
    private SuitableFontTextView accountView;
    private SuitableFontTextView regTimeView;
    private ImageView avatarView;
    private String avatar;
    private String userName;
    private long registerTime;
    private NearButton loginButton;
    private NearButton registerButton;
    SmsLoginActivity activity;
    private TextView bottomTextView;
    private String accountName;
    String redirectUrl;
    /**
     * Set only in initViews, to "email" or "mobile"; null until the view has been created.
     */
    String accountType;
    String mobile;
    /**
     * Arguments are read only when the bundle has a userName key; without it every field keeps its
     * default of null or 0.
     */
    private void loadArguments() {
        Bundle args = getArguments();
        if (args.containsKey("userName")) {
            userName = args.getString("userName");
            // Milliseconds, as later passed to Date; 0 when the key is absent.
            registerTime = args.getLong("registerTime", 0L);
            countryCode = args.getString("countryCallingCode");
            processToken = args.getString("processToken");
            avatar = args.getString("avatar");
            accountName = args.getString("accountName");
            redirectUrl = args.getString("redirectUrl");
            mobile = args.getString("mobile");
        }

    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host must be an SmsLoginActivity, or this cast throws ClassCastException.
        this.activity = (SmsLoginActivity) activity;
        UCLogUtil.d("UnbindMobileEmailFragment : onAttach()");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_onekey_reg_unbind_account, container, false);
        // Must come before initViews, which reads the fields filled here.
        loadArguments();
        initViews(view);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected String currentPageId() {
        return null;
    }

    public static UnbindMobileEmailFragment newInstance(Bundle args) {
        UnbindMobileEmailFragment f = new UnbindMobileEmailFragment();
        // Arguments set through setArguments survive fragment re-creation by the system, unlike
        // constructor parameters.
        f.setArguments(args);
        return f;
    }

    @SuppressLint({"WrongViewCast", "NewApi"})
    private void initViews(View view) {
        activity.setToolbarTitle(getString(R.string.telphone_has_bean_regs_tips));
        titleView = view.findViewById(R.id.tv_unbind_account_title);
        bottomTextView = view.findViewById(R.id.tvBottomText);
        nickNameView = view.findViewById(R.id.tv_nick_name);
        accountView = view.findViewById(R.id.tv_account);
        regTimeView = view.findViewById(R.id.tv_reg_time);
        avatarView = view.findViewById(R.id.user_avatar_img);
        loginButton = view.findViewById(R.id.btn_login);
        registerButton = view.findViewById(R.id.btn_register);

        if (!TextUtils.isEmpty(mobile) && mobile.contains("@")) {
            accountType = "email";
            String titleTips = String.format(getString(R.string.email_has_bean_regs_long_tips), DataMaskUtil.maskEmail(mobile));
            titleView.setText(titleTips);
        } else {
            accountType = "mobile";
            // The mobile title shows countryCode and accountName as given, with no masking applied
            // here.
            String titleTips = String.format(getString(R.string.telphone_has_bean_regs_long_tips), countryCode, accountName);
            titleView.setText(titleTips);
        }


        // Each listener receives this fragment, so it can read the package-visible fields
        // processToken, redirectUrl, accountType and mobile.
        loginButton.setOnClickListener(new UnbindMobileEmailLoginClickListener(this));
        bottomTextView.setOnClickListener(new UnbindMobileEmailWebClickListener(this));
        registerButton.setOnClickListener(new UnbindMobileEmailSmsEventListener(this));
        ActivityHelper f = new ActivityHelper(activity);
        nickNameView.setText(userName);
        // The account line always shows country code plus accountName, on the email branch too.
        accountView.setText(countryCode + " " + accountName);
        // Only the year of registerTime is shown, in the default time zone, followed by the
        // localized year label.
        regTimeView.setText(new SimpleDateFormat("yyyy").format(new Date(registerTime)) + getString(R.string.date_set_label_year));
        // The default avatar drawable is passed for both image fallbacks, so nothing else is shown
        // while loading or when avatar is missing.
        ImageLoader.getInstance().loadImage(activity, avatar, R.drawable.icon_avatar_default, R.drawable.icon_avatar_default, avatarView);
    }

}
