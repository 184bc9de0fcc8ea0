/*
 * Lets the user edit their real name. It loads the profile from an activity-scoped view model,
 * fills one or two fields, and submits the trimmed values. Profiles whose country is CN get a
 * single name field; others also get a last-name field. bindProfile stores the profile as the
 * submit button's tag so onClick can read it back, and a successful update writes the result to
 * the local cache before leaving. Back press, toolbar navigation, a failed load and a successful
 * save all end in handleBack.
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

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.heytap.nearx.uikit.widget.NearEditText;
import com.platform.usercenter.account.userinfo.R;
import com.platform.usercenter.adapter.EmptyTextWatcher;
import com.platform.usercenter.basic.core.mvvm.Resource;
import com.platform.usercenter.common.log.Logger2;
import com.platform.usercenter.data.db.UserProfileInfo;
import com.platform.usercenter.data.request.SettingUpdateUserFullNameBean;
import com.platform.usercenter.tools.ui.KeyboardUtils;
import com.platform.usercenter.tools.ui.ToastUtils;
import com.platform.usercenter.userinfo.cache.UserProfileInfoController;
import com.platform.usercenter.common.lib.utils.Preconditions;
import com.platform.usercenter.viewmodel.SettingUserInfoViewModel;

/**
 * @描述: 修改用户姓名
 */
public class SettingModifyFullNameFragment extends BaseUserInfoInjectFragment implements View.OnClickListener {

    ViewModelProvider.Factory viewModelFactory;

    private SettingUserInfoViewModel settingUserInfoViewModel;

    /**
     * 是否中国地区
     */
    private boolean isChineseCountry;

    // ui
    private ViewGroup contentLayout;
    /**
     * lastNameInput is read in onClick even when its container is hidden.
     */
    private NearEditText firstNameInput, lastNameInput;
    private Button operateButton;

    /**
     * Pops back to the settings entrance while keeping it on the stack. If that destination is not
     * on the back stack, popBackStack returns false and the activity is finished.
     */
    private void handleBack() {
        // 页面不在末层则返回, 否则退出
        if (!getNavigator().popBackStack(R.id.fragment_setting_entrance, false)) {
            requireActivity().finish();
        }
    }

