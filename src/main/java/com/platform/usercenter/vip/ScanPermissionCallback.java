/*
 * Camera permission result for the QR scan entry. When permission is granted, it starts the zxing
 * CaptureActivity for a result under UCVIPMainActivity.REQ_SCAN. It also reports a scan statistic
 * with the current timestamp, the first IMEI and, when an account exists, its ssoid. A denial
 * hands off to the activity's showCameraPermissionDialog.
 */
package com.platform.usercenter.vip;

import android.content.Intent;

import com.google.zxing.client.android.CaptureActivity;
import com.platform.usercenter.support.db.NewDBHandlerHelper;
import com.platform.usercenter.support.db.model.DBAccountEntity;
import com.platform.usercenter.support.permission.DialogResultCallback;
import com.platform.usercenter.support.webview.StatisticsHelper;
import com.platform.usercenter.utils.DeviceContext;

class ScanPermissionCallback extends DialogResultCallback {
    final UCVIPMainActivity mainActivity;

    ScanPermissionCallback(final UCVIPMainActivity activity) {
        super();
        mainActivity = activity;
    }

    @Override
    public void onGranted() {
        final Intent scanIntent = new Intent(mainActivity, CaptureActivity.class);
        // The activity's result handler matches this request code.
        mainActivity.startActivityForResult(scanIntent, UCVIPMainActivity.REQ_SCAN);
        // With no default account the event is reported without the ssoid.
        final DBAccountEntity account = NewDBHandlerHelper.getDefaultAccount();
        final StatisticsHelper.StatisticsEventBuilder eventBuilder = new StatisticsHelper.StatisticsEventBuilder();
        eventBuilder.setLogTag("101");
        eventBuilder.setEventId("101501");
        // String.valueOf turns the epoch-millisecond clock reading into the string form that
        // putExtra takes.
        eventBuilder.putExtra(StatisticsHelper.timestampKey, String.valueOf(System.currentTimeMillis()));
        eventBuilder.putExtra(StatisticsHelper.imeiKey, DeviceContext.getInstance(mainActivity).getImei1());
        if (account != null) {
            eventBuilder.putExtra(StatisticsHelper.ssoidKey, account.ssoid);
        }
        eventBuilder.commit();
    }

    @Override
    public void onDenied(final String permission) {
        mainActivity.showCameraPermissionDialog();
    }
}
