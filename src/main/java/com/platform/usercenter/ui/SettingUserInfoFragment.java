/*
 * Shows the profile rows and opens an editor or picker for each. Profiles come from the
 * activity-scoped SettingUserInfoViewModel. A pick posted to its gender or birthday LiveData is
 * cleared, sent as an update, and on success followed by a toast and a fresh profile load. Rows
 * keep their previous text until a load succeeds with data.
 */
package com.platform.usercenter.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.platform.usercenter.account.userinfo.R;
import com.platform.usercenter.basic.core.mvvm.Resource;
import com.platform.usercenter.data.db.UserProfileInfo;
import com.platform.usercenter.tools.ui.ToastUtils;
import com.platform.usercenter.viewmodel.SettingUserInfoViewModel;

/**
 * The basic information of the signed-in account (nickname, name, gender, birthday) in the basic-info
 * page; each row opens its editor, and a gender or birthday picked in its dialog is saved on the server.
 */
public class SettingUserInfoFragment extends BaseUserInfoInjectFragment {
    /**
     * Set by the injector on attach, before onCreate reads it here.
     */
    ViewModelProvider.Factory viewModelFactory;
    private SettingUserInfoViewModel viewModel;
    /**
     * The last profile shown; it stays null until a load succeeds, so the birthday picker then
     * opens with an empty date.
     */
    private UserProfileInfo profile;
    private TextView nickNameValue;
    private TextView realNameValue;
    private TextView genderValue;
    private TextView birthdayValue;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Activity-scoped, so any screen of the same activity that gets this view model shares its
        // gender and birthday LiveData with this one.
        viewModel = ViewModelProviders.of(requireActivity(), viewModelFactory).get(SettingUserInfoViewModel.class);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_setting_user_info, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        nickNameValue = view.findViewById(R.id.tv_user_info_nickname);
        realNameValue = view.findViewById(R.id.tv_user_info_real_name);
        genderValue = view.findViewById(R.id.tv_user_info_gender);
        birthdayValue = view.findViewById(R.id.tv_user_info_birthday);
        // Navigates by action id, with arguments built from UserSettingFragmentDirections: the
        // shown nickname and an empty second value.
        view.findViewById(R.id.row_user_info_nickname).setOnClickListener(v ->
                getNavigator().navigate(R.id.action_fragment_setting_entrance_to_fragment_setting_modify_nickname,
                        UserSettingFragmentDirections.toModifyNickname(nickNameValue.getText().toString(), "").getArguments(), null));
        view.findViewById(R.id.row_user_info_real_name).setOnClickListener(v ->
                getNavigator().navigate(SettingUserInfoEntranceFragmentDirections.actionActivitySettingModifyName("setting_user_info")));
        view.findViewById(R.id.row_user_info_gender).setOnClickListener(v ->
                getNavigator().navigate(SettingUserInfoEntranceFragmentDirections.actionFragmentSettingEntranceToDialogSelectGender(genderValue.getText().toString())));
        view.findViewById(R.id.row_user_info_birthday).setOnClickListener(v ->
                getNavigator().navigate(SettingUserInfoEntranceFragmentDirections.actionFragmentSettingEntranceToDialogSelectDate(
                        profile == null || profile.getBirthday() == null ? "" : profile.getBirthday())));

        // Fills the rows each time the view is created, not only on first creation.
        loadProfile();
        // the gender dialog hands over its label's resource id: male is "1", female "0" on the server
        viewModel.genderLiveData.observe(getViewLifecycleOwner(), genderRes -> {
            // Null is the cleared state set below, so it triggers no save.
            if (genderRes == null) return;
            String sex = genderRes == R.string.activity_user_profile_usertab_female ? "0" : "1";
            // Cleared before saving, so a re-attached observer does not send the same pick twice.
            viewModel.genderLiveData.setValue(null);
            save(viewModel.updateSex(sex));
        });
        viewModel.birthdayLiveData.observe(getViewLifecycleOwner(), birthday -> {
            // Null or empty means nothing was picked, including the cleared value.
            if (TextUtils.isEmpty(birthday)) return;
            viewModel.birthdayLiveData.setValue(null);
            save(viewModel.updateBirthday(birthday));
        });
    }

    /** Saves an edit; once the server took it the rows are read again, else its message shows. */
    private void save(androidx.lifecycle.LiveData<Resource<String>> request) {
        // Each save adds an observer on its own LiveData, removed when the view is destroyed;
        // loading states are ignored.
        request.observe(getViewLifecycleOwner(), resource -> {
            if (Resource.isSuccess(resource.status)) {
                ToastUtils.showToast(requireContext(), R.string.tips_user_modify_profile_success);
                loadProfile();
            } else if (Resource.isError(resource.status)) {
                ToastUtils.showMessage(requireContext(), resource.message);
            }
        });
    }

    private void loadProfile() {
        // Each call observes a new query; only a success with data updates the rows, and other
        // states leave them as they were.
        viewModel.getUserInfo(true).observe(getViewLifecycleOwner(), resource -> {
            if (Resource.isSuccess(resource.status) && resource.data != null) {
                show(resource.data);
            }
        });
    }

    private void show(UserProfileInfo info) {
        profile = info;
        nickNameValue.setText(info.getUserName());
        // An empty real name or birthday shows the unset label instead of blank text.
        realNameValue.setText(TextUtils.isEmpty(info.getRealName()) ? getString(R.string.activity_show_user_profile_usertab_unset) : info.getRealName());
        // Server sex codes: "1" shows male, "0" female, and anything else, null included, shows
        // unset.
        if ("1".equals(info.getSex())) {
            genderValue.setText(R.string.activity_user_profile_usertab_male);
        } else if ("0".equals(info.getSex())) {
            genderValue.setText(R.string.activity_user_profile_usertab_female);
        } else {
            genderValue.setText(R.string.activity_show_user_profile_usertab_unset);
        }
        birthdayValue.setText(TextUtils.isEmpty(info.getBirthday()) ? getString(R.string.activity_show_user_profile_usertab_unset) : info.getBirthday());
    }
}
