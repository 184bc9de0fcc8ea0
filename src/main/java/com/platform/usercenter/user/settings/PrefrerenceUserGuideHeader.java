/*
 * Draws the header row of a settings preference list: the avatar, the nickname and the account
 * name, with click handlers for changing the avatar and for setting a missing nickname. Callers
 * store values through the setters, most of which call notifyChanged so the list rebinds the row.
 * onBindView then copies the stored fields into the views each time the row is bound.
 */
package com.platform.usercenter.user.settings;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.preference.Preference;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.ViewUtils;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.platform.usercenter.common.lib.utils.Views;
import com.platform.usercenter.newcommon.util.FontUtil;
import com.platform.usercenter.support.image.ImageLoader;
import com.platform.usercenter.user.R;
import com.platform.usercenter.utils.FontWeightUtil;

public class PrefrerenceUserGuideHeader extends Preference {

    private String avatarUrl;
    private String nickname;
    private String accountName;
    private android.view.View.OnClickListener nicknameUnsetListener;
    private android.view.View.OnClickListener changeAvatarListener;
    private int headerType;

    private void initLayout() {
        // Every constructor calls this, so the row always uses the header layout.
        setLayoutResource(R.layout.layout_preference_user_guide_header);
    }

    public PrefrerenceUserGuideHeader(Context context) {
        super(context);
        initLayout();
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
        notifyChanged();
    }

    @Override
    protected void onBindView(View view) {
        super.onBindView(view);

        ImageView userAvatarImage = Views.findViewById(view, R.id.user_avatar_img);
        TextView userNickname = Views.findViewById(view, R.id.tv_user_fullname);
        ImageView userEdit = Views.findViewById(view, R.id.iv_user_edit);
        TextView accountNameTv = Views.findViewById(view, R.id.tv_account_name);
        ConstraintLayout clEdit = Views.findViewById(view, R.id.cl_edit);
        if (!TextUtils.isEmpty(avatarUrl)) {
            // The border width is 14.4 dp converted to pixels for the current screen before the
            // image loads.
            int borderWidth = FontUtil.dpToPx(getContext(), 14.4f);
            ImageLoader.getInstance().loadImage(userAvatarImage, avatarUrl, true, borderWidth);
        } else {
            // An empty or null URL falls back to the default avatar drawable.
            userAvatarImage.setImageResource(R.drawable.ic_vip_head_default_guide);
        }
        userAvatarImage.setOnClickListener(changeAvatarListener);

        FontWeightUtil.applyBoldText(userNickname, true);
        applyTextDirection(accountNameTv);

        // With a nickname, the edit icon is hidden and the edit area's click is removed. Without
        // one, the placeholder text, the icon and nicknameUnsetListener are set, so the area
        // reacts only while no nickname exists.
        if (!TextUtils.isEmpty(nickname)) {
            userNickname.setText(nickname);
            clEdit.setOnClickListener(null);
            userEdit.setVisibility(View.GONE);
        } else {
            userEdit.setVisibility(View.VISIBLE);
            userNickname.setText(R.string.user_setting_nickname_unset2);
            clEdit.setOnClickListener(nicknameUnsetListener);
        }

        // An empty account name leaves the view's existing text as it is rather than clearing it.
        if (!TextUtils.isEmpty(accountName)) {
            accountNameTv.setText(accountName);
        }
    }


    /**
     * This does not call notifyChanged, so the listener takes effect on the next bind.
     */
    public void setChangeAvatarLsn(android.view.View.OnClickListener changeAvatarListener) {
        this.changeAvatarListener = changeAvatarListener;
    }

    public void setNicknameNosetLsn(android.view.View.OnClickListener nicknameUnsetListener) {
        this.nicknameUnsetListener = nicknameUnsetListener;
        notifyChanged();
    }

    public void setAvatarAndAccountName(String avatarUrl, String accountName) {
        this.accountName = accountName;
        // setAvatarUrl already calls notifyChanged, so this path requests a rebind twice.
        setAvatarUrl(avatarUrl);
        notifyChanged();
    }

    public PrefrerenceUserGuideHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        initLayout();
    }

    public PrefrerenceUserGuideHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initLayout();
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
        notifyChanged();
    }

    public void setHeaderType(int headerType) {
        this.headerType = headerType;
    }

    @SuppressLint("WrongConstant")
    private void applyTextDirection(TextView tv) {
        // Chooses one of two text-direction values depending on whether the view is laid out right
        // to left. setTextDirection exists only from API 17, hence the version checks, and the
        // lint suppression covers passing plain integers.
        if (ViewUtils.isLayoutRtl(tv)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                tv.setTextDirection(4);
            }
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                tv.setTextDirection(5);
            }
        }
    }
}
