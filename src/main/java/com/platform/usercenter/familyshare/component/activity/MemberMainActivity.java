/*
 * Shows one member on a vertical page built in code and offers two actions. The role button opens
 * a single-choice dialog whose RoleSelectListener leads to changeRole, which sends the role
 * through FamilyShareApi with a RoleUpdateCallback. The remove button opens a confirmation whose
 * listener receives a MemberRemoveCallBack. While the page exists, ROLE_CHANGED_ACTION broadcasts
 * reach MemberUpdateReceiver.
 */
package com.platform.usercenter.familyshare.component.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.heytap.nearx.theme1.color.support.v7.app.AlertDialog;
import com.platform.usercenter.familyshare.FamilyShareConstants;
import com.platform.usercenter.familyshare.R;
import com.platform.usercenter.familyshare.bean.FamilyMember;
import com.platform.usercenter.familyshare.component.view.ShareAlertDialogs;
import com.platform.usercenter.familyshare.request.FamilyShareApi;
import com.platform.usercenter.support.ui.BaseCommonActivity;

/**
 * The legacy page of one family member: their name and role, kept up to date when the role changes;
 * the manager gives the member another role or removes them here.
 */
public class MemberMainActivity extends BaseCommonActivity {
    /**
     * Read from the intent's "member" extra in onCreate; refresh, both dialogs and changeRole all
     * read it.
     */
    FamilyMember member;
    /** The role choice; RoleSelectListener closes it once a role is picked. */
    Dialog roleDialog;
    private TextView text;
    private Button removeButton;
    /**
     * Built with this activity and registered in onCreate; onDestroy unregisters it.
     */
    private final MemberUpdateReceiver memberUpdateReceiver = new MemberUpdateReceiver(this);

    public static void start(Context context, FamilyMember member) {
        // The member travels as a parcelable under "member", the same key onCreate reads back.
        context.startActivity(new Intent(context, MemberMainActivity.class).putExtra("member", member));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The views are created before refresh runs, because refresh writes into text and
        // removeButton.
        text = new TextView(this);
        Button roleButton = new Button(this);
        roleButton.setText(R.string.role);
        roleButton.setOnClickListener(v -> showRoleDialog());
        removeButton = new Button(this);
        removeButton.setOnClickListener(v -> showRemoveDialog());
        LinearLayout page = new LinearLayout(this);
        page.setOrientation(LinearLayout.VERTICAL);
        page.addView(text);
        page.addView(roleButton);
        page.addView(removeButton);
        setContentView(page);
        // If the intent has no extra, member is null and refresh leaves the text and the remove
        // button's label unset.
        member = getIntent().getParcelableExtra("member");
        refresh(member);
        // Registered only after the page has its first content, so a role broadcast finds the
        // views already built.
        LocalBroadcastManager.getInstance(this).registerReceiver(memberUpdateReceiver,
                new IntentFilter(FamilyShareConstants.ROLE_CHANGED_ACTION));
    }

    /** Shows the member's name and role. */
    final void refresh(FamilyMember member) {
        if (member != null) {
            text.setText(member.getRealNameOrAccountName() + "\n" + getString(member.getRoleShowName()));
            removeButton.setText(getString(R.string.remove_member_from_family, member.getRealNameOrAccountName()));
        }
    }

    /** Adult or child, the member's role checked. */
    private void showRoleDialog() {
        // Item 0 is adult and item 1 is child. A role of "CHILD" checks item 1; any other value,
        // null included, checks item 0.
        roleDialog = new AlertDialog.Builder(this).setTitle(R.string.role)
                .setSingleChoiceItems(new CharSequence[]{getString(R.string.adult), getString(R.string.child)},
                        "CHILD".equals(member.role) ? 1 : 0, new RoleSelectListener(this))
                .create();
        roleDialog.show();
    }

    /** Sets the member's role on the server; the callback tells the screens once it is set. */
    final void changeRole(String role) {
        // The numeric family id is turned into a string for the request, and the chosen role goes
        // both to the API call and to the callback.
        FamilyShareApi.setMemberRole(String.valueOf(member.familyId), member.memberSsoid, role,
                new RoleUpdateCallback(this, this, role));
    }

    private void showRemoveDialog() {
        String name = member.getRealNameOrAccountName();
        // The member's display name fills both the confirmation's message and its action button
        // label.
        ShareAlertDialogs.showMessageConfirmDialog(this, getString(R.string.remove_member_from_family_hint, name),
                getString(R.string.remove_member_from_family, name),
                new RemoveMemberConfirmListener(this, new MemberRemoveCallBack(this, this))).show();
    }

    @Override
    public void onDestroy() {
        // Undoes the registration made in onCreate; after this the receiver gets no more role
        // broadcasts.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(memberUpdateReceiver);
        super.onDestroy();
    }
}
