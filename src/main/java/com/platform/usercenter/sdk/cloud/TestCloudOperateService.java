/*
 * Logs guide and merge calls, and answers each contact query with fixed values after blocking for
 * one second.
 */
package com.platform.usercenter.sdk.cloud;

import android.os.Messenger;
import android.util.Log;

public class TestCloudOperateService extends AbsRemoteCloudService {
    
    private static final String TAG = "TestCloudOperateService";
    
    @Override
    protected void showGuide(boolean isNetSync) {
        Log.e(TAG, "showGuide = " + isNetSync);
    }
    
    @Override
    protected void startContactMerge(String mergetype) {
        Log.e(TAG, "startContactMerge = " + mergetype);
    }
    
    @Override
    protected void startContactQuery(Messenger callback) {
        Log.e(TAG, "startContactQuery");
        try {
            Thread.sleep(1000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        // Replies to the Messenger supplied by the caller, with the literal arguments true, 10 and
        // 100.
        replyContactQuery(callback, true, 10, 100);
    }
}
