/*
 * Lets the user change their nickname. Once the shared settings view model delivers the profile,
 * the field is filled in and the profile is kept as the field's tag. Pressing the operate button
 * reads that tag and the typed text, then runs the empty, all-digits and unchanged checks in that
 * order, and only after all three asks the view model to update the name. A successful update is
 * saved locally, confirmed with a toast and followed by a return to the settings entrance, which
 * the toolbar arrow and the system back key also reach.
 */
package com.platform.usercenter.ui;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.heytap.nearx.uikit.widget.NearEditText;
import com.platform.usercenter.ac.support.RegexPatterns;
import com.platform.usercenter.account.userinfo.R;
import com.platform.usercenter.adapter.EmptyTextWatcher;
import com.platform.usercenter.basic.core.mvvm.Resource;
import com.platform.usercenter.common.log.Logger2;
import com.platform.usercenter.data.db.UserProfileInfo;
import com.platform.usercenter.data.request.SettingUpdateUserNickNameBean;
import com.platform.usercenter.helper.account.UserNameSaver;
import com.platform.usercenter.tools.device.DeviceUtils2;
import com.platform.usercenter.tools.ui.KeyboardUtils;
import com.platform.usercenter.tools.ui.ToastUtils;
import com.platform.usercenter.common.lib.utils.Preconditions;
import com.platform.usercenter.viewmodel.SettingUserInfoViewModel;

public class SettingModifyNickNameFragment extends BaseUserInfoInjectFragment implements View.OnClickListener {
    /**
     * Passed to ViewModelProviders in onViewCreated; nothing in this class assigns it.
     */
    ViewModelProvider.Factory viewModelFactory;
    private NearEditText nickNameInput;
    private SettingUserInfoViewModel viewModel;

    /**
     * Stays false unless set from outside, and false selects the full-length hint in
     * onViewCreated.
     */
    boolean useShortHint;

    /**
     * A null or empty name gets a toast and focus goes back to the field; any other name hides the
     * soft keyboard and lets the caller go on.
     */
    private boolean checkNotEmpty(String nickName) {
        if (TextUtils.isEmpty(nickName)) {
            ToastUtils.showToast(getActivity(), R.string.user_profile_modify_error_empty_formatargs_account);
            nickNameInput.requestFocus();
            return false;
        }
        KeyboardUtils.hideSoftInput(nickNameInput);
        return true;
    }

    /**
     * A name in which the pure-digits pattern finds a match gets a toast and the field is
     * refocused; a null name passes.
     */
    private boolean checkNotPureDigits(String nickName) {
//        校验昵称为有数字需要做判断
        if (nickName != null && RegexPatterns.pureDigitsPattern.matcher(nickName).find()) {
            nickNameInput.requestFocus();
            ToastUtils.showToast(requireActivity(), R.string.activity_register_username_pure_no_error);
            return false;
        }
        return true;
    }