    /**
     * 回填姓名的数据
     */
    private void bindProfile(@NonNull UserProfileInfo profileInfo) {
        String firstName = profileInfo.getFirstName();
        String firstNameTips;
        // Case-insensitive, so cn also counts; a null country gives false.
        isChineseCountry = "CN".equalsIgnoreCase(profileInfo.getCountry());
        if (isChineseCountry) {
            // Hides the last-name container; the first-name field alone then takes the full real
            // name under the real-name label.
            contentLayout.setVisibility(View.GONE);
            firstNameTips = getString(R.string.activity_show_user_profile_usertab_real_name);
        } else {
            contentLayout.setVisibility(View.VISIBLE);
            String lastName = profileInfo.getLastName();
            // 姓长度不能超过50字
            lastNameInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(50)});
            firstNameTips = getString(R.string.user_modify_fullname_hint_first_name);
            lastNameInput.setText(lastName);
            lastNameInput.setDeleteDrawableVisible(true);
            lastNameInput.updateLabelState(true);
        }
        firstNameInput.setText(firstName);
        firstNameInput.setTopHint(firstNameTips);
        firstNameInput.requestFocus();
        firstNameInput.setDeleteDrawableVisible(true);
        firstNameInput.updateLabelState(true);
        // 若为空,则禁用提交按钮,否则则开启提交按钮
        operateButton.setEnabled(!TextUtils.isEmpty(firstName));
        // The profile travels on the button tag, and the click listener is attached only here, so
        // taps before a profile loads do nothing. The initial enabled state above checks untrimmed
        // emptiness, so a stored name of spaces starts enabled until it is edited.
        operateButton.setTag(profileInfo);
        operateButton.setOnClickListener(this);
    }

    /**
     * 提交姓名
     *
     * @param infoTag  缓存数据
     * @param firstName 名
     * @param lastName 姓
     */
    private void submitFullName(UserProfileInfo infoTag,
            String firstName, String lastName) {

        // The loaded profile's account name is used both for the request and for the local cache
        // update.
        String userName = infoTag.getAccountName();
        // Observed with the view lifecycle. Success shows a toast, updates the local copy and
        // leaves. Error shows the message and stays, so the user can retry.
        settingUserInfoViewModel.updateFullName(infoTag, userName, firstName, lastName).observe(getViewLifecycleOwner(), resource -> {
            if (Resource.isSuccess(resource.status)) {
                ToastUtils.showToast(requireActivity(), R.string.tips_user_modify_profile_success);
                // 更新本地数据
                UserProfileInfoController.updateLocalFullName(userName,
                        (SettingUpdateUserFullNameBean.ModifyFullNameResult) resource.data);
                handleBack();
            } else if (Resource.isError(resource.status)) {
                ToastUtils.showMessage(requireContext(), resource.message);
            }
        });
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // 返回按钮监听
        OnBackPressedCallback callback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                handleBack();
            }
        };
        // Bound to this fragment's lifecycle, so it handles Back only while the fragment is at
        // least started, and it is removed on destroy.
        requireActivity().getOnBackPressedDispatcher().addCallback(this, callback);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.fragment_operate_btn) {
            // The profile stored by bindProfile.
            UserProfileInfo userInfoTag = (UserProfileInfo) v.getTag();
            // 名
            String realName = Preconditions.checkNotNull(firstNameInput.getText()).toString().trim();
            // 姓
            String realNameLast = Preconditions.checkNotNull(lastNameInput.getText()).toString().trim();
            // CN requires only the trimmed first name; elsewhere both names are required. For
            // example, outside CN, first name Ann with a blank last name shows the empty-name
            // toast and submits nothing.
            if (isChineseCountry) {
                if (TextUtils.isEmpty(realName)) {
                    ToastUtils.showToast(requireActivity(),
                            R.string.user_profile_modify_error_empty_formatargs_realname);
                    return;
                }
            } else {
                if (TextUtils.isEmpty(realName) || TextUtils.isEmpty(realNameLast)) {
                    ToastUtils.showToast(requireActivity(),
                            R.string.user_profile_modify_error_empty_formatargs_realname);
                    return;
                }
            }

            // In CN, whatever text the hidden last-name field holds is still passed along.
            submitFullName(userInfoTag, realName, realNameLast);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Activity-scoped, so this view model is shared with other fragments of the activity.
        settingUserInfoViewModel = ViewModelProviders.of(requireActivity(), viewModelFactory).get(SettingUserInfoViewModel.class);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_modify_user_fullname, container, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The first-name field requests focus when bound, so the keyboard is hidden when the
        // fragment goes away.
        KeyboardUtils.hideKeyboard(requireActivity());
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Toolbar toolbar = view.findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.activity_show_user_profile_usertab_real_name);
        toolbar.setNavigationIcon(R.drawable.color_actionbar_back_white);
        toolbar.setNavigationOnClickListener(v -> handleBack());
        contentLayout = view.findViewById(R.id.content_layout_1);
        firstNameInput = view.findViewById(R.id.edit_input_content);
        lastNameInput = view.findViewById(R.id.edit_input_content_1);
        operateButton = view.findViewById(R.id.fragment_operate_btn);
        // 监控输入框,以确定是否允许点击提交
        firstNameInput.addTextChangedListener(new EmptyTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Enabled only for text that is non-blank after trimming; comparing first skips
                // redundant updates.
                boolean needEnable = s != null && s.length() > 0 && !TextUtils.isEmpty(s.toString().trim());
                if (needEnable != operateButton.isEnabled()) {
                    operateButton.setEnabled(needEnable);
                }
            }
        });
        // 名长度不能超过32字
        firstNameInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(32)});
        // Success with data binds the fields, and an error logs and leaves the page. Loading and
        // success without data leave the fields empty.
        settingUserInfoViewModel.getUserInfo(false).observe(getViewLifecycleOwner(), resource -> {
            if (Resource.isSuccess(resource.status) && resource.data != null) {
                bindProfile((UserProfileInfo) resource.data);
            } else if (Resource.isError(resource.status)) {
                Logger2.log("SettingModifyFullNameFragmentdata is null");
                handleBack();
            }
        });
    }

}
