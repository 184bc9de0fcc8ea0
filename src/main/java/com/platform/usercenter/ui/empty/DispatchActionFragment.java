/*
 * Headless fragment, added by tag with no container, that routes deep links. On each resume it
 * reads the "dl_name" extra from the host activity's intent. When that extra names the
 * family-share route, it navigates there and stores loginFlag = true in the activity-scoped
 * SettingGuildViewModel; otherwise it stores false. addToFragmentManager adds at most one instance
 * per FragmentManager, because it looks for an existing one under TAG first. Because the view
 * model is scoped to the activity, other fragments of that activity can read the flag.
 */
package com.platform.usercenter.ui.empty;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.platform.usercenter.account.userinfo.R;
import com.platform.usercenter.common.log.Logger2;
import com.platform.usercenter.ui.BaseUserInfoInjectFragment;
import com.platform.usercenter.common.lib.utils.Preconditions;
import com.platform.usercenter.viewmodel.SettingGuildViewModel;

public class DispatchActionFragment extends BaseUserInfoInjectFragment {

    public static final String TAG = DispatchActionFragment.class.getSimpleName();

    public static void addToFragmentManager(FragmentManager fm) {
        Logger2.log(TAG, "addPage");
        // Reuses any fragment already registered under TAG, so repeated calls do not stack copies.
        // commitAllowingStateLoss lets the add go through even after the activity has saved its
        // state.
        DispatchActionFragment fragment = (DispatchActionFragment) fm.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = newInstance();
            fm.beginTransaction().add(fragment, TAG).commitAllowingStateLoss();
        }
    }

    private boolean handleIntentPage() {
        Logger2.log(TAG, "intentPage");

        boolean loginFlag = false;
        // 家庭共享页面 dl_name == “/account/family_share”
        String dlOpenPage = "/user_info/setting_guild";
        // Falls back to "/user_info/setting_guild" both when the intent has no extras and when it
        // has extras but no dl_name key. Only the family-share value changes the outcome.
        if (requireActivity().getIntent().getExtras() != null) {
            dlOpenPage = Preconditions
                    .checkNotNull(requireActivity().getIntent().getExtras())
                    .getString("dl_name", "/user_info/setting_guild");
        }
        if ("/account/family_share".equals(dlOpenPage)) {
            Logger2.log(TAG, "FAMILY_SHARE");
            loginFlag = true;
            // This runs from onResume, so the check and the navigation repeat on every resume
            // while the intent still holds the family-share value.
            getNavActions().navigate(R.id.action_fragment_setting_guild_to_nav_setting_family_share);

        }

        return loginFlag;
    }

    public static DispatchActionFragment newInstance() {
        return new DispatchActionFragment();
    }

    ViewModelProvider.Factory viewModelFactory;

    private SettingGuildViewModel settingGuildViewModel;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to the activity rather than to this fragment, so the loginFlag written here is
        // visible to the activity's other fragments.
        settingGuildViewModel = ViewModelProviders.of(requireActivity(), viewModelFactory).get(SettingGuildViewModel.class);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Overwritten on every resume: true only when the navigation above happened.
        settingGuildViewModel.loginFlag = handleIntentPage();
    }
}
