package com.platform.usercenter.familyshare.component.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.platform.usercenter.familyshare.R;
import com.platform.usercenter.support.ui.BaseCommonActivity;

/**
 * The legacy "invite sent" screen; it keeps whether the family's main view is to follow.
 */
public class ShareInviteSuccessActivity extends BaseCommonActivity {

    public static void start(Context context, boolean showAllInvitation) {
        context.startActivity(new Intent(context, ShareInviteSuccessActivity.class)
                .putExtra("jump_to_family_main_view", showAllInvitation));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setText(R.string.invite_send_complete);
        setContentView(text);
    }
}
