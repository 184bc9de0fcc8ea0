/*
 * Gates a liveness check behind a license and the camera permission, then relays the outcome.
 * onCreate runs init, which must set uuid first, and then netWorkWarranty, whose worker thread
 * fetches a license and posts message 1 or 2 to mHandler on the thread that built it. Message 1
 * leads through requestCameraPerm to LivenessActivity, started for a result. onActivityResult
 * turns a successful result into a local broadcast via noticeDetectResult and then closes the
 * activity in every case.
 */
package com.megvii.livenesslib;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Base64;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.megvii.licensemanager.Manager;
import com.megvii.livenessdetection.LivenessLicenseManager;
import com.megvii.livenesslib.util.ConUtil;
import com.megvii.livenesslib.util.SharedUtil;
import com.platform.usercenter.common.lib.BaseApp;
import com.platform.usercenter.support.ui.BaseCommonActivity;

import java.util.Map;

import org.json.JSONObject;

public class LoadingActivity extends BaseCommonActivity {
    /**
     * Request code for the camera permission; its value equals the literal 10 used in
     * requestCameraPerm and onRequestPermissionsResult.
     */
    public static final int EXTERNAL_STORAGE_REQ_CAMERA_CODE = 10;
    /**
     * Request code for LivenessActivity, equal to the literal 100 that enterNextPage and
     * onActivityResult use.
     */
    private static final int PAGE_INTO_LIVENESS = 100;
    private SharedUtil mSharedUtil;
    /**
     * Device id from ConUtil, passed to the license download; it must be set before
     * netWorkWarranty starts its thread.
     */
    private String uuid;
    // 1: license available, go on to the camera; 2: no license, close
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // The dialog shown by netWorkWarranty is hidden for both outcomes, before any
            // permission prompt or finish.
            LoadingActivity.this.hideLoadingDialog();
            switch (msg.what) {
                case 1:
                    LoadingActivity.this.requestCameraPerm();
                    break;
                case 2:
                    LoadingActivity.this.finish();
                    break;
            }
        }
    };

    @Override
    public void jumpToReSignin(String toast) {
    }

    private void enterNextPage() {
        startActivityForResult(new Intent(this, (Class<?>) LivenessActivity.class), 100);
    }

    private void init() {
        this.mSharedUtil = new SharedUtil(this);
        this.uuid = ConUtil.getUUIDString(this);
    }

    private void netWorkWarranty() {
        showLoadingDialog(false);
        // License work runs off the UI thread, and its result comes back through mHandler, so the
        // UI calls stay on the handler's thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                Manager manager = new Manager(LoadingActivity.this);
                LivenessLicenseManager licenseManager = new LivenessLicenseManager(LoadingActivity.this);
                manager.registerLicenseManager(licenseManager);
                manager.takeLicenseFromNetwork(LoadingActivity.this.uuid);
                // A cached license value above zero counts as usable; zero or a negative value
                // closes the screen.
                if (licenseManager.checkCachedLicense() > 0) {
                    LoadingActivity.this.mHandler.sendEmptyMessage(1);
                } else {
                    LoadingActivity.this.mHandler.sendEmptyMessage(2);
                }
            }
        }).start();
    }

    /**
     * Builds the action_result_face_detect local broadcast from the detector's result bundle.
     * delta is always copied, and isLive is true only when the JSON resultcode equals
     * R.string.verify_success, in which case photos are added as Base64 text. Any exception, such
     * as unparsable JSON or an absent images map, is printed and nothing is sent.
     */
    private void noticeDetectResult(Bundle bundle) {
        if (bundle == null) {
            return;
        }
        try {
            LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(this);
            Intent intent = new Intent("action_result_face_detect");
            String faceDetectResult = bundle.getString("result");
            intent.putExtra("delta", bundle.getString("delta"));
            JSONObject jsonObject = new JSONObject(faceDetectResult);
            if (jsonObject.getInt("resultcode") == R.string.verify_success) {
                intent.putExtra("isLive", true);
                Map<String, byte[]> images = (Map) bundle.getSerializable("images");
                byte[] imgBytes = null;
                // frontPhoto prefers image_best and falls back to image_env; with neither key it
                // is left out.
                if (images.containsKey("image_best")) {
                    imgBytes = images.get("image_best");
                } else if (images.containsKey("image_env")) {
                    imgBytes = images.get("image_env");
                }
                if (imgBytes != null) {
                    // Flag 0 is Base64.DEFAULT, which wraps long output with newlines.
                    intent.putExtra("frontPhoto", Base64.encodeToString(imgBytes, 0));
                }
                if (images.containsKey("image_action1")) {
                    String livePhotoStr1 = Base64.encodeToString(images.get("image_action1"), 0);
                    intent.putExtra("livePhoto1", livePhotoStr1);
                }
                if (images.containsKey("image_action2")) {
                    String livePhotoStr2 = Base64.encodeToString(images.get("image_action2"), 0);
                    intent.putExtra("livePhoto2", livePhotoStr2);
                }
            } else {
                intent.putExtra("isLive", false);
            }
            localBroadcastManager.sendBroadcast(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void requestCameraPerm() {
        // A runtime permission is only needed from API 23; older devices go straight to the
        // detector.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(BaseApp.mContext, "android.permission.CAMERA") != PackageManager.PERMISSION_GRANTED) {
                // The answer arrives in onRequestPermissionsResult, which enters the detector only
                // if the permission is granted.
                ActivityCompat.requestPermissions(this, new String[]{"android.permission.CAMERA"}, 10);
                return;
            } else {
                enterNextPage();
                return;
            }
        }
        enterNextPage();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK; a cancel or any other code skips the broadcast but still
        // finishes.
        if (requestCode == 100 && resultCode == -1) {
            noticeDetectResult(data.getExtras());
        }
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
        netWorkWarranty();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 10) {
            // an interrupted request delivers empty results
            if (grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                // On denial a toast shows and the activity stays open, with no further request
                // made.
                Toast.makeText(this, R.string.request_camera_failed, Toast.LENGTH_SHORT).show();
            } else {
                enterNextPage();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