    /**
     * Pops back to the settings entrance and keeps it on top. When that destination is not on the
     * back stack, popBackStack returns false and the hosting activity is finished instead.
     */
    private void navigateBack() {
        if (!getNavigator().popBackStack(R.id.fragment_setting_entrance, false)) {
            requireActivity().finish();
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Registered with this fragment as lifecycle owner, so the system back key reaches
        // navigateBack only while the fragment is started, and the callback is dropped when the
        // fragment is destroyed.
        requireActivity().getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {

                navigateBack();
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.fragment_operate_btn) {
            // The tag holds the UserProfileInfo that is set once user info has loaded, so a click
            // before that does nothing.
            Object userInfo = nickNameInput.getTag();
            if (userInfo == null) return;
            UserProfileInfo profileInfo = (UserProfileInfo) userInfo;
            String oldUserName = profileInfo.getUserName();
            String newUserName = Preconditions.checkNotNull(nickNameInput.getText()).toString();

            if (!checkNotEmpty(newUserName)) {
                return;
            }
            if (!checkNotPureDigits(newUserName)) {
                return;
            }
            // An unchanged name skips the update call and just leaves: for example, an old name
            // "Tom" with "Tom" typed goes straight to navigateBack.
            if (TextUtils.equals(oldUserName, newUserName)) {
                navigateBack();
                return;
            }
            // Observed with the view's lifecycle. Statuses other than success or error, such as
            // loading, cause no reaction.
            viewModel.updateNickName(profileInfo, oldUserName, newUserName)
                    .observe(getViewLifecycleOwner(), resource -> {
                        if (Resource.isSuccess(resource.status)) {
                            // Stores the new name locally from both names and the server's result
                            // before the toast and the navigation back.
                            UserNameSaver.saveUserName(requireActivity().getApplicationContext(),
                                    oldUserName, newUserName,
                                    (SettingUpdateUserNickNameBean.PersonalModifyUserNameResult) resource.data);
                            ToastUtils.showToast(requireActivity(), R.string.tips_user_modify_profile_success);
                            navigateBack();
                        } else if (Resource.isError(resource.status)) {
                            ToastUtils.showMessage(requireActivity(), resource.message);
                        }
                    });
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_modify_user_nickname, container, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Hides the soft keyboard through the activity, because the field may still hold focus
        // when the fragment is destroyed.
        KeyboardUtils.hideSoftInput(requireActivity());
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        final Toolbar mToolbar = view.findViewById(R.id.toolbar);
        mToolbar.setTitle(R.string.activity_show_user_profile_usertab_nick_name);
        mToolbar.setNavigationIcon(R.drawable.color_actionbar_back_white);
        mToolbar.setNavigationOnClickListener(v -> navigateBack());

        Button mOperateBtn = (Button) view.findViewById(R.id.fragment_operate_btn);
        TextView mModifyAccountNameTip = (TextView) view.findViewById(R.id.modify_account_name_tip);
        nickNameInput = (NearEditText) view.findViewById(R.id.edit_input_content);

        mOperateBtn.setOnClickListener(this);
        nickNameInput.addTextChangedListener(new EmptyTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Enables the button only for at least two characters that are not all whitespace.
                // "a" leaves it off, and "  " has length 2 but trims to empty, so it also stays
                // off; "ab" turns it on. Comparing with the current state first means setEnabled
                // is only called when the state changes.
                boolean enabled = s != null && s.length() > 1 && !TextUtils.isEmpty(s.toString().trim());
                if (enabled != mOperateBtn.isEnabled()) {
                    mOperateBtn.setEnabled(enabled);
                }
            }
        });
        String tipText;
        String hintText;
        // The label above the field is the nickname title in all three branches, and only the hint
        // below the field changes. The short hint is split by language tag, matched ignoring case,
        // between the two Chinese tags and every other tag.
        if (useShortHint) {
            String tag = DeviceUtils2.getLanguageTag();
            if ("zh-TW".equalsIgnoreCase(tag) || "zh-CN".equalsIgnoreCase(tag)) {
                tipText = getString(R.string.activity_show_user_profile_usertab_nick_name);
                hintText = getString(R.string.user_profile_modify_account_hint_short);
            } else {
                tipText = getString(R.string.activity_show_user_profile_usertab_nick_name);
                hintText = getString(R.string.user_profile_modify_account_hint_short1);
            }
        } else {
            tipText = getString(R.string.activity_show_user_profile_usertab_nick_name);
            hintText = getString(R.string.user_profile_modify_account_hint);
        }
        mModifyAccountNameTip.setText(hintText);
        nickNameInput.setTopHint(tipText);
        // Caps the text at 18 characters. Filters also apply to setText, so a loaded name longer
        // than 18 is cut as well.
        nickNameInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(18)});
        // Scoped to the activity, so other fragments of that activity that request
        // SettingUserInfoViewModel get this same instance.
        viewModel = ViewModelProviders.of(requireActivity(), viewModelFactory).get(SettingUserInfoViewModel.class);
        viewModel.getUserInfo(false).observe(getViewLifecycleOwner(), resource -> {
            if (Resource.isSuccess(resource.status) && resource.data != null) {
                String userName = ((UserProfileInfo) resource.data).getUserName();
                // setText fires the text watcher, so a loaded name of two or more non-blank
                // characters enables the button at once.
                nickNameInput.setTag(resource.data);
                nickNameInput.setText(userName);
                nickNameInput.requestFocus();
                nickNameInput.setDeleteDrawableVisible(true);
                nickNameInput.updateLabelState(true);
            } else if (Resource.isError(resource.status)) {
                Logger2.error("SettingModifyNickNameFragmentdata is null");
                navigateBack();
            }
        });
    }
}
