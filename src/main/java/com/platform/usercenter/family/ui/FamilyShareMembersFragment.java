/*
 * Family-share home list. It shows every member, a pending-invite row, a cloud storage entry, an
 * add-member row, and a stop-or-quit button. onViewCreated looks up the fixed rows, and
 * onActivityCreated then takes the member list from the activity-scoped view model, rebuilds the
 * member rows and starts watching pending invites. Whether the current user manages the family
 * decides which rows are clickable, whether adding is allowed, and whether the button stops or
 * quits sharing. Stop and quit progress goes to FamilyShareSessionViewModel, and success leaves
 * the screen or finishes the activity.
 */
package com.platform.usercenter.family.ui;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.preference.Preference;
import androidx.preference.PreferenceCategory;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.heytap.nearx.uikit.widget.preference.NearPreference;
import com.platform.usercenter.ac.config.AppIntentConfig;
import com.platform.usercenter.ac.support.util.BootRegConstants;
import com.platform.usercenter.basic.core.mvvm.Resource;
import com.platform.usercenter.common.helper.ApkInfoHelper;
import com.platform.usercenter.common.log.Logger2;
import com.platform.usercenter.data.ProgressBean;
import com.platform.usercenter.data.request.FamilyShareGetFamilyMembers.FamilyMember;
import com.platform.usercenter.di.base.BaseFamilyShareInjectPreferenceFragment;
import com.platform.usercenter.family.R;
import com.platform.usercenter.family.FamilyShareStopStatistics;
import com.platform.usercenter.family.util.FamilyShareDialogs;
import com.platform.usercenter.family.viewmodel.FamilyShareSessionViewModel;
import com.platform.usercenter.family.viewmodel.FamilyShareViewModel;
import com.platform.usercenter.family.widget.UCCircleNetImageJumpPreference;
import com.platform.usercenter.widget.UCBadgeStatusJumpPreference;
import com.platform.usercenter.common.lib.utils.Preconditions;

import java.util.Collections;
import java.util.List;

/**
 * 点击家庭成员：若当前用户为管理员则跳转到该成员详情页面，否则仅可查看家庭共享成员，无法添加和跳转
 */
public class FamilyShareMembersFragment extends BaseFamilyShareInjectPreferenceFragment implements Preference.OnPreferenceClickListener {

    private static final String TAG = "FamilyShareMembersFragment";

    /**
     * 家庭成员
     */
    private List<FamilyMember> members;
    private PreferenceCategory memberCategory;
    private UCBadgeStatusJumpPreference badgePreference;
    private NearPreference stopPreference;
    /**
     * Forwarded as the "enter_from" extra when the cloud storage app is opened.
     */
    String sourceFrom;
    ViewModelProvider.Factory viewModelFactory;
    private FamilyShareViewModel viewModel;
    private FamilyShareSessionViewModel sessionViewModel;

    public static Fragment newInstance() {
        return new FamilyShareMembersFragment();
    }

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        setPreferencesFromResource(R.xml.preference_familyshare_main_layout, rootKey);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sessionViewModel = ViewModelProviders.of(requireActivity(), viewModelFactory).get(FamilyShareSessionViewModel.class);
        viewModel = ViewModelProviders.of(requireActivity(), viewModelFactory).get(FamilyShareViewModel.class);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Checked for null here, so a key missing from the XML fails at this point rather than
        // later in refreshMembers.
        memberCategory = Preconditions.checkNotNull(findPreference("key_preference_family_share_member_list"));
        // Rows show in insertion order, so the sorted member order is the display order and the
        // add row stays last.
        memberCategory.setOrderingAsAdded(true);

        NearPreference ocloudPreference = (NearPreference) Preconditions.checkNotNull(findPreference("key_preference_ocloud_storage"));
        ocloudPreference.setOnPreferenceClickListener(this);
        ocloudPreference.setSummary(null);
        ocloudPreference.setTitle(BootRegConstants.formatString(requireContext(), R.string.ocloud_storage_format));

