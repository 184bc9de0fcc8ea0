/*
 * Push client: on initialize it calls MCSManager.register only outside overseas regions. It then
 * hands an app ID and key chosen by environment, the application context and an OPushCallback to
 * the com.coloros.mcssdk a_2 singleton. getName returns that singleton's e() result.
 */
package com.platform.usercenter.push;

import android.content.Context;

import com.nearme.mcs.MCSManager;
import com.platform.usercenter.base.env.EnvConfig;
import com.platform.usercenter.config2.RegionConfig;
import com.platform.usercenter.support.provider.PushClient;

public class McsPushClient implements PushClient {

    private void registerPush(Context context) {
        if (!RegionConfig.isOverseas) {
            MCSManager.getInstance().register(context);
        }
        String appId;
        String appKey;
        // An ENV() of 0 picks the TEST ID and key pair, and any other value picks the other pair.
        // The a_2 call below runs in both regions.
        if (EnvConfig.get().ENV() == 0) {
            appId = "YOUR_TEST_APP_ID";
            appKey = "YOUR_TEST_APP_KEY";
        } else {
            appId = "YOUR_APP_ID";
            appKey = "YOUR_APP_KEY";
        }
        com.coloros.mcssdk.a_2.a().a(context.getApplicationContext(), appId, appKey, new OPushCallback(this));

    }

    @Override
    public void initialize(Context context) {
        registerPush(context);
    }

    @Override
    public String getName() {
        return com.coloros.mcssdk.a_2.a().e();
    }

}
