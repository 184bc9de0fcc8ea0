/*
 * Shows a join-success message naming the inviter, and returns to FamilyShareMainActivity when the
 * user confirms or goes back. The inviter's display name and account name arrive as the user_name
 * and account_name extras that launch sets.
 */
package com.platform.usercenter.familyshare.component.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import com.platform.usercenter.familyshare.R;
import com.platform.usercenter.familyshare.bean.InviteInfo;
import com.platform.usercenter.support.ui.BaseToolbarActivity;

/**
 * 接受批准加入显示成功页面，退出时重新进入
 * Activity to show join success message, it will go back to {@link
 * FamilyShareMainActivity} after the action.
 *
 */
public class JoinFamilySuccessActivity extends BaseToolbarActivity {

    final void returnToFamilyMain() {
        FamilyShareMainActivity.launch(this);
    }

    @Override
    public void onBackPressed() {
        // The main screen is started before super.onBackPressed finishes this one.
        returnToFamilyMain();
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.fragment_guide_join_success);
        String name = getIntent().getStringExtra("user_name");
        String accountName = getIntent().getStringExtra("account_name");
        if (!TextUtils.isEmpty(name)) {
            // %1s and %2s are minimum widths, not argument indexes, so the arguments fill in
            // order: name X and account x1 give "X (x1)". With an empty name, only the account
            // name is shown.
            accountName = String.format("%1s (%2s)", name, accountName);
        }
        TextView accountInfo = ((TextView) findViewById(R.id.tvGuide));
        if (accountInfo != null) {
            accountInfo.setText(getString(R.string.join_family_share_complete_explain, accountName));
        }
        findViewById(R.id.btnConfirm).setOnClickListener(new JoinSuccessClickListener(this));
    }

    public static void launchFromInvite(Activity context, InviteInfo info) {
        // Uses the invite's show name and the invitor's account name.
        launch(context, info.getShowName(), info.invitorAccountName);
    }

    public static void launch(Context context, String inviterName, String inviterAccountName) {
        Intent intent = new Intent(context, JoinFamilySuccessActivity.class);
        intent.putExtra("user_name", inviterName);
        intent.putExtra("account_name", inviterAccountName);
        context.startActivity(intent);
    }
}
