/*
 * Shows the details of one family-share member and lets the viewer change that member's role,
 * remove them, or revoke their pending invite. The outer fragment reads a list position from its
 * navigation arguments and looks the member up in the activity-scoped FamilyShareViewModel. It
 * titles the toolbar with that member's name and embeds the nested preference fragment, passing it
 * the same position, and the nested fragment looks the member up again in its own onCreate. That
 * position only points at the right member while the view model's list keeps the order it had when
 * the position was chosen. Remove and revoke requests report their progress through the shared
 * FamilyShareSessionViewModel and navigate back on success.
 */
package com.platform.usercenter.family.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.fragment.NavHostFragment;
import androidx.preference.Preference;
import androidx.recyclerview.widget.RecyclerView;

import com.heytap.nearx.uikit.widget.dialog.AlertDialog;
import com.heytap.nearx.uikit.widget.preference.NearPreference;
import com.platform.usercenter.ac.support.eventbus.AcNetStatusErrorView;
import com.platform.usercenter.basic.core.mvvm.Resource;
import com.platform.usercenter.common.log.Logger2;
import com.platform.usercenter.data.ProgressBean;
import com.platform.usercenter.data.request.FamilyShareGetFamilyMembers.FamilyMember;
import com.platform.usercenter.di.base.BaseFamilyShareInjectFragment;
import com.platform.usercenter.di.base.BaseFamilyShareInjectPreferenceFragment;
import com.platform.usercenter.statistics.trace.TraceReporter;
import com.platform.usercenter.family.R;
import com.platform.usercenter.family.FamilyShareStatistics;
import com.platform.usercenter.family.util.FamilyShareDialogs;
import com.platform.usercenter.family.viewmodel.FamilyShareSessionViewModel;
import com.platform.usercenter.family.viewmodel.FamilyShareViewModel;
import com.platform.usercenter.family.widget.UCCircleNetImageJumpPreference;

import java.util.HashMap;
import java.util.Map;

public class FamilyShareMemberInfoFragment extends BaseFamilyShareInjectFragment {

    /**
     * Used to obtain the activity-scoped view models, so it must be assigned before onViewCreated
     * runs.
     */
    ViewModelProvider.Factory viewModelFactory;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_familyshare_member_info, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Scoped to the activity, so this is the same instance the member list screen uses and it
        // already holds the loaded members.
        FamilyShareViewModel viewModel = ViewModelProviders.of(requireActivity(), viewModelFactory).get(FamilyShareViewModel.class);

        // fromBundle throws IllegalArgumentException when the "index" argument is absent.
        FamilyShareMemberInfoFragmentArgs args = FamilyShareMemberInfoFragmentArgs.fromBundle(requireArguments());
        int index = args.getIndex();
        // An index outside the current list size throws here, before any view is bound.
        FamilyMember member = (FamilyMember) viewModel.getFamilyMembers().get(index);

        Toolbar toolbar = view.findViewById(R.id.toolbar);
        toolbar.setTitle(member.getRealNameOrAccountName());
        toolbar.setNavigationIcon(R.drawable.color_actionbar_back_white);
        toolbar.setNavigationOnClickListener(v -> NavHostFragment.findNavController(this).navigateUp());

        showContent(view);

