/*
 * Lists pending family-share invites, each as its own category with a title row and accept and
 * refuse rows. Invites come first from the invite_list extra, along with the is_in_family and
 * is_family_manager flags that change the texts and the accept flow. buildInviteList redraws the
 * screen from the invites list and shows an empty view when the list holds nothing. Each server
 * call through FamilyShareApi is preceded by showLoadingDialog and goes to a callback class
 * constructed with this activity. Accept and refuse each record statistics event 104007 before
 * acting.
 */
package com.platform.usercenter.familyshare.component.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceScreen;
import android.view.View;
import android.widget.ListView;

import com.brivozo.preference.NearJumpPreference;
import com.brivozo.preference.NearPreference;
import com.platform.usercenter.common.lib.utils.UCLogUtil;
import com.platform.usercenter.familyshare.FamilyShareConstants;
import com.platform.usercenter.familyshare.R;
import com.platform.usercenter.familyshare.bean.InviteInfo;
import com.platform.usercenter.familyshare.component.view.ColorPreferenceCategoryEdit;
import com.platform.usercenter.familyshare.component.view.ShareAlertDialogs;
import com.platform.usercenter.familyshare.request.FamilyShareApi;
import com.platform.usercenter.familyshare.request.resp.ISignInSuccess;
import com.platform.usercenter.newcommon.preference.UCBasePreferenceToolbarActivity;
import com.platform.usercenter.support.color.preference.PreferenceStyleUtil;
import com.platform.usercenter.support.eventbus.NetStatusErrorView;
import com.platform.usercenter.support.webview.StatisticsHelper;
import com.platform.usercenter.utils.MessageBoxHelper;

import java.util.ArrayList;

/**
 * 家庭分享团邀请列表
 *
 */
public class InviteListActivity extends UCBasePreferenceToolbarActivity implements ISignInSuccess {

