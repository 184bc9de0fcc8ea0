/*
 * An activity with no screen of its own that turns a push launch intent into a message for
 * UCPushMsgACKService, then closes itself. On overseas builds it drops the intent unless the
 * intent says the feature is supported. Otherwise it wraps the push parameters in a MessageEntity
 * and starts the service with it.
 */
package com.platform.usercenter.user.push;

import android.content.Intent;
import android.os.Bundle;

import com.nearme.mcs.entity.MessageEntity;
import com.platform.usercenter.config.AppConstants;
import com.platform.usercenter.config2.RegionConfig;
import com.platform.usercenter.support.ServiceStarter;
import com.platform.usercenter.support.ui.BaseCommonActivity;
import com.platform.usercenter.user.R;

public class OPushDispatcherActivity extends BaseCommonActivity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dispatchPushIntent(getIntent());
    }

    private void dispatchPushIntent(Intent intent) {
        boolean isExp = false;
        // Boolean.valueOf returns true only for the text "true", ignoring case; a missing extra or
        // any other text gives false. Any exception is swallowed, which also leaves false.
        try {
            isExp = Boolean.valueOf(intent.getStringExtra("KEY_EXTRA_SUPPORT_EXP"));
        } catch (Exception e) {
        }
        if(RegionConfig.isOverseas && !isExp){
            finish();
            return;
        }
        boolean hasPushMsg = intent.hasExtra("EXTRA_PUSH_PARAMS");
        if (hasPushMsg) {
            MessageEntity msg = new MessageEntity();
            // The service compares this global id and skips the MCS read acknowledgement for it,
            // though it still records the statistics event.
            msg.setGlobalId("DONTSTAT");
            msg.setRule(intent.getStringExtra("EXTRA_PUSH_PARAMS"));
            msg.setTitle(getString(R.string.app_name_space));
            Intent msgAckIntent = new Intent(this, UCPushMsgACKService.class);
            msgAckIntent.setPackage(AppConstants.PACKAGE_NAME);
            msgAckIntent.putExtra("extra_push_message_entity", msg);
            msgAckIntent.putExtra("extra_push_user_op_type", 12);
            ServiceStarter.startService(this, msgAckIntent);
        }
        // Reached whether or not push parameters were present, so the activity never stays on
        // screen.
        finish();
    }
}
