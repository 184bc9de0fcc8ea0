/*
 * Shows a one-switch settings page whose preference XML is picked by the launching intent's
 * pageType extra: 1 loads the cloud switch, 2 the find phone switch, and any other value finishes
 * the activity. The switch starts from the switchStatus extra, defaulting to true, and every
 * toggle updates switchStatus. Back returns RESULT_OK with that value under the switch's key. A
 * home press instead turns the cloud switch off in the activity-scoped view model and marks the
 * flow finished.
 */
package com.platform.usercenter.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.preference.Preference;

import com.heytap.nearx.uikit.widget.preference.NearSwitchPreference;
import com.platform.usercenter.FragmentInjector;
import com.platform.usercenter.account.cloud.R;
import com.platform.usercenter.common.helper.HomeKeyDispacherHelper;
import com.platform.usercenter.common.lib.utils.Preconditions;
import com.platform.usercenter.viewmodel.CloudFindPhoneViewModel;

import javax.inject.Inject;

public class CloudSwitchPreferenceFragment extends BasePreferenceFragment implements Preference.OnPreferenceChangeListener {

    private NearSwitchPreference switchPreference;

    /**
     * The switch state handed back on back press; starts true and is then overwritten from the
     * intent extra.
     */
    private boolean switchStatus = true;
    private CloudFindPhoneViewModel findPhoneViewModel;
    @Inject
    ViewModelProvider.Factory viewModelFactory;
    private HomeKeyDispacherHelper mHomeKeyDispacherHelper;

    private void initView() {
        // The key must match the one in both preference XMLs. If no such preference exists,
        // nothing is bound and switchStatus keeps the extra's value.
        switchPreference = (NearSwitchPreference) findPreference("open_cloud_or_find_phone_switch");
        if (switchPreference != null) {
            switchPreference.setChecked(switchStatus);
            switchPreference.setOnPreferenceChangeListener(this);
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        // Injection runs first, so viewModelFactory is filled before onViewCreated uses it to
        // build the view model.
        FragmentInjector.getInstance().inject(this);
        super.onAttach(context);

        requireActivity().getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                Intent intent = new Intent();
                // The result reuses the preference key as the extra name, so callers read the
                // final state under "open_cloud_or_find_phone_switch".
                intent.putExtra("open_cloud_or_find_phone_switch", switchStatus);
                requireActivity().setResult(Activity.RESULT_OK, intent);
                requireActivity().finish();
            }
        });
    }

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        Bundle bundle;
        // Without extras an empty bundle is used, so pageType falls back to 0 and the activity is
        // finished.
        if (requireActivity().getIntent().getExtras() != null) {
            bundle = Preconditions.checkNotNull(requireActivity().getIntent().getExtras());
        } else {
            bundle = new Bundle();
        }

        int pageType = bundle.getInt("pageType", 0);
        if (pageType == 1) {
            setPreferencesFromResource(R.xml.preference_cloud_switch, rootKey);
        } else if (pageType == 2) {
            setPreferencesFromResource(R.xml.preference_find_phone_switch, rootKey);
        } else {
            requireActivity().finish();
        }

        // A missing switchStatus extra defaults to true, matching the field's initial value.
        switchStatus = bundle.getBoolean("switchStatus", true);
        // Home turns the switch off and marks the flow finished.
        mHomeKeyDispacherHelper = new HomeKeyDispacherHelper(() -> {
            findPhoneViewModel.setCloudSwitch(false);
            findPhoneViewModel.markFinished();
        });
        // Registered here and released in onDestroy, so it follows the fragment's whole life
        // rather than its view.
        mHomeKeyDispacherHelper.registerHomeKeyPress(requireContext());

        initView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mHomeKeyDispacherHelper.unRegisterHomeKeyPress(requireContext());
    }

    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        String key = preference.getKey();
        boolean checked = (boolean) newValue;
        if (TextUtils.equals(key, "open_cloud_or_find_phone_switch")) {
            switchStatus = checked;
        }
        return true;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        findPhoneViewModel = ViewModelProviders.of(requireActivity(), viewModelFactory).get(CloudFindPhoneViewModel.class);
    }

}
