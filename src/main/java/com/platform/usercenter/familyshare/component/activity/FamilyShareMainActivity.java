/*
 * Shows the family-share group: a member list, a pending-invite row, a cloud storage row and a
 * stop-or-quit row. Member and invite data arrive first through the member_list and invite_list
 * extras (see launchWithLists). loadFromIntent then redraws from them and asks FamilyShareApi for
 * fresh members through a callback built with this activity. A ShareActionReceiver is registered
 * on the local broadcast manager for five family-share actions in bindPreferences and removed in
 * onDestroy. Role checks such as isCurrentUserManager read the same members list, so that list
 * decides which rows are clickable and which dialog the last row opens.
 */
package com.platform.usercenter.familyshare.component.activity;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceCategory;
import android.text.TextUtils;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.brivozo.preference.NearJumpPreference;
import com.brivozo.preference.NearPreference;
import com.platform.usercenter.ac.config.AppIntentConfig;
import com.platform.usercenter.common.helper.ApkInfoHelper;
import com.platform.usercenter.common.lib.BaseApp;
import com.platform.usercenter.constants.EnterFromConstants;
import com.platform.usercenter.familyshare.FamilyShareConstants;
import com.platform.usercenter.familyshare.R;
import com.platform.usercenter.familyshare.bean.FamilyMember;
import com.platform.usercenter.familyshare.bean.InviteInfo;
import com.platform.usercenter.familyshare.component.view.ShareAlertDialogs;
import com.platform.usercenter.familyshare.component.view.UCCircleNetImageJumpPreference;
import com.platform.usercenter.familyshare.request.FamilyShareApi;
import com.platform.usercenter.familyshare.request.resp.ISignInSuccess;
import com.platform.usercenter.newcommon.preference.UCBadgeStatusJumpPreference;
import com.platform.usercenter.newcommon.preference.UCBasePreferenceToolbarActivity;
import com.platform.usercenter.support.color.preference.PreferenceStyleUtil;
import com.platform.usercenter.support.webview.PackageWhitelist;
import com.platform.usercenter.tools.ClickUtils;

import java.util.ArrayList;
import java.util.Collections;

/**
 * 家庭分享团主界面
 *
 */
