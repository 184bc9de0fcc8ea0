/*
 * Binds the homepage header: the avatar, user name, account name, a sign-in button and the click
 * targets around them. setProfileInfo and setSignInInfo store their data and call notifyChanged,
 * and onBindView looks up the views and calls updateHeader. updateHeader styles the button and
 * fills the fields from the profile or, when there is none, from the local default account. It
 * then picks the click listeners by whether any local account exists. bindUserName chooses between
 * showing the name and showing an edit prompt.
 */
package com.platform.usercenter.vip;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.brivozo.preference.NearPreference;
import com.oppo.usercenter.R;
import com.platform.usercenter.common.helper.NetInfoHelper;
import com.platform.usercenter.common.lib.BaseApp;
import com.platform.usercenter.common.lib.utils.DisplayUtils;
import com.platform.usercenter.common.lib.utils.Views;
import com.platform.usercenter.newcommon.cache.CircleNetworkImageView;
import com.platform.usercenter.support.db.NewDBHandlerHelper;
import com.platform.usercenter.support.db.model.DBAccountEntity;
import com.platform.usercenter.user.settings.parser.UserProfileInfo;
import com.platform.usercenter.utils.FontWeightUtil;
import com.platform.usercenter.vip.credits.net.GetSignInfoProtocol;

/**
 * Preference item for the user profile header section on the homepage.
 * <p>
 * Displays the user's avatar, display name, account name, and provides
 * a sign-in button for daily check-in. When no profile info is available,
 * shows a login prompt instead of user info.
 *
 */
public class PrefrerenceVipHomeHeader extends NearPreference {
    /**
     * View fields are reassigned on every bind and are null before the first one, which is why the
     * helpers check them before use.
     */
    private CircleNetworkImageView avatarView;
    private TextView userNameView;
    private TextView accountNameView;
    private Button signInButton;
    private View headerLayout;
    private ImageView arrowView;

    private UserProfileInfo profileInfo;
    private GetSignInfoProtocol.GetSignInfoResult signInInfo;

    @Override
    public PreferenceManager getPreferenceManager() {
        return super.getPreferenceManager();
    }

    public PrefrerenceVipHomeHeader(Context context) {
        super(context);
        init();
    }
    
    private void init() {
        setLayoutResource(R.layout.area_homepage_head);
    }

    public void setProfileInfo(UserProfileInfo profileInfo) {
        this.profileInfo = profileInfo;
        notifyChanged();
    }

    public void setSignInInfo(GetSignInfoProtocol.GetSignInfoResult result) {
        this.signInInfo = result;
        notifyChanged();
    }

    @Override
    protected void onBindView(View view) {
        super.onBindView(view);
        userNameView = (TextView) view.findViewById(R.id.tv_user_name);
        accountNameView = (TextView) view.findViewById(R.id.tv_account_name);
        avatarView = (CircleNetworkImageView) view.findViewById(R.id.user_avatar_img);
        signInButton = (Button) view.findViewById(R.id.cb_sign_in);
        headerLayout = view.findViewById(R.id.header_layout);
        arrowView = (ImageView) view.findViewById(R.id.iv_arrow);
        updateHeader(profileInfo, signInInfo);
    }

    public PrefrerenceVipHomeHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PrefrerenceVipHomeHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }


    /**
     * Relies on onBindView having run, since it uses signInButton and userNameView without checks.
     * The button's background and text color are reset first, so a signed-in style from an earlier
     * bind does not carry over.
     */
    public void updateHeader(final UserProfileInfo profileInfos,
            final GetSignInfoProtocol.GetSignInfoResult signInfo) {
        FontWeightUtil.applyBoldText(userNameView,true);
        signInButton.setBackgroundResource(R.drawable.uc_vip_color_btn_small);
        // 去掉签到按钮的按压动画
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // setStateListAnimator exists only from API 21 (Lollipop), hence the version check.
            signInButton.setStateListAnimator(null);
        }
        signInButton.setTextColor(getContext().getResources().getColor(R.color.color_btn_large_text_color));
        // With a profile and todayStatus true, the button shows the signed text in green on the
        // light background. With a profile but no sign-in info, or not signed today, it shows the
        // sign text. With no profile, it shows the sign text only when the network is reachable;
        // otherwise the text stays as it was.
        if (profileInfos != null) {
            if (signInfo != null) {
                if (signInfo.todayStatus) {
                    signInButton.setTextColor(getContext().getResources().getColor(R.color.colorTintGreenOnly));
                    signInButton.setText(R.string.uc_vip_home_signed);
                    signInButton.setBackgroundResource(R.drawable.uc_vip_color_btn_small_light);
                } else {
                    signInButton.setText(R.string.uc_vip_home_sign);
                }
            } else {
                signInButton.setText(R.string.uc_vip_home_sign);
            }
            bindProfile(profileInfos);
        } else {
            //在网络可以访问的情况显示签到
            if (NetInfoHelper.isConnectNet(BaseApp.mContext)) {
                signInButton.setText(R.string.uc_vip_home_sign);
            }
            // Without a profile, the default avatar and login prompts are set first. bindAccount
            // and loadAccountAvatar then overwrite them from the local account when that account
            // has a name.
            avatarView.setImageResource(R.drawable.ic_vip_head_default);
            userNameView.setText(R.string.uc_vip_login_tip);
            accountNameView.setText(R.string.uc_vip_login_tip_des);
            bindAccount();
            //没有资料信息时，使用本地账号的头像
            loadAccountAvatar();
        }

        // Click wiring depends only on whether a local account exists, not on the profile. Without
        // an account, the header and the invisible button, which still keeps its layout space,
        // both go to HeaderWebClickListener. With an account, the avatar and the button each get
        // their own listener.
        if (!NewDBHandlerHelper.checkHasAccount()) {
            arrowView.setVisibility(View.VISIBLE);
            signInButton.setVisibility(View.INVISIBLE);
            Views.setViewClickListener(new HeaderWebClickListener(this), headerLayout,signInButton);
        } else {
            arrowView.setVisibility(View.GONE);
            signInButton.setVisibility(View.VISIBLE);
            Views.setViewClickListener(new HeaderPromoClickListener(this), avatarView);
            signInButton.setOnClickListener(new HeaderAppCodeClickListener(this));
        }
    }

    /**
     * An empty showUserName hides the account line; a non-empty one only sets its text.
     */
    private void bindProfile(final UserProfileInfo profileInfos) {
        String avatarUrl = profileInfos.avatarUrl;
        loadAvatar(avatarUrl);
        if (userNameView != null) {
            bindUserName(profileInfos.nameHasModified, profileInfos.userName);
        }
        if (accountNameView != null) {

            if (!TextUtils.isEmpty(profileInfos.showUserName)) {
                String accountName = getContext().getString(R.string.home_area_tv_account_name, profileInfos.showUserName);
                accountNameView.setText(accountName);
            } else {
                accountNameView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Returns without change when there is no account or its name is empty, which leaves the login
     * prompts. isNameModified is stored as an int, and only the value 1 counts as modified.
     */
    private void bindAccount() {
        DBAccountEntity account = NewDBHandlerHelper.getDefaultAccount();
        if (account == null || TextUtils.isEmpty(account.accountName)) {
            return;
        }
        if (userNameView != null) {
            bindUserName(account.isNameModified == 1, account.accountName);
        }
        if (accountNameView != null) {
            if (!TextUtils.isEmpty(account.showUserName)) {
                String accountName = getContext().getString(R.string.home_area_tv_account_name, account.showUserName);
                accountNameView.setText(accountName);
            }
        }
    }

    /**
     * Uses the same guard as bindAccount, so an account without a name keeps the default avatar.
     */
    private void loadAccountAvatar() {
        DBAccountEntity account = NewDBHandlerHelper.getDefaultAccount();
        if (account == null || TextUtils.isEmpty(account.accountName)) {
            return;
        }
        String avatarUrl = account.avatar;
        if (avatarView != null && !TextUtils.isEmpty(avatarUrl)) {
            // The 12dp value is converted to pixels for the current screen density and rounds the
            // avatar's corners.
            int pixelSize = DisplayUtils.dip2px(getContext(), 12f);
            avatarView.setImageUrl(avatarUrl, pixelSize);
        }
    }

    private void loadAvatar(String avatarUrl) {
        if (avatarView != null && !TextUtils.isEmpty(avatarUrl)) {
            // Uses the same 12dp corner size as the local account avatar.
            int pixelSize = DisplayUtils.dip2px(getContext(), 12f);
            avatarView.setImageUrl(avatarUrl, pixelSize);
        }
    }

    /**
     * A modified name is shown as it is, and both the name and account lines open
     * HeaderSsoClickListener. Otherwise the row shows an edit icon and the unset-nickname prompt,
     * and a tap on the name opens ModifyAccountNameClickListener.
     */
    private void bindUserName(boolean nameHasModified, String userName) {
        if (userNameView != null) {
            if (nameHasModified) {
                userNameView.setCompoundDrawables(null, null, null, null);
                userNameView.setText(userName);
                Views.setViewClickListener(new HeaderSsoClickListener(this), userNameView,accountNameView);
            } else {
                Drawable drawableRight = getContext().getResources().getDrawable(R.drawable.uc_vip_edit);
                int dp = DisplayUtils.getDp(getContext(),1.33f);
                // setCompoundDrawables uses the drawable's own bounds, so they must be set first.
                // The bounds keep the intrinsic size but move the icon down by the pixel value of
                // 1.33dp, for example about 4 px at density 3.
                drawableRight.setBounds(0, dp, drawableRight.getIntrinsicWidth(), drawableRight.getIntrinsicHeight()+dp);
                userNameView.setCompoundDrawables(null, null, drawableRight, null);
                userNameView.setText(R.string.user_setting_nickname_unset2);
                userNameView.setOnClickListener(new ModifyAccountNameClickListener(this));
                // Clears an SSO listener left on the account line from an earlier bind with a
                // modified name.
                accountNameView.setOnClickListener(null);
            }
        }
    }
}
