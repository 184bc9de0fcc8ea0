/*
 * Shows the profile setup screen after quick registration, where the user picks an avatar, a
 * nickname and a gender. Its views are looked up on the host BaseToolbarActivity, not on the
 * inflated fragment view. Avatar images come back through onActivityResult and are kept as a
 * Bitmap, which is recycled before it is replaced. Submitting checks the inputs, shows a loading
 * dialog and then either uploads the avatar or sends the gender update; each request uses the
 * default stored account's auth token and the fragment's hashCode as its tag, and hands its result
 * to a helper callback object.
 */
package com.platform.usercenter.account.presentation.register;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.heytap.nearx.theme1.color.support.v7.app.AlertDialog;
import com.heytap.nearx.theme1.color.support.v7.widget.Toolbar;
import com.brivozo.widget.NearEditText;
import com.platform.usercenter.account.R;
import com.platform.usercenter.common.helper.BitmapHelper;
import com.platform.usercenter.common.lib.BaseApp;
import com.platform.usercenter.common.lib.utils.CustomToast;
import com.platform.usercenter.common.lib.utils.Utilities;
import com.platform.usercenter.support.db.NewDBHandlerHelper;
import com.platform.usercenter.support.db.model.DBAccountEntity;
import com.platform.usercenter.support.protocol.PersonalModifyUserNameProtocol;
import com.platform.usercenter.support.protocol.UpdateAvatarProtocol;
import com.platform.usercenter.support.protocol.UpdateSexProtocol;
import com.platform.usercenter.support.ui.BaseCommonFragment;
import com.platform.usercenter.support.ui.BaseToolbarActivity;
import com.platform.usercenter.support.webview.ImagePickerUtil;
import com.platform.usercenter.support.widget.WidgetUtils;

/**
 * 提交个人信息界面
 */
public class QuickRegSetUserInfoFragment extends BaseCommonFragment {
    ImageView avatarImage;
    NearEditText nickNameEdit;
    TextView genderText;
    TextView doneView;
    private ConstraintLayout genderLayout;
    BaseToolbarActivity activity;
    private Toolbar toolbar;
    /**
     * Owned by this fragment: recycleAvatar frees it before a new image replaces it.
     */
    Bitmap avatarBitmap;
    AlertDialog sexDialog;
    RegisterHost userInfoCallback;

    /**
     * Stays empty until a gender is chosen; submit refuses to continue while it is empty.
     */
    String sex = "";// 性别
    String nickName = ""; // 用户名
    private String from;

    /**
     * The bundle is empty, so parseArguments leaves from as null.
     */
    public static QuickRegSetUserInfoFragment newInstance() {
        Bundle args = new Bundle();

        QuickRegSetUserInfoFragment fragment = new QuickRegSetUserInfoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * getArguments must be non-null, which both factories ensure when given a bundle.
     */
    private void parseArguments() {
        Bundle args = getArguments();
        if (args.containsKey("from")) {
            from = args.getString("from");
        }
    }

    /**
     * Runs from onViewCreated; it does nothing if onAttach did not receive an activity.
     */
    private void initToolbar() {
        if (activity == null) {
            return;
        }
        activity.setAppBarVisibility(View.GONE);
        toolbar = activity.findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.title_account_settings);
        toolbar.setIsTitleCenterStyle(true);
        toolbar.a();
        toolbar.inflateMenu(R.menu.menu_operation_cancel);
        toolbar.setOnMenuItemClickListener(new QuickRegMenuListener(QuickRegSetUserInfoFragment.this));

        avatarImage = (ImageView) activity.findViewById(R.id.user_avatar_img);
        avatarImage.setOnClickListener(new QuickRegHelpClickListener(QuickRegSetUserInfoFragment.this));
        nickNameEdit = (NearEditText) activity.findViewById(R.id.nick_name_cet);
        nickNameEdit.addTextChangedListener(new NickNameWatcher(QuickRegSetUserInfoFragment.this));
        genderLayout = (ConstraintLayout) activity.findViewById(R.id.gender_layout);
        genderLayout.setOnClickListener(new QuickRegNextClickListener(QuickRegSetUserInfoFragment.this));
        genderText = (TextView) activity.findViewById(R.id.gender_tv);
        doneView = (TextView) activity.findViewById(R.id.set_info_done_view);
        // Starts disabled; the listener classes decide when it becomes enabled.
        doneView.setEnabled(false);
        doneView.setOnClickListener(new QuickRegPickerClickListener(QuickRegSetUserInfoFragment.this));
    }