        // replace rather than add, so a second run of onViewCreated swaps the child instead of
        // stacking another copy in the container.
        getChildFragmentManager().beginTransaction().replace(R.id.container, FamilyShareShowMemberInfoFragment.newInstance(index)).commit();
    }

    /**
     * The member data is already in memory, so there is no loading or error state: the content is
     * always shown and the error view always hidden.
     */
    private void showContent(@NonNull View view) {
        View contentLayout = view.findViewById(R.id.content_layout);
        AcNetStatusErrorView errorView = view.findViewById(R.id.error_loading_view);

        contentLayout.setVisibility(View.VISIBLE);
        errorView.hide();
    }

    /**
     * Preference screen for a single member. It reads the member from the shared view model by the
     * "index" argument and sends role, remove and revoke requests through that view model.
     */
    public static class FamilyShareShowMemberInfoFragment extends BaseFamilyShareInjectPreferenceFragment implements Preference.OnPreferenceClickListener {

        private static final String TAG = "FamilyShareMemberInfoFragment";
        /**
         * Role codes sent to the server by changeRole; they are also the keys of roleLabels.
         */
        private static final String ROLE_ADULT = "GROWNUP";
        private static final String ROLE_CHILD = "CHILD";

        ViewModelProvider.Factory viewModelFactory;
        FamilyShareSessionViewModel sessionViewModel;

        private FamilyShareViewModel viewModel;
        private FamilyMember member;
        private UCCircleNetImageJumpPreference avatarPreference;
        private NearPreference rolePreference;
        private NearPreference removePreference;
        /**
         * Built on first use in showRoleDialog and reused on later taps.
         */
        private AlertDialog roleDialog;
        /**
         * Maps a role code to its localized label so a successful role change can update the row
         * summary without another lookup.
         */
        private Map<String, String> roleLabels;

        /**
         * The bundle key "index" must match the key read in onCreate.
         */
        public static Fragment newInstance(int index) {
            Fragment fragment = new FamilyShareShowMemberInfoFragment();
            Bundle args = new Bundle();
            args.putInt("index", index);
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
            setPreferencesFromResource(R.xml.preference_familyshare_member_info_layout, rootKey);
        }

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Both view models are taken from the activity scope, so progress posted to
            // sessionViewModel is visible to the hosting screens.
            viewModel = ViewModelProviders.of(requireActivity(), viewModelFactory).get(FamilyShareViewModel.class);
            sessionViewModel = ViewModelProviders.of(requireActivity(), viewModelFactory).get(FamilyShareSessionViewModel.class);
            int index = requireArguments().getInt("index");
            member = (FamilyMember) viewModel.getFamilyMembers().get(index);

            String adultLabel = getString(R.string.adult);
            String childLabel = getString(R.string.child);

            // Holds exactly the two role codes. A code other than these gives a null label in
            // changeRole.
            roleLabels = new HashMap<>(2);
            roleLabels.put(ROLE_ADULT, adultLabel);
            roleLabels.put(ROLE_CHILD, childLabel);
        }

        @Override
        public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);
            // The keys must match the preference XML. A missing key leaves the field null, and the
            // listener calls below then fail.
            avatarPreference = (UCCircleNetImageJumpPreference) findPreference("key_preference_family_member_main_header");
            rolePreference = (NearPreference) findPreference("key_preference_member_role");
            removePreference = (NearPreference) findPreference("key_button_remove_member");
            rolePreference.setOnPreferenceClickListener(this);
            removePreference.setOnPreferenceClickListener(this);

            bindMember(member);

            RecyclerView listView = getListView();
            listView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        }

        /**
         * Fills the header, role and remove rows. A null member leaves the XML defaults in place.
         */
        private void bindMember(FamilyMember member) {
            if (member == null) {
                return;
            }

            avatarPreference.setImageResId(R.drawable.ic_vip_head_default);
            avatarPreference.setImageUrl(member.avatarUrl);
            // Without a real name, the header keeps the title set in the XML and shows the account
            // name only as the summary.
            if (!TextUtils.isEmpty(member.realName)) {
                avatarPreference.setTitle(member.realName);
            }
            avatarPreference.setSummary(member.accountName);

            rolePreference.setSummary(getString(member.getRoleShowName()));

            // status true marks a member who has joined, so the button removes them. false marks
            // an invite that is still pending, so the button revokes it.
            if (member.status) {
                removePreference.setTitle(getString(R.string.remove_member_from_family, member.getRealNameOrAccountName()));
            } else {
                removePreference.setTitle(R.string.revoke_family_share_invite);
            }
        }

        /**
         * Only the role and remove rows register this listener. Any other key falls through the
         * switch with no effect.
         */
        @Override
        public boolean onPreferenceClick(Preference preference) {
            String key = preference.getKey();
            switch (key) {
                case "key_preference_member_role": {
                    showRoleDialog();
                    break;
                }

                case "key_button_remove_member": {
                    if (member.status) {
                        showRemoveConfirm();
                    } else {
                        showRevokeConfirm();
                    }
                    break;
                }
            }

            // Returning false lets the preference go on with its default click handling.
            return false;
        }

        private void showRemoveConfirm() {
            FragmentActivity activity = requireActivity();
            // The first string is the dialog's hint message and the second its action title. Both
            // name the member.
            FamilyShareDialogs.createConfirmDialog(activity, getString(R.string.remove_member_from_family_hint, member.getRealNameOrAccountName()),
                    getString(R.string.remove_member_from_family, member.getRealNameOrAccountName()),
                    (dialog, which) -> {
                        dialog.dismiss();
                        removeMember();
                    }).show();
        }

        /**
         * Sends checkInvite for this member's ssoid. The second ProgressBean argument is true only
         * while loading, so both success and error close the progress indicator.
         */
        private void removeMember() {
            viewModel.checkInvite(member.memberSsoid).observe(getViewLifecycleOwner(), resource -> {
                        if (Resource.isSuccess(resource.status)) {
                            Logger2.info(TAG, "doRemoveMemberWork#SUCCESS ");
                            TraceReporter.Companion.get().upload(FamilyShareStatistics.removeMemberEvent(TAG));
                            Logger2.debug("statistics 104004");
                            // Progress is cleared before navigating up, so the indicator doesn't
                            // outlive this screen.
                            sessionViewModel.progressLiveData.setValue(ProgressBean.create(R.string.removing_member, false, true));
                            NavHostFragment.findNavController(this).navigateUp();
                        } else if (Resource.isLoading(resource.status)) {
                            sessionViewModel.progressLiveData.setValue(ProgressBean.create(R.string.removing_member, true, true));
                        } else if (Resource.isError(resource.status)) {
                            sessionViewModel.progressLiveData.setValue(ProgressBean.create(R.string.removing_member, false, true));
                        }
                    }
            );
        }

        /**
         * Sends the chosen role through sendInviteByLink with the member's ssoid and family id.
         * Only success updates the summary, so on loading or error the row keeps showing the old
         * role.
         */
        private void changeRole(String role) {
            // Observed with the view lifecycle owner, so results that arrive after the view is
            // destroyed are not delivered to this callback.
            viewModel.sendInviteByLink(member.memberSsoid, String.valueOf(member.familyId), role).observe(getViewLifecycleOwner(), resource -> {
                        if (Resource.isSuccess(resource.status)) {
                            rolePreference.setSummary(roleLabels.get(role));
                            Logger2.info(TAG, "innerChangeRoleImpl#SUCCESS ");
                        }
                    }
            );
        }

        /**
         * The statistics event is uploaded when the dialog opens, not when the revoke is
         * confirmed.
         */
        private void showRevokeConfirm() {
            TraceReporter.Companion.get().upload(FamilyShareStatistics.revokeInviteEvent(TAG));
            Logger2.info(TAG, "statistics 104003");
            FamilyShareDialogs.createMessageDialog(requireActivity(), getString(R.string.revoke_share_invite),
                    (dialog, which) -> {
                        dialog.dismiss();
                        revokeInvite();
                    }).show();
        }

        /**
         * Same progress pattern as removeMember. Success clears the indicator and leaves the
         * screen, and error only clears it.
         */
        private void revokeInvite() {
            viewModel.revokeInvite(member.memberSsoid).observe(getViewLifecycleOwner(), resource -> {
                        if (Resource.isSuccess(resource.status)) {
                            sessionViewModel.progressLiveData.setValue(ProgressBean.create(R.string.revoking_invite, false, true));
                            NavHostFragment.findNavController(this).navigateUp();
                        } else if (Resource.isLoading(resource.status)) {
                            sessionViewModel.progressLiveData.setValue(ProgressBean.create(R.string.revoking_invite, true, true));
                        } else if (Resource.isError(resource.status)) {
                            sessionViewModel.progressLiveData.setValue(ProgressBean.create(R.string.revoking_invite, false, true));
                        }
                    }
            );
        }

        /**
         * Shows a bottom-anchored single-choice list with adult at position 0 and child at
         * position 1. The preselected item is always 0, whatever the member's current role is.
         */
        private void showRoleDialog() {
            if (roleDialog == null) {
                roleDialog = new AlertDialog.Builder(requireActivity())
                        .setTitle(R.string.role)
                        .setWindowGravity(Gravity.BOTTOM)
                        .setSingleChoiceItems(new CharSequence[]{getString(R.string.adult), getString(R.string.child)}, 0, (dialog, which) -> {
                            // The list has exactly two items, so which is 0 or 1 and role is never
                            // left empty in practice.
                            String role = "";
                            if (which == 0) {
                                role = ROLE_ADULT;
                                TraceReporter.Companion.get().upload(FamilyShareStatistics.changeRoleEvent("adult", TAG));
                            } else if (which == 1) {
                                role = ROLE_CHILD;
                                TraceReporter.Companion.get().upload(FamilyShareStatistics.changeRoleEvent("kid", TAG));
                            }

                            // Picking an item sends the change at once. There is no separate
                            // confirm button.
                            changeRole(role);
                            roleDialog.dismiss();
                        })
                        .create();
            }

            // Guards against a double tap trying to show the dialog while it is already visible.
            if (!roleDialog.isShowing()) {
                roleDialog.show();
            }
        }
    }
}
