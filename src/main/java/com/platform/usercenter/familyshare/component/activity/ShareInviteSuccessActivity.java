/*
 * Shows the invite-sent layout and wires its confirm button to a ShareSuccessClickListener that
 * holds this activity. returnToMain reads the "jump_to_family_main_view" extra that start writes.
 */
package com.platform.usercenter.familyshare.component.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.platform.usercenter.familyshare.R;
import com.platform.usercenter.support.ui.BaseCommonActivity;

/**
 * The legacy "invite sent" screen; it keeps whether the family's main view is to follow.
 */
public class ShareInviteSuccessActivity extends BaseCommonActivity {

    public static void start(Context context, boolean showAllInvitation) {
        // Uses the same extra name that StartShareActivity.startGuide writes on its own intent.
        context.startActivity(new Intent(context, ShareInviteSuccessActivity.class)
                .putExtra("jump_to_family_main_view", showAllInvitation));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_guide_invite_success);
        findViewById(R.id.btnConfirm).setOnClickListener(new ShareSuccessClickListener(this));
    }

    /** The family's main view follows unless the starter asked for none. */
    final void returnToMain() {
        // The default is true, so an intent without the extra still opens the main view; only an
        // explicit false skips it.
        if (getIntent().getBooleanExtra("jump_to_family_main_view", true)) {
            FamilyShareMainActivity.launch(this);
        }
    }
}
