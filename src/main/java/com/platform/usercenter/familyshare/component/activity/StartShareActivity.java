package com.platform.usercenter.familyshare.component.activity;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.platform.usercenter.familyshare.FamilyShareConstants;
import com.platform.usercenter.familyshare.R;
import com.platform.usercenter.support.ui.BaseCommonActivity;

/**
 * The legacy family-share start screen (guide and invite). When the family changes while it is open
 * (the invite was sent), it hands over to the invite-sent screen and closes.
 */
public class StartShareActivity extends BaseCommonActivity {
    private final ShareSuccessReceiver shareSuccessReceiver = new ShareSuccessReceiver(this);

    public static void startGuide(Context context, boolean jumpToFamilyMainView) {
        context.startActivity(new Intent(context, StartShareActivity.class)
                .putExtra("jump_to_family_main_view", jumpToFamilyMainView));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setText(R.string.family_share);
        setContentView(text);
        LocalBroadcastManager.getInstance(this).registerReceiver(shareSuccessReceiver,
                new IntentFilter(FamilyShareConstants.FAMILY_CHANGED_ACTION));
    }

    @Override
    public void onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(shareSuccessReceiver);
        super.onDestroy();
    }
}