    private void recycleAvatar() {
        if (avatarBitmap != null && !avatarBitmap.isRecycled()) {
            avatarBitmap.recycle();
        }
    }

    /**
     * Returns without sending when no default account is stored; the nickname is read from the
     * nickName field.
     */
    final void submitNickName() {
        QuickRegUserNameCallback userNameCallback = new QuickRegUserNameCallback(QuickRegSetUserInfoFragment.this);
        DBAccountEntity dbAccountEntity = NewDBHandlerHelper.getDefaultAccount();
        if (dbAccountEntity == null) {
            return;
        }
        PersonalModifyUserNameProtocol.PersonalModifyUserNameParam personalModifyUserNameParam = new PersonalModifyUserNameProtocol.PersonalModifyUserNameParam("",
                nickName, dbAccountEntity.authToken);
        new PersonalModifyUserNameProtocol().sendRequestByJson(QuickRegSetUserInfoFragment.this.hashCode(),
                personalModifyUserNameParam, userNameCallback);
    }

    /**
     * The dialog is built once and reused, with the first item (male) preselected; it is only
     * shown if it is not already showing.
     */
    final void showSexDialog() {
        if (sexDialog == null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setTitle(R.string.activity_show_user_profile_usertab_sex);
            CharSequence[] gender = new CharSequence[2];
            gender[0] = getString(R.string.activity_user_profile_usertab_male);
            gender[1] = getString(R.string.activity_user_profile_usertab_female);
            builder.setSingleChoiceItems(gender, 0, new GenderSelectListener(QuickRegSetUserInfoFragment.this));

            sexDialog = builder.create();
        }
        if (!sexDialog.isShowing()) {
            sexDialog.show();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The three codes are the image picker results handled here; any other code, or a result
        // that is not RESULT_OK, is ignored.
        if (requestCode == 3021
                || requestCode == 3025
                || requestCode == 3024) {

            if (resultCode != Activity.RESULT_OK) {
                return;
            }
            if (requestCode == 3021) {
                // This result only starts cropping; the cropped image arrives later under one of
                // the other two codes.
                ImagePickerUtil.cropImage(activity);
            } else if (requestCode == 3025) {
                if (data != null) {
                    // The previous bitmap is recycled before it is replaced so that its memory is
                    // released.
                    recycleAvatar();
                    avatarBitmap = data.getParcelableExtra("data");
                    WidgetUtils.loadImage(avatarImage, avatarBitmap);
                    if (avatarBitmap != null) {
                        // The edit badges are shown only when the result held a bitmap.
                        activity.findViewById(R.id.user_avatar_edit_iv).setVisibility(View.VISIBLE);
                        activity.findViewById(R.id.user_avatar_edit_tv).setVisibility(View.VISIBLE);
                    }
                }
            } else if (requestCode == 3024) {
                // Requires photoUri to be set, but the bitmap is decoded from cropOutputUri.
                if (ImagePickerUtil.photoUri != null) {
                    recycleAvatar();
                    avatarBitmap = ImagePickerUtil.decodeBitmap(ImagePickerUtil.cropOutputUri, activity);
                    WidgetUtils.loadImage(avatarImage, avatarBitmap);
                }
            }
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host must be both a BaseToolbarActivity and a RegisterHost, otherwise one of these
        // casts throws.
        this.activity = (BaseToolbarActivity) activity;
        userInfoCallback = (RegisterHost) activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        parseArguments();
        return inflater.inflate(R.layout.fragment_reg_set_userinfo, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initToolbar();
    }

    /**
     * Static entry point for listener classes that need the private submit.
     */
    static void callSubmit(QuickRegSetUserInfoFragment quickRegSetUserInfoFragment, View view) {
        quickRegSetUserInfoFragment.submit(view);
    }

    final void updateSex(String gender) {
        // An empty gender sends nothing, and neither does a missing default account.
        if (!TextUtils.isEmpty(gender)) {
            DBAccountEntity dbAccountEntity = NewDBHandlerHelper.getDefaultAccount();
            if (dbAccountEntity == null) {
                return;
            }
            UpdateSexProtocol.UpdateSexParam updateSexParam = new UpdateSexProtocol.UpdateSexParam(dbAccountEntity.authToken, gender);
            GenderUpdateCallback sexCallback = new GenderUpdateCallback(QuickRegSetUserInfoFragment.this, gender);
            new UpdateSexProtocol().sendRequestByJson(QuickRegSetUserInfoFragment.this.hashCode(), updateSexParam, sexCallback);
        }
    }

    /**
     * Passes the caller's bundle as arguments, so a "from" entry in it is read by parseArguments.
     */
    public static QuickRegSetUserInfoFragment newInstanceWithArgs(Bundle extras) {
        QuickRegSetUserInfoFragment instance = new QuickRegSetUserInfoFragment();
        instance.setArguments(extras);
        return instance;
    }

    /**
     * 点下一步
     */
    private void submit(View view) {
        // Checks run in order: network state, empty nickname, empty gender, stored account; the
        // first failure stops the submit.
        nickName = nickNameEdit.getText().toString().trim();
        if (activity.showNetErrorToast()) {
            return;
        }
        if (TextUtils.isEmpty(nickName)) {
            CustomToast.showToast(BaseApp.mContext, R.string.user_profile_modify_error_empty_formatargs_account);
            return;
        }
        if (TextUtils.isEmpty(sex)) {
            CustomToast.showToast(BaseApp.mContext, R.string.user_profile_modify_sex_title);
            return;
        }

        Utilities.hideSoftKeyboard(view);
        // The loading dialog is not dismissed here, so the callbacks must close it. It is only
        // shown once a default stored account exists, since the requests below need its token.
        if (NewDBHandlerHelper.getDefaultAccount() == null) {
            return;
        }
        activity.showLoadingDialog(false, R.string.progress_title_save);
        //用户可能没有上传头像，可以直接就上传用户信息了
        if (avatarBitmap != null) {
            uploadAvatar(QuickRegSetUserInfoFragment.this, avatarBitmap);
        } else {
            updateSex(sex);
        }
    }

    /**
     * 上传用户头像
     */
    private void uploadAvatar(QuickRegSetUserInfoFragment self, Bitmap bitmap) {
        // The callback keeps the bitmap that was uploaded.
        QuickRegAvatarUploadCallback callback = new QuickRegAvatarUploadCallback(this, bitmap);

        String encodedstr = "";
        if (bitmap != null) {
            // The bitmap's bytes are Base64 encoded with DEFAULT flags, which adds line breaks to
            // the output.
            encodedstr = Base64.encodeToString(BitmapHelper.bitmap2Bytes(bitmap), Base64.DEFAULT);
        }

        // 获得当前账号的登录状态ticket
        DBAccountEntity dbAccountEntity = NewDBHandlerHelper.getDefaultAccount();
        if (dbAccountEntity == null) {
            return;
        }
        UpdateAvatarProtocol.UpdateAvatarParam ava = new UpdateAvatarProtocol.UpdateAvatarParam(dbAccountEntity.authToken, encodedstr);

        new UpdateAvatarProtocol().sendRequestByJson(this.hashCode(), ava, callback);
    }

    /**
     * No page id is reported for this screen.
     */
    @Override
    protected String currentPageId() {
        return null;
    }
}
