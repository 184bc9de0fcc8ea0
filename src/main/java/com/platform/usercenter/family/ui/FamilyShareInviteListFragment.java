/*
 * Shows the user's pending family-share invites and lets them accept or refuse each one. The outer
 * fragment owns the toolbar, back handling and an error view, and places the nested preference
 * fragment into its container. The nested fragment builds one category per invite from the
 * activity-scoped view model's invite list, and uses the family member list to choose wording and
 * whether a confirm dialog appears. When the invite list is empty, the nested fragment posts the
 * "key_show_no_invite" result, and the outer fragment turns it into the empty-state message.
 * Accept and refuse go through the view model and observe the returned LiveData: success either
 * navigates to the join-success screen or rebuilds the rows without the refused invite.
 */
package com.platform.usercenter.family.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentResultListener;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.preference.Preference;
import androidx.preference.PreferenceScreen;

import com.heytap.nearx.uikit.widget.dialog.AlertDialog;
import com.heytap.nearx.uikit.widget.preference.NearPreference;
import com.platform.usercenter.ac.support.eventbus.AcNetStatusErrorView;
import com.platform.usercenter.basic.core.mvvm.Resource;
import com.platform.usercenter.tools.collection.CollectionUtils;
import com.platform.usercenter.common.log.Logger2;
import com.platform.usercenter.data.FamilyShareInvite;
import com.platform.usercenter.data.request.FamilyShareGetFamilyMembers;
import com.platform.usercenter.data.request.FamilyShareGetInviteList;
import com.platform.usercenter.di.base.BaseFamilyShareInjectFragment;
import com.platform.usercenter.di.base.BaseFamilyShareInjectPreferenceFragment;
import com.platform.usercenter.family.R;
import com.platform.usercenter.family.FamilyShareStatHelper;
import com.platform.usercenter.family.util.FamilyShareDialogs;
import com.platform.usercenter.family.viewmodel.FamilyShareViewModel;
import com.platform.usercenter.family.widget.ColorPreferenceCategoryEdit;
import com.platform.usercenter.utils.MessageBoxHelper;

import java.util.List;

import javax.inject.Inject;

/**
 * Host screen for the invite list: it draws the chrome and the empty state, while the nested
 * fragment draws the invites.
 */
public class FamilyShareInviteListFragment extends BaseFamilyShareInjectFragment {

    @Inject
    ViewModelProvider.Factory viewModelFactory;