public class FamilyShareMainActivity extends UCBasePreferenceToolbarActivity
        implements Preference.OnPreferenceClickListener, ISignInSuccess {

    final static String TAG = FamilyShareMainActivity.class.getSimpleName();
    /**
     * Holds the family as last loaded; refreshMemberList sorts it in place, so after a redraw
     * getFamilyIdString and isCurrentUserManager read it in the comparator's order.
     */
    final ArrayList<FamilyMember> members = new ArrayList<>();
    /**
     * Pending invites; only its size is used here, for the badge and the count in the status text.
     */
    final ArrayList<InviteInfo> invites = new ArrayList<>();
    private PreferenceCategory memberCategory;

    // 添加成员
    private NearPreference addMemberPreference;
    // OCloud空间存储
    private NearJumpPreference ocloudStoragePreference;
    // 待处理申请
    private UCBadgeStatusJumpPreference pendingInvitePreference;
    // 结束家庭分享
    private NearJumpPreference stopShareButton;
    /**
     * Created with the activity itself and registered on the local broadcast manager in
     * bindPreferences; onDestroy unregisters it.
     */
    private BroadcastReceiver shareReceiver = new ShareActionReceiver(this);

    // update the pending invite message
    final void updatePendingInvites() {
        // With 3 invites the row gets a badge and the pending_invites_hint string formatted with
        // 3; with none it gets no badge and the none string.
        pendingInvitePreference.hasBadge(invites.size() > 0);
        if (invites.size() > 0) {
            pendingInvitePreference.setStatusText(getString(R.string.pending_invites_hint, invites.size()));
        } else {
            pendingInvitePreference.setStatusText(getString(R.string.none));
        }
        // The click listener for this row is attached only here, not in bindPreferences, so the
        // row routes clicks to onPreferenceClick only after this method has run once.
        pendingInvitePreference.setOnPreferenceClickListener(this);
    }

    // refresh the family member list view
    final void refreshMemberList() {
        // An empty list leaves the category as it is instead of clearing it, so old rows stay
        // shown and the add-member row is not rebuilt.
        if (members.size() == 0) {
            return;
        }
        Collections.sort(members, new ManagerFirstComparator(this));
        // The count is taken before the loop and includes null entries, which are skipped below;
        // it feeds the limit check on the add-member row.
        int m = members.size();
        boolean currentIsManager = isCurrentUserManager();
        // Every row, including the previous add-member row, is removed and rebuilt, so repeated
        // refreshes do not stack duplicates.
        memberCategory.removeAll();
        for (int i = 0; i < members.size(); i++) {
            FamilyMember member = members.get(i);
            if (member != null) {
                UCCircleNetImageJumpPreference p = new UCCircleNetImageJumpPreference(getSelfActivity());
                // other members are clickable only for the manager
                if (!member.myself && currentIsManager) {
                    p.setClickStyle(1);
                    p.setOnPreferenceClickListener(new MemberOpenListener(this, member));
                } else {
                    p.setJump(null);
                    p.setClickStyle(2);
                }
                // Rows are keyed by the member's ssoid; clicks on member rows are handled by
                // MemberOpenListener where one is set, not by onPreferenceClick.
                p.setKey(member.memberSsoid);
                p.setDefaultImage(R.drawable.ic_vip_head_default);
                p.setImageUrl(member.avatarUrl);
                // Called with the activity before realName is read below; when realName is still
                // empty the account name is shown instead.
                member.getRealName(getSelfActivity());
                String name;
                if (!TextUtils.isEmpty(member.realName)) {
                    name = member.realName;
                } else {
                    name = member.accountName;
                }
                // The current user's own row gets the me string appended in brackets.
                if (member.myself) {
                    name += getString(R.string.string_in_brackets, getString(R.string.me));
                }
                // A member whose status is false has not yet accepted and shows the invite-sent
                // text; an accepted manager shows the manager label, and any other accepted member
                // shows the string from getRoleShowName.
                String status = member.status ? (member.manager ? getString(R.string.mamager) : getString(member
                        .getRoleShowName())) : getString(
                        R.string.invite_send_complete);
                p.setTitle(name);
                p.setSummary(status);
                // The first row uses position style 0 and later rows style 1; the add-member row,
                // with style 2, closes the group.
                if (i == 0) {
                    p.setPositionStyle(0);
                } else {
                    p.setPositionStyle(1);
                }
                memberCategory.addPreference(p);
            }
        }
        // 添加成员
        NearPreference addMemberButton = new NearPreference(getSelfActivity());
        addMemberButton.setKey("key_preference_add_family_member");
        addMemberButton.setPersistent(false);
        addMemberButton.setTitle(R.string.add_family_member);
        addMemberButton.setPositionStyle(2);
        // Adding is allowed only for the manager while fewer than 10 entries exist. With 9 members
        // the row is enabled; with 10 it is disabled and gets no click listener.
        if (currentIsManager && m < 10) {
            addMemberButton.setLayoutResource(R.layout.color_preference_focus);
            addMemberButton.setEnabled(true);
            addMemberButton.setOnPreferenceClickListener(new StartShareClickListener(this));
        } else {
            addMemberButton.setEnabled(false);
        }

        // The same row is relabeled by role; onPreferenceClick repeats the role check to pick the
        // stop or the quit dialog.
        if (currentIsManager) {
            stopShareButton.setTitle(R.string.stop_family_share);
        } else {
            stopShareButton.setTitle(R.string.quit_family_share);
        }

        memberCategory.addPreference(addMemberButton);
    }

    private void showStopShareDialog() {
        // The callback is created here and passed to StopShareDialogListener along with this
        // activity; the dialog is shown only if showMessageConfirmDialog returns one.
        StopShareCallback pdRespCallback = new StopShareCallback(this, this, this);
        Dialog dialog = ShareAlertDialogs.showMessageConfirmDialog(getSelfActivity(), getString(R.string.stop_family_share_hint), getString(R.string.stop_family_share), new
                StopShareDialogListener(this, pdRespCallback));
        if (dialog != null) {
            dialog.show();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Order matters: the XML must be inflated before bindPreferences looks rows up by key, and
        // bindPreferences must run before loadFromIntent because refreshMemberList uses
        // memberCategory and stopShareButton.
        addPreferencesFromResource(R.xml.preference_family_share_main);
        bindPreferences();
        loadFromIntent();
        PreferenceStyleUtil.setStyle(this, 1);
    }

    @Override
    protected void onDestroy() {
        // Unregistering is wrapped so that a failure here does not stop super.onDestroy from
        // running.
        try {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(shareReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Reloads both lists and redraws; loadFromIntent clears them first, so the new data
        // replaces the old.
        loadFromIntent();
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        String key = preference.getKey();
        // Only the rows given this activity as click listener reach here: storage, stop-share and,
        // once updatePendingInvites has run, pending invites.
        switch (key) {
            case "key_preference_ocloud_storage":
                // 存储信息
                Intent intent = new Intent();
                intent.setPackage(PackageWhitelist.cloudPackage);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                        | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                intent.putExtra("enter_from", EnterFromConstants.SOURCE);
                // Cloud packages with a version code below 205 get the legacy storage action, and
                // newer ones get the current action; both come from AppIntentConfig.
                if (ApkInfoHelper.getVersionCode(this, PackageWhitelist.cloudPackage) < 205) {
                    intent.setAction(AppIntentConfig.getLegacyCloudStorageAction());
                } else {
                    intent.setAction(AppIntentConfig.getCloudStorageAction());
                }
                try {
                    startActivity(intent);
                } catch (Exception ex) {
                    // the storage app may be missing
                }
                break;
            case "key_preference_pending_invite":
                // Guards against opening the invite list twice from a quick double tap.
                if (!ClickUtils.isFastDoubleClick()) {
                    Intent inviteIntent = new Intent(BaseApp.mContext, InviteListActivity.class);
                    inviteIntent.setPackage(getPackageName());
                    startActivity(inviteIntent);
                }
                break;
            case "key_button_stop_family_share":
                // 停止家庭共享
                if (isCurrentUserManager()) {
                    // close share
                    showStopShareDialog();
                } else {
                    // quit share
                    showQuitShareDialog();
                }
                break;
        }
        // Returning false leaves the click unconsumed.
        return false;
    }

    @Override
    public void onSignInSuccess() {
        // After sign-in the member list is requested again with the same callback type that
        // loadFromIntent uses.
        fetchFamilyData();
    }

    public static void launch(Context context) {
        context.startActivity(new Intent(context, FamilyShareMainActivity.class));
    }

    final void loadFromIntent() {
        // Clearing first makes each call, including the one from onNewIntent, replace the lists
        // instead of appending to them.
        members.clear();
        invites.clear();
        ArrayList<FamilyMember> memberList = getIntent().getParcelableArrayListExtra("member_list");
        ArrayList<InviteInfo> inviteList = getIntent().getParcelableArrayListExtra("invite_list");
        if (memberList != null) {
            members.addAll(memberList);
        }
        if (inviteList != null) {
            invites.addAll(inviteList);
        }

        // Redraws at once from the intent data, then requests fresh members from the server.
        refreshMemberList();

        fetchFamilyData();
        // With no invites in the intent, the pending row is left here as the XML defined it.
        if (invites.size() != 0) {
            updatePendingInvites();
        }
    }

    private void bindPreferences() {
        // 成员列表
        memberCategory = (PreferenceCategory) findPreference("key_preference_family_share_member_list");
        // Keeps rows in the order refreshMemberList adds them.
        memberCategory.setOrderingAsAdded(true);
        // 添加成员
        addMemberPreference = (NearPreference) findPreference("key_preference_add_family_member");
        // OCloud空间存储
        ocloudStoragePreference = (NearJumpPreference) findPreference("key_preference_ocloud_storage");
        ocloudStoragePreference.setOnPreferenceClickListener(this);
        // Clears the status text on the storage row.
        ocloudStoragePreference.setStatusText(null);
        // 待处理请求
        pendingInvitePreference = (UCBadgeStatusJumpPreference) findPreference("key_preference_pending_invite");
        // 结束家庭分享
        stopShareButton = (NearJumpPreference) findPreference("key_button_stop_family_share");
        stopShareButton.setOnPreferenceClickListener(this);

        // 注册广播
        IntentFilter filter = new IntentFilter();
        filter.addAction(FamilyShareConstants.ROLE_CHANGED_ACTION);
        filter.addAction(FamilyShareConstants.MEMBER_CHANGED_ACTION);
        filter.addAction(FamilyShareConstants.INVITE_CHANGED_ACTION);
        filter.addAction(FamilyShareConstants.FAMILY_CHANGED_ACTION);
        filter.addAction(FamilyShareConstants.REFRESH_ACTION);
        LocalBroadcastManager.getInstance(this).registerReceiver(shareReceiver, filter);
    }

    final void fetchFamilyData() {
        // This activity is passed for all three callback arguments; what is done with the result
        // is up to FamilyMemberListResultCallback.
        FamilyShareApi.getFamilyMemberList(new FamilyMemberListResultCallback(this, this, this));
    }

    final void fetchPendingInvites() {
        // Same pattern as fetchFamilyData, for the invite list.
        FamilyShareApi.getInviteList(new InviteListResultCallback(this, this, this));
    }

    private void showQuitShareDialog() {
        // Mirrors showStopShareDialog with the quit texts and ExitShareCallback.
        ExitShareCallback exitCallback = new ExitShareCallback(this, this, this);
        Dialog dialog = ShareAlertDialogs.showMessageConfirmDialog(getSelfActivity(), getString(R.string.quit_family_share_hint), getString(R.string.quit_family_share), new ExitShareDialogListener
                (this, exitCallback));
        if (dialog != null) {
            dialog.show();
        }
    }

    public String getFamilyIdString() {
        // Takes the family id from the first member, which after refreshMemberList is first in
        // comparator order; with no members the result is an empty string.
        if (members.size() > 0) {
            return String.valueOf(members.get(0).familyId);
        }
        return "";
    }

    public boolean isCurrentUserManager() {
        // The first member flagged manager decides: the result is true only if that member is the
        // current user. Members A (manager, not myself) and B (myself) give false; an empty list
        // or one with no manager flagged also gives false.
        for (FamilyMember f : members) {
            if (f.manager) {
                return f.myself;
            }
        }
        return false;
    }

    public static void launchWithLists(Context context, ArrayList<FamilyMember> members, ArrayList<InviteInfo> invites) {
        Intent intent = new Intent(context, FamilyShareMainActivity.class);
        // The extra keys match the ones loadFromIntent reads.
        intent.putParcelableArrayListExtra("member_list", members);
        intent.putParcelableArrayListExtra("invite_list", invites);
        context.startActivity(intent);
    }
}
