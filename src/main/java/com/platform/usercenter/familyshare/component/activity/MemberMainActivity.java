package com.platform.usercenter.familyshare.component.activity;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.platform.usercenter.familyshare.FamilyShareConstants;
import com.platform.usercenter.familyshare.bean.FamilyMember;
import com.platform.usercenter.support.ui.BaseCommonActivity;

/**
 * The legacy page of one family member: their name and role, kept up to date when the role changes.
 */
public class MemberMainActivity extends BaseCommonActivity {
    FamilyMember member;
    private TextView text;
    private final MemberUpdateReceiver memberUpdateReceiver = new MemberUpdateReceiver(this);

    public static void start(Context context, FamilyMember member) {
        context.startActivity(new Intent(context, MemberMainActivity.class).putExtra("member", member));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        text = new TextView(this);
        setContentView(text);
        member = getIntent().getParcelableExtra("member");
        refresh(member);
        LocalBroadcastManager.getInstance(this).registerReceiver(memberUpdateReceiver,
                new IntentFilter(FamilyShareConstants.ROLE_CHANGED_ACTION));
    }

    /** Shows the member's name and role. */
    final void refresh(FamilyMember member) {
        if (member != null) {
            text.setText(member.getRealNameOrAccountName() + "\n" + getString(member.getRoleShowName()));
        }
    }

    @Override
    public void onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(memberUpdateReceiver);
        super.onDestroy();
    }
}
