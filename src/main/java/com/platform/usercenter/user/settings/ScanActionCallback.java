/*
 * Runs after the camera permission dialog for scanning. Granting opens the QR capture screen for a
 * result with request code 1 and sends two statistics events; denial goes back to the activity's
 * onScanPermissionDenied.
 */
package com.platform.usercenter.user.settings;

import android.content.Intent;

import com.google.zxing.client.android.CaptureActivity;
import com.platform.usercenter.support.db.NewDBHandlerHelper;
import com.platform.usercenter.support.db.model.DBAccountEntity;
import com.platform.usercenter.support.dialog.DialogResultCallback;
import com.platform.usercenter.support.webview.StatisticsHelper;
import com.platform.usercenter.utils.DeviceContext;

class ScanActionCallback extends DialogResultCallback {
    final UserSettingGuideActivity activity;

    ScanActionCallback(UserSettingGuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGranted() {
        Intent intent = new Intent(this.activity, CaptureActivity.class);
        // Any result handling in the activity has to look for request code 1.
        this.activity.startActivityForResult(intent, 1);
        // The default account supplies the ssoid for the first event, which also records the
        // current time and the device's first IMEI.
        DBAccountEntity defaultAccount = NewDBHandlerHelper.getDefaultAccount();
        StatisticsHelper.StatisticsEventBuilder statisticsEventBuilder = new StatisticsHelper.StatisticsEventBuilder();
        statisticsEventBuilder.setAppId("101");
        statisticsEventBuilder.setEventId("101501");
        statisticsEventBuilder.putInfo(StatisticsHelper.CUS_CT, String.valueOf(System.currentTimeMillis()));
        statisticsEventBuilder.putInfo(StatisticsHelper.CUS_IMA, DeviceContext.getInstance(this.activity).getImei1());
        statisticsEventBuilder.putInfo(StatisticsHelper.CUS_AID, defaultAccount.ssoid);
        statisticsEventBuilder.send();
        // A new builder is used so nothing from the first event carries over; the second event
        // records only the time.
        statisticsEventBuilder = new StatisticsHelper.StatisticsEventBuilder();
        statisticsEventBuilder.setAppId("100");
        statisticsEventBuilder.setEventId("10006000011");
        statisticsEventBuilder.putInfo(StatisticsHelper.CUS_CT, String.valueOf(System.currentTimeMillis()));
        statisticsEventBuilder.send();
    }

    @Override
    public void onDenied(String str) {
        this.activity.onScanPermissionDenied();
    }
}