    final static String TAG = InviteListActivity.class.getSimpleName();
    /**
     * Invites currently drawn; readIntentData fills it and buildInviteList reads it.
     */
    final ArrayList<InviteInfo> invites = new ArrayList<>();
    private PreferenceScreen inviteScreen;
    /**
     * Starts true, but readIntentData overwrites it from the intent with a default of false.
     */
    boolean inFamily = true;
    /**
     * Read from is_family_manager; launch below does not set that extra, so screens opened through
     * it treat the user as not the manager.
     */
    boolean isFamilyManager = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.xml.preference_family_share_pending_invite_list);
        initPage();
        PreferenceStyleUtil.setStyle(this, 1);
        // Looking up android.R.id.list again on the found view returns that same view, since a
        // view matches its own id.
        ListView listView = (ListView) this.findViewById(android.R.id.list).findViewById(android.R.id.list);
        listView.setDivider(null);
    }

    @Override
    public void onSignInSuccess() {
        // A completed sign-in reloads the invites from the server.
        reloadInvites();
    }

    final void initPage() {
        inviteScreen = (PreferenceScreen) findPreference("key_screen_invite_list");
        invites.clear();
        // readIntentData may draw the list at once from the intent; the member list request then
        // runs behind a loading dialog, with a SignInRefreshListener for this screen.
        readIntentData();
        showLoadingDialog(true, 0);
        FamilyShareApi.getFamilyMemberList(new MemberListCallBack(this, this, new SignInRefreshListener(this)));
    }

    final void reloadInvites() {
        showLoadingDialog(true, 0);
        FamilyShareApi.getInviteList(new InviteListCallBack(this, this, this));
        // Besides the invite request, the module's refresh broadcast is sent through
        // FamilyShareConstants.
        FamilyShareConstants.sendRefreshBroadcast(getApplicationContext());
    }

    final void buildInviteList() {
        // Clears everything first, so calling this again after the list changes does not duplicate
        // categories.
        inviteScreen.removeAll();
        if (invites.size() > 0) {
            for (int i = 0; i < invites.size(); i++) {
                InviteInfo info = invites.get(i);
                if (info == null) {
                    continue;
                }
                ColorPreferenceCategoryEdit cat = new ColorPreferenceCategoryEdit(getSelfActivity());
                if (i == 0) {
                    cat.setFirstCategory(true);
                } else {
                    cat.setFirstCategory(false);
                }
                // Each category is keyed by the invite's messageId, while the three child rows use
                // the same fixed keys in every category.
                cat.setKey(info.messageId);
                inviteScreen.addPreference(cat);

                String invitorName = getString(R.string.invite_invitor_info, info.getNickNameWithBracket());
                // The summary is the invitor line, a line break and the invite summary; when the
                // user is already in a family, a blank line and the warm tips follow.
                String summary = invitorName + '\n' + getString(R.string.invite_summary);
                // for people in family share, add more warm tips
                if (inFamily) {
                    summary += "\n\n" + getString(R.string.invite_warm_tips);
                }
                // title
                NearJumpPreference title = new NearJumpPreference(getSelfActivity());
                title.setKey("KEY_PREF_TITLE");
                title.setPositionStyle(0);
                // The title row only shows text; it cannot be selected.
                title.setSelectable(false);
                title.setPersistent(false);
                title.setTitle(getString(R.string.invite_title, info.getShowName()));
                title.setSummary(summary);
                // accept the invite
                NearPreference accept = new NearPreference(getSelfActivity());
                accept.setKey("KEY_PREF_ACCEPT");
                accept.setPositionStyle(1);
                accept.setLayoutResource(R.layout.color_preference_focus);
                accept.setPersistent(false);
                // Users already in a family see a label about switching families instead of a
                // plain accept.
                if (inFamily) {
                    accept.setTitle(R.string.accept_and_switch_family_share);
                } else {
                    accept.setTitle(R.string.accept);
                }

                // Each row's listener keeps its own InviteInfo, so a click acts on that category's
                // invite.
                accept.setOnPreferenceClickListener(new InviteInfoClickListener(this, info));
                // ignore the invite
                NearPreference ignore = new NearPreference(getSelfActivity());
                ignore.setKey("KEY_PREF_IGNORE");
                ignore.setPositionStyle(2);
                ignore.setLayoutResource(R.layout.color_preference_focus);
                ignore.setPersistent(false);
                ignore.setTitle(R.string.refuse);

                ignore.setOnPreferenceClickListener(new InviteInfoActionListener(this, info));

                // add invite items
                cat.addPreference(title);
                cat.addPreference(accept);
                cat.addPreference(ignore);
            }
        } else {
            // empty invite screen
            showEmptyView();
            // With no invites, the empty view is shown and MessageBoxHelper deletes the family
            // invite messages.
            MessageBoxHelper.deleteFamilyInviteMessages(this);
        }
    }

    private void showEmptyView() {
        // Hides the preference list and shows the error view, with the no-pending-invite message,
        // in its place.
        getListView().setVisibility(View.GONE);
        NetStatusErrorView errorView = (NetStatusErrorView) findViewById(R.id.error_loading_view);
        errorView.setVisibility(View.VISIBLE);
        errorView.showEmptyMessage(R.string.no_pending_invite);
    }

    private void readIntentData() {
        // A missing or null list leaves invites unchanged, and the list is drawn here only when it
        // is not empty; with no invites, this method neither draws rows nor shows the empty view.
        if (getIntent().hasExtra("invite_list")) {
            ArrayList<InviteInfo> list = getIntent().getParcelableArrayListExtra("invite_list");
            if (list != null) {
                invites.clear();
                invites.addAll(list);
            }
        }

        inFamily = getIntent().getBooleanExtra("is_in_family",
                false);
        isFamilyManager = getIntent().getBooleanExtra("is_family_manager",
                false);

        if (invites.size() > 0) {
            buildInviteList();
        }
    }

    /**
     * Sets only invite_list and is_in_family.
     */
    public static void launch(Context context, ArrayList<InviteInfo> invites, boolean inFamily) {
        Intent intent = new Intent(context, InviteListActivity.class);
        intent.putParcelableArrayListExtra("invite_list", invites);
        intent.putExtra("is_in_family", inFamily);
        context.startActivity(intent);
    }

    final void acceptInvite(InviteInfo invite) {
        showLoadingDialog(true, 0);
        // The family id comes from the invite, and JoinFamilyCallBack also receives the invite
        // itself.
        FamilyShareApi.acceptInvite(invite.getFamilyIdString(), new JoinFamilyCallBack(this, this, this, invite));
    }

    final void onAcceptClicked(final InviteInfo info) {
        // 埋点
        StatisticsHelper.StatisticsEventBuilder eventBuilder = new StatisticsHelper.StatisticsEventBuilder();
        // Category 104, event 104007, with action accept and role admin or normal, as decided by
        // isFamilyManager.
        eventBuilder.setCategoryId("104");
        eventBuilder.setEventId("104007");
        eventBuilder.putExtra(StatisticsHelper.KEY_SOURCE, StatisticsHelper.getSource());
        eventBuilder.putExtra(StatisticsHelper.KEY_ACTION, "accept");
        // A manager must first confirm switching families in a dialog whose listener is
        // InviteDeleteListener, and acceptInvite is not called directly on this path; other users
        // accept at once.
        if (isFamilyManager) {
            eventBuilder.putExtra(StatisticsHelper.KEY_ROLE, "admin");
            eventBuilder.commit();
            Dialog dialog = ShareAlertDialogs.showTitledMessageConfirmDialog(this, getString(R.string
                            .manager_switch_family_title), getString(R.string.manager_switch_family_message),
                    getString(R.string.manager_switch_family), new InviteDeleteListener(this, info));
            dialog.show();
        } else {
            eventBuilder.putExtra(StatisticsHelper.KEY_ROLE, "normal");
            eventBuilder.commit();
            acceptInvite(info);
        }
        UCLogUtil.d("statistics 104007");
    }

    final void onIgnoreClicked(final InviteInfo info) {
        // 埋点
        StatisticsHelper.StatisticsEventBuilder eventBuilder = new StatisticsHelper.StatisticsEventBuilder();
        eventBuilder.setCategoryId("104");
        // Same event id as accept, told apart by the action value ignore.
        eventBuilder.setEventId("104007");
        eventBuilder.putExtra(StatisticsHelper.KEY_SOURCE, StatisticsHelper.getSource());
        eventBuilder.putExtra(StatisticsHelper.KEY_ACTION, "ignore");
        if (isFamilyManager) {
            eventBuilder.putExtra(StatisticsHelper.KEY_ROLE, "admin");
            eventBuilder.commit();
        } else {
            eventBuilder.putExtra(StatisticsHelper.KEY_ROLE, "normal");
            eventBuilder.commit();
        }
        UCLogUtil.d("statistics 104007");

        // Unlike the other loading dialogs here, this one passes the loading text resource instead
        // of 0.
        showLoadingDialog(true, R.string.loading);
        // Refusing is sent as ignoreInvite for the invite's family id.
        FamilyShareApi.ignoreInvite(info.getFamilyIdString(), new InviteActionCallBack(this, this, this));
    }

}