    /**
     * Hidden when the view is created, and shown only when the nested fragment reports that there
     * are no invites.
     */
    private AcNetStatusErrorView errorView;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Registered with this fragment as the lifecycle owner, so the callback is active only
        // while the fragment is started and is removed when it is destroyed. System back then
        // takes the same path as the toolbar arrow.
        requireActivity().getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                onBackRequested();
            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }



    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // commit() only schedules the transaction, so it runs after this method has returned the
        // inflated layout that holds R.id.container.
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.replace(R.id.container, FamilyShareShowInviteListFragment.newInstance()).commit();
        return inflater.inflate(R.layout.fragment_familyshare_invit_list, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Toolbar toolbar = view.findViewById(R.id.toolbar);
        toolbar.setTitle(getString(R.string.pending_invites));
        toolbar.setNavigationIcon(R.drawable.color_actionbar_back_white);
        toolbar.setNavigationOnClickListener(view1 -> onBackRequested());

        errorView = view.findViewById(R.id.error_loading_view);
        errorView.setVisibility(View.GONE);

        // The nested fragment posts to its parent manager, which is this fragment's child manager,
        // so the listener must sit here under the same key. The result bundle is empty; only the
        // key carries meaning.
        getChildFragmentManager().setFragmentResultListener("key_show_no_invite", this, new FragmentResultListener() {
            @Override
            public void onFragmentResult(@NonNull String requestKey, @NonNull Bundle result) {
                showEmptyState();
            }
        });
    }

    /**
     * Both system back and the toolbar arrow end here. When is_support_up is true, the navigator
     * moves up one destination. Otherwise the activity is finished only if it is a
     * FamilyShareActivity, and in any other host nothing happens. An exception thrown while
     * navigating finishes the activity instead.
     */
    private void onBackRequested() {
        // This read is outside the try, so an arguments bundle without is_support_up throws
        // IllegalArgumentException to the caller instead of finishing the activity.
        FamilyShareInviteListFragmentArgs args = FamilyShareInviteListFragmentArgs.fromBundle(requireArguments());
        boolean isSupportUp = args.isSupportUp();
        try {
            if (isSupportUp) {
                getNavigator().navigateUp();
            } else {
                if (requireActivity() instanceof FamilyShareActivity) {
                    requireActivity().finish();
                }
            }
        } catch (Exception e) {
            requireActivity().finish();
        }

    }

    /**
     * Runs from the fragment result, by which point the nested fragment has already hidden its
     * list, so the message takes the list's place.
     */
    private void showEmptyState() {
        errorView.setVisibility(View.VISIBLE);
        errorView.showMessage(R.string.no_pending_invite);
    }

    /**
     * Preference list of invites. It reads its data from the activity's FamilyShareViewModel
     * rather than loading anything itself.
     */
    public static class FamilyShareShowInviteListFragment extends BaseFamilyShareInjectPreferenceFragment {

        private PreferenceScreen screen;

        @Inject
        ViewModelProvider.Factory viewModelFactory;
        private FamilyShareViewModel viewModel;

        /**
         * Both flags are set once in onViewCreated. hasFamilyMembers changes the summary and the
         * accept label, and isFamilyAdmin puts a confirm dialog in front of accepting.
         */
        private boolean hasFamilyMembers = false;
        private boolean isFamilyAdmin = false;

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Scoped to the activity, so this fragment sees the invite and member lists that other
            // screens of the same activity filled. The injected factory must already be set when
            // this line runs.
            viewModel = ViewModelProviders.of(requireActivity(), viewModelFactory).get(FamilyShareViewModel.class);
        }

        @Override
        public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
            setPreferencesFromResource(R.xml.preference_familyshare_invite_list_layout, rootKey);
        }

        @Override
        public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);
            // The key must match the one in preference_familyshare_invite_list_layout.
            screen = (PreferenceScreen) findPreference("key_screen_invite_list");
            List<FamilyShareGetFamilyMembers.FamilyMember> members = viewModel.getFamilyMembers();
            // A null or empty member list leaves both flags false. The loop stops at the first
            // member marked as both manager and myself.
            if (!CollectionUtils.isEmpty(members)) {
                hasFamilyMembers = true;
                for (FamilyShareGetFamilyMembers.FamilyMember member : members) {
                    if (member.manager && member.myself) {
                        isFamilyAdmin = true;
                        break;
                    }
                }
            }
            initInviteList();
            getListView().setOverScrollMode(View.OVER_SCROLL_NEVER);
        }

        /**
         * Clears the screen and rebuilds it from the view model's list, so it can run again after
         * a removal. Null entries are skipped but still advance i, so the captured index and the
         * first-category flag follow list positions. For example, [A, null, B] yields categories
         * for A at index 0 (marked first) and B at index 2.
         */
        private void initInviteList() {
            screen.removeAll();
            List<FamilyShareGetInviteList.InviteInfo> mInviteList = viewModel.getInviteList();
            if (countInvites(mInviteList) > 0) {
                Logger2.debug("FamilyShareInviteListFragment", "initFamilyShareInviteList#>0");
                for (int i = 0; i < mInviteList.size(); i++) {
                    FamilyShareGetInviteList.InviteInfo inviteInfo = mInviteList.get(i);
                    if (inviteInfo == null) {
                        continue;
                    }
                    ColorPreferenceCategoryEdit category = new ColorPreferenceCategoryEdit(requireActivity());
                    category.setFirstCategory(i == 0);
                    // The category is keyed by the invite's message id, while the three rows
                    // inside it share fixed keys across every category.
                    category.setKey(inviteInfo.getMessageId());
                    screen.addPreference(category);
                    // The summary is built as the inviter line, then the invite_summary text on
                    // the next line, then the warm tips after a blank line when the user already
                    // has family members.
                    String summary = getString(R.string.invite_invitor_info, inviteInfo.getNickNameWithBracket());
                    summary = appendInviterInfo(summary);
                    if (hasFamilyMembers) {
                        summary = appendWarmTips(summary);
                    }
                    Preference titlePref = new NearPreference(requireActivity());
                    titlePref.setKey("KEY_PREF_TITLE");
                    titlePref.setSelectable(false);
                    titlePref.setPersistent(false);
                    titlePref.setTitle(getString(R.string.invite_title, inviteInfo.getShowName()));
                    titlePref.setSummary(summary);

                    NearPreference acceptPref = new NearPreference(requireActivity());
                    acceptPref.setKey("KEY_PREF_ACCEPT");
                    acceptPref.setPersistent(false);
                    if (hasFamilyMembers) {
                        acceptPref.setTitle(R.string.accept_and_switch_family_share);
                    } else {
                        acceptPref.setTitle(R.string.accept);
                    }
                    // Accept is drawn in the green color resource and refuse in the logout color,
                    // so the two actions are told apart by color.
                    acceptPref.setTitleColor(ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.color_2AD181)));
                    // The captured index is the position in the view model's list at build time;
                    // removeInviteAt rebuilds the rows, so the remaining ones capture their new
                    // positions.
                    final int index = i;
                    acceptPref.setOnPreferenceClickListener(preference -> {
                        FamilyShareInvite invite = new FamilyShareInvite(index, true, inviteInfo.getFamilyIdString());
                        onAcceptClicked(invite);
                        // Returning false leaves the click unmarked as handled, so the
                        // preference's own click handling still runs after this listener.
                        return false;
                    });

                    NearPreference ignorePref = new NearPreference(requireActivity());
                    ignorePref.setKey("KEY_PREF_IGNORE");
                    ignorePref.setPersistent(false);
                    ignorePref.setTitle(R.string.refuse);
                    ignorePref.setTitleColor(ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.color_logout)));
                    ignorePref.setOnPreferenceClickListener(preference -> {
                        FamilyShareInvite invite = new FamilyShareInvite(index, false, inviteInfo.getFamilyIdString());
                        onIgnoreClicked(invite);
                        return false;
                    });
                    ignorePref.getExtras().putInt("index", i);

                    category.addPreference(titlePref);
                    category.addPreference(acceptPref);
                    category.addPreference(ignorePref);
                }
            } else {
                // Empty case: the list is hidden, the parent is told to show its empty message,
                // and the family invite entries are cleared from the message box.
                Logger2.debug("FamilyShareInviteListFragment", "initFamilyShareInviteList#0");
                getListView().setVisibility(View.GONE);
                getParentFragmentManager().setFragmentResult( "key_show_no_invite", new Bundle());
                MessageBoxHelper.deleteFamilyInviteMessages(requireActivity());
            }
        }

        /**
         * Returns the raw size, so null entries count toward the non-empty test even though they
         * produce no rows.
         */
        private int countInvites(List<FamilyShareGetInviteList.InviteInfo> inviteList) {
            return inviteList.size();
        }

        private String appendInviterInfo(String summary) {
            String inviterInfo = getString(R.string.invite_summary);
            summary += "\n" + inviterInfo;
            return summary;
        }

        private String appendWarmTips(String summary) {
            String warmTips = getString(R.string.invite_warm_tips);
            summary += "\n\n" + warmTips;
            return summary;
        }

        public static FamilyShareShowInviteListFragment newInstance() {
            return new FamilyShareShowInviteListFragment();
        }

        /**
         * A family admin (a member who is both manager and myself) must confirm in a dialog, and
         * accepting runs only from its button. Other users accept at once. Both paths report a
         * stat event tagged with the role.
         */
        private void onAcceptClicked(FamilyShareInvite invite) {
            if (isFamilyAdmin) {
                reportEvent(FamilyShareStatHelper.acceptEvent("accept", "admin", "FamilyShareInviteListFragment"));
                AlertDialog dialog = FamilyShareDialogs.showConfirm(requireActivity(),
                        getString(R.string.manager_switch_family_title),
                        getString(R.string.manager_switch_family_message),
                        getString(R.string.manager_switch_family),
                        (dialog1, which) -> {
                            dialog1.dismiss();
                            acceptInvite(invite);
                        });
                // The text color is set after show(), and is read from the displayed dialog's
                // neutral button.
                dialog.show();
                Button btn = dialog.getButton(DialogInterface.BUTTON_NEUTRAL);
                btn.setTextColor(ContextCompat.getColor(requireContext(), R.color.nx_color_primary_color));
            } else {
                reportEvent(FamilyShareStatHelper.acceptEvent("accept", "normal", "FamilyShareInviteListFragment"));
                acceptInvite(invite);
            }
        }

        /**
         * The InviteInfo is captured before the request, and on success it is found again with
         * indexOf because the list may have shifted while waiting. For example, after refusing B
         * in [A, B, C], if A is removed first, B now sits at 0 and indexOf returns 0. A result
         * below 0 means the entry is already gone, and nothing is removed.
         */
        private void onIgnoreClicked(FamilyShareInvite invite) {
            if (isFamilyAdmin) {
                reportEvent(FamilyShareStatHelper.ignoreEvent("ignore", "admin", "FamilyShareInviteListFragment"));
            } else {
                reportEvent(FamilyShareStatHelper.ignoreEvent("ignore", "normal", "FamilyShareInviteListFragment"));
            }
            FamilyShareGetInviteList.InviteInfo target = viewModel.getInviteList().get(invite.index);
            LiveData<Resource<String>> result = viewModel.ignoreInvite(invite);
            // Observed with the view's lifecycle owner, so callbacks stop once the view is
            // destroyed. Statuses that are neither success nor error are ignored.
            result.observe(getViewLifecycleOwner(), result1 -> {
                if (Resource.isSuccess(result1.status)) {
                    int current = viewModel.getInviteList().indexOf(target);
                    if (current >= 0) {
                        removeInviteAt(current);
                    }
                } else if (Resource.isError(result1.status)) {
                    FamilyShareDialogs.showError(requireActivity(), result1.message).show();
                }
            });
        }

        /**
         * Removes the data entry and builds the rows again from the rest. When the last invite is
         * gone, the message box entry is cleared and the activity closes.
         */
        private void removeInviteAt(int index) {
            viewModel.getInviteList().remove(index);
            if (viewModel.getInviteList().size() > 0) {
                initInviteList();
            } else {
                MessageBoxHelper.deleteFamilyInviteMessages(requireActivity());
                requireActivity().finish();
            }
        }

        private void acceptInvite(FamilyShareInvite invite) {
            // The invite is read by its index when sent, as a refusal answered meanwhile moves the
            // rest. The join-success screen then gets the show name and the inviter's account name.
            FamilyShareGetInviteList.InviteInfo inviteInfo = viewModel.getInviteList().get(invite.index);
            LiveData<Resource<String>> result = viewModel.acceptInvite(invite);
            result.observe(getViewLifecycleOwner(), result12 -> {
                // Success clears the message box invite entries before navigating. An error shows
                // the server message in a dialog and leaves the list unchanged.
                if (Resource.isSuccess(result12.status)) {
                    Logger2.debug("FamilyShareInviteListFragment", "innerAcceptInviteImpl#SUCCESS");
                    MessageBoxHelper.deleteFamilyInviteMessages(requireActivity());
                    FamilyShareInviteListFragmentDirections.ActionFragmentJoinSuccess action
                            = FamilyShareInviteListFragmentDirections.
                            joinSuccessAction(inviteInfo.getShowName(), inviteInfo.getInvitorAccountName());
                    getNavigator().navigate(action);
                } else if (Resource.isError(result12.status)) {
                    FamilyShareDialogs.showError(requireActivity(), result12.message).show();
                }
            });
        }
    }
}