        // No click listener is set here. observePendingInvites adds one only after the invite list
        // loads, so taps before then do nothing.
        badgePreference = (UCBadgeStatusJumpPreference) findPreference("key_preference_pending_invite");

        stopPreference = Preconditions.checkNotNull(findPreference("key_button_stop_family_share"));
        stopPreference.setOnPreferenceClickListener(this);

        RecyclerView listView = getListView();
        listView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        disableItemAnimation(listView);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // refreshMembers and observePendingInvites run here, after the view rows were looked up in
        // onViewCreated.
        members = viewModel.getFamilyMembers();
        refreshMembers();
        observePendingInvites();
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        String key = preference.getKey();
        switch (key) {
            case "key_preference_pending_invite": {
                getNavigator().navigate(FamilyShareHomeFragmentDirections.actionInviteList(true));
                break;
            }
            case "key_button_stop_family_share": {
                // Managers stop sharing for the whole family, and everyone else can only quit it.
                if (this.isCurrentUserManager()) {
                    this.showStopDialog();
                } else {
                    this.showExitDialog();
                }
                break;
            }

            case "key_preference_ocloud_storage": {
                Intent intent = new Intent();
                intent.setPackage(BootRegConstants.OCLOUD_PACKAGE_NAME);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                intent.putExtra("enter_from", sourceFrom);

                // The cloud storage app's version picks the action: version 204 uses the legacy
                // action and 205 or higher uses the current one.
                int versionCode = ApkInfoHelper.getVersionCode(requireActivity(), BootRegConstants.OCLOUD_PACKAGE_NAME);
                if (versionCode < 205) {
                    intent.setAction(AppIntentConfig.getLegacyCloudStorageAction());
                } else {
                    intent.setAction(AppIntentConfig.getCloudStorageAction());
                }
                // If no activity matches the intent, the failure is logged and the click is
                // otherwise ignored.
                try {
                    startActivity(intent);
                } catch (Exception e) {
                    Logger2.warning(TAG, e.getLocalizedMessage());
                }

                break;
            }
        }
        return false;
    }

    /**
     * Rebuilds the member rows from members and refreshes the add row and the stop/quit title. The
     * indexes handed to the detail screen are positions in the list after the sort below.
     */
    @SuppressLint("StringFormatInvalid")
    private void refreshMembers() {
        Logger2.info(TAG, "mMemberList==" + members.size());
        // Clears old rows first, so calling this again does not duplicate members.
        memberCategory.removeAll();
        int size = members.size();
        if (size > 1) {
            // Each member scores 1 if it is a manager and 0 otherwise, and the comparator
            // subtracts o1's score from o2's, so managers come first. For manager o1 and
            // non-manager o2 the result is 0 - 1 = -1, which places o1 first. The sort is stable,
            // so other members keep their relative order.
            Collections.sort(members, (o1, o2) -> (o2.manager ? 1 : 0) - (o1.manager ? 1 : 0));
        }

        // Computed after sorting. isCurrentUserManager gives the same result either way, because
        // it only looks for a manager entry.
        boolean isAuth = this.isCurrentUserManager();
        for (int i = 0; i < size; i++) {
            FamilyMember m = members.get(i);
            if (m != null) {
                UCCircleNetImageJumpPreference p = new UCCircleNetImageJumpPreference(requireActivity());

                // Copied into a final local so the click lambda captures this row's position and
                // not the loop variable.
                final int index = i;
                // Only a manager gets a click handler, and only on other members' rows, not their
                // own.
                if (!m.myself && isAuth) {
                    p.setOnPreferenceClickListener(preference -> {
                        FamilyShareHomeFragmentDirections.ActionFragmentMemberInfo actionMemberInfo = FamilyShareHomeFragmentDirections.actionMemberInfo(index);
                        getNavigator().navigate(actionMemberInfo);
                        return false;
                    });
                }

                p.setKey(m.memberSsoid);
                p.setImageResId(R.drawable.ic_vip_head_default);
                // The timestamp query makes the URL differ on every refresh, so an image cache
                // keyed by URL loads the avatar afresh.
                p.setImageUrl(m.avatarUrl + "?" + System.currentTimeMillis());

                String name = "";
                if (!TextUtils.isEmpty(m.realName)) {
                    name = m.realName;
                } else {
                    name = m.accountName;
                }

                if (m.myself) {
                    name = appendMeLabel(name);
                }

                // Label priority: a pending invite shows the invite-sent text, a joined manager
                // shows the manager label, and other joined members show their role.
                String roleStr = "";
                if (m.status) {
                    if (m.manager) {
                        roleStr = getString(R.string.mamager);
                        updateMemberIcon(isAuth, m, p);
                    } else {
                        roleStr = getString(m.getRoleShowName());
                        updateMemberIcon(isAuth, m, p);
                    }
                } else {
                    roleStr = getString(R.string.invite_send_complete);
                    updateMemberIcon(isAuth, m, p);
                }
                p.setTitle(name);
                p.setSummary(roleStr);

                memberCategory.addPreference(p);
            }
        }
        NearPreference widgetPreference = new NearPreference(requireActivity());
        widgetPreference.setKey("key_preference_add_family_member");
        widgetPreference.setPersistent(false);

        widgetPreference.setTitle(R.string.add_family_member);
        widgetPreference.setTitleColor(ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.nx_color_primary_color)));

        // size counts every entry in the list, including pending invites: 9 entries keep the add
        // row enabled and 10 disable it.
        if (isAuth && size < 10) {
            widgetPreference.setEnabled(true);
            widgetPreference.setOnPreferenceClickListener(preference -> {
                getNavigator().navigateToId(R.id.action_fragment_invite);
                return false;
            });
        } else {
            widgetPreference.setTitleColor(ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.grey)));
            widgetPreference.setEnabled(false);
        }

        if (isAuth) {
            stopPreference.setTitle(R.string.stop_family_share);
        } else {
            stopPreference.setTitle(R.string.quit_family_share);
        }

        memberCategory.addPreference(widgetPreference);
    }

    /**
     * Sets end icon 1 on exactly the rows that received a click handler in refreshMembers.
     */
    private void updateMemberIcon(boolean auth, FamilyMember m, UCCircleNetImageJumpPreference p) {
        if (auth && !m.myself) {
            p.setEndIcon(1);
        }
    }

    private String appendMeLabel(String name) {
        return name + getString(R.string.string_in_brackets, getString(R.string.me));
    }

    private void showExitDialog() {
        FragmentActivity activity = requireActivity();
        Dialog alertDialog = FamilyShareDialogs.createConfirmDialog(activity, getString(R.string.quit_family_share_hint),
                getString(R.string.quit_family_share), (dialog, which) -> {
                    dialog.dismiss();
                    exitFamilyShare();
                });
        // Shows the dialog only if the helper returned one.
        if (alertDialog != null) {
            alertDialog.show();
        }
    }

    private void showStopDialog() {
        FragmentActivity activity = requireActivity();
        Dialog alertDialog = FamilyShareDialogs.createConfirmDialog(activity, getString(R.string.stop_family_share_hint),
                getString(R.string.stop_family_share), (dialog, which) -> {
                    dialog.dismiss();
                    stopFamilyShare();
                });
        if (alertDialog != null) {
            alertDialog.show();
        }
    }

    /**
     * Sends removeMember with this family's id. The second ProgressBean argument is true only
     * while loading.
     */
    private void exitFamilyShare() {
        viewModel.removeMember(getFamilyId()).observe(getViewLifecycleOwner(), resource -> {
            if (Resource.isSuccess(resource.status)) {
                sessionViewModel.progressLiveData.setValue(ProgressBean.create(R.string.exiting_share, false));
                reportEvent(FamilyShareStopStatistics.quitShareEvent("false", TAG));
                // navigateUp returns false when there is nothing to pop, and the activity is
                // finished instead.
                if (!getNavigator().navigateUp()) {
                    requireActivity().finish();
                }
            } else if (Resource.isError(resource.status)) {
                sessionViewModel.progressLiveData.setValue(ProgressBean.create(R.string.exiting_share, false));
            } else if (Resource.isLoading(resource.status)) {
                sessionViewModel.progressLiveData.setValue(ProgressBean.create(R.string.exiting_share, true));
            }
        });
    }

    /**
     * Assumes every member shares the first member's familyId. An empty list gives an empty
     * string.
     */
    private String getFamilyId() {
        if (members.size() > 0) {
            FamilyMember member = members.get(0);
            return String.valueOf(member.familyId);
        }
        return "";
    }

    /**
     * Stop counterpart of exitFamilyShare. It sends quitFamily and reports the stop event on
     * success.
     */
    private void stopFamilyShare() {
        viewModel.quitFamily().observe(getViewLifecycleOwner(), resource -> {
            if (Resource.isSuccess(resource.status)) {
                sessionViewModel.progressLiveData.setValue(ProgressBean.create(R.string.stoping_share, false));
                reportEvent(FamilyShareStopStatistics.stopShareEvent("true", TAG));
                if (!getNavigator().navigateUp()) {
                    requireActivity().finish();
                }
            } else if (Resource.isError(resource.status)) {
                sessionViewModel.progressLiveData.setValue(ProgressBean.create(R.string.stoping_share, false));
            } else if (Resource.isLoading(resource.status)) {
                sessionViewModel.progressLiveData.setValue(ProgressBean.create(R.string.stoping_share, true));
            }
        });
    }

    /**
     * Zeroes every item animation so rebuilt rows update without visible motion. Any failure, such
     * as a missing animator or one that is not a SimpleItemAnimator, is logged and the defaults
     * are kept.
     */
    private void disableItemAnimation(RecyclerView listView) {
        try {
            listView.getItemAnimator().setChangeDuration(0);
            listView.getItemAnimator().setMoveDuration(0);
            listView.getItemAnimator().setRemoveDuration(0);
            listView.getItemAnimator().setAddDuration(0);
            ((SimpleItemAnimator) listView.getItemAnimator()).setSupportsChangeAnimations(false);
        } catch (Exception e) {
            Logger2.error(TAG, e);
        }
    }

    /**
     * On success, stores the loaded invites in the view model, shows the badge and a count summary
     * when there is at least one invite (otherwise the "none" text), and only then makes the row
     * clickable. Loading and error results change nothing.
     */
    private void observePendingInvites() {
        viewModel.loadInviteList().observe(getViewLifecycleOwner(), receiveInvites -> {
            if (Resource.isSuccess(receiveInvites.status)) {
                // Successful data is expected to be non-null, and checkNotNull fails here if it is
                // not.
                List receiveInviteList = Preconditions.checkNotNull(receiveInvites.data);
                viewModel.setInviteList(receiveInviteList);
                int pendingInvites = receiveInviteList.size();
                badgePreference.hasBadge(pendingInvites > 0);
                if (pendingInvites > 0) {
                    badgePreference.setSummary(getString(R.string.pending_invites_hint, pendingInvites));
                } else {
                    badgePreference.setSummary(getString(R.string.none));
                }

                badgePreference.setOnPreferenceClickListener(this);
            }
        });
    }

    /**
     * Only the first member flagged as manager is examined, and the result is whether that entry
     * is the current user. With no manager in the list the result is false.
     */
    private boolean isCurrentUserManager() {
        boolean isAuth = false;
        for (FamilyMember m1 : members) {
            if (m1.manager) {
                isAuth = m1.myself;
                break;
            }
        }
        return isAuth;
    }
}
