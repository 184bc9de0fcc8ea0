/*
 * Base captcha activity. It reads the captcha HTML and a callback Messenger from its intent, shows
 * the captcha view through initView, which subclasses replace, and reports the outcome as a
 * UCCaptchaVerifyResult message. Success, check failure, cancel and parameter error each build a
 * result and pass it to sendResult. Cancels come from back, the up button and, when the launching
 * intent asks for it, a home key press watched between onStart and onStop.
 */
package com.platform.usercenter.sdk.captcha;

import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.platform.usercenter.common.helper.HomeKeyDispacherHelper;

public class UCCaptchaVerifyActivity extends AppCompatActivity implements HomeKeyDispacherHelper.HomeKeyDispatcherListener {

    private Messenger mRemoteMessenger;

    private HomeKeyDispacherHelper mHomeKeyDispacherHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // From Android N on, the window draws behind the system bars and asks for light navigation
        // bar icons.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            View decorView = getWindow().getDecorView();
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
        }

        // The home key helper exists only when the intent sets this extra; onStart and onStop
        // register and unregister it, and their null checks cover the case where it was never
        // created.
        if (getIntent().getBooleanExtra(UCCaptchaConstants.KEY_EXTRA_CAPTCHA_HOMEKEY_2_FINISH, false)) {
            mHomeKeyDispacherHelper = new HomeKeyDispacherHelper(this);
        }

        mRemoteMessenger = getIntent().getParcelableExtra(UCCaptchaConstants.KEY_EXTRA_CALLBACK_MESSENGER);
        String mCaptchaHtml = getIntent().getStringExtra(UCCaptchaConstants.KEY_EXTRA_CAPTCHA_HTML);
        // Without a messenger or HTML the activity reports a parameter error and returns before
        // initView; with a null messenger, sendResult sends nothing and only finishes.
        if (mRemoteMessenger == null || TextUtils.isEmpty(mCaptchaHtml)) {
            UCVerifyCaptcha.UCCaptchaVerifyResult mCallbackResult = new UCVerifyCaptcha.UCCaptchaVerifyResult();
            mCallbackResult.success = false;
            mCallbackResult.failReson = UCCaptchaConstants.KEY_CAPTCHA_VERIFY_FAIL_REASON_PARAM_ERROR;
            sendResult(mCallbackResult);
            return;
        }

        initView(mCaptchaHtml);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        sendCancleResult();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up button sends a cancel but still falls through to the superclass handler.
        if (item.getItemId() == android.R.id.home) {
            sendCancleResult();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (mHomeKeyDispacherHelper != null) {
            mHomeKeyDispacherHelper.registerHomeKeyPress(this);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (mHomeKeyDispacherHelper != null) {
            mHomeKeyDispacherHelper.unRegisterHomeKeyPress(this);
        }
    }

    /**
     * Default layout: a full-width root holding the captcha view, with verify callbacks wired to
     * the success and failure sends.
     */
    protected void initView(String html) {
        RelativeLayout mRootLayout = new RelativeLayout(this);
        mRootLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        View mView = UCVerifyCaptcha.getVerifyCaptcha().getCaptchaView(this, html, 1920, new UCVerifyCaptcha.UCCaptchaVerifyLisenter() {
            @Override
            public void onVerifyFail() {
                sendFailResult();
            }

            @Override
            public void onVerifySuccess(String result) {
                sendSuccessResult(result);
            }
        });
        mRootLayout.addView(mView);
        setContentView(mRootLayout);
    }

    @Override
    protected void onDestroy() {
        // Calls onDestory on the shared captcha instance and drops the messenger, after which
        // sendResult would skip sending.
        UCVerifyCaptcha.getVerifyCaptcha().onDestory();
        mRemoteMessenger = null;
        super.onDestroy();
    }

    /**
     * Success carries the captcha's result string and no fail reason.
     */
    protected void sendSuccessResult(String result) {
        UCVerifyCaptcha.UCCaptchaVerifyResult mCallbackResult = new UCVerifyCaptcha.UCCaptchaVerifyResult();
        mCallbackResult.success = true;
        mCallbackResult.result = result;
        sendResult(mCallbackResult);
    }

    /**
     * A failure from the captcha check carries CHECK_ERROR as its reason, while parameter errors
     * and cancels use their own reasons.
     */
    protected void sendFailResult() {
        UCVerifyCaptcha.UCCaptchaVerifyResult mCallbackResult = new UCVerifyCaptcha.UCCaptchaVerifyResult();
        mCallbackResult.success = false;
        mCallbackResult.failReson = UCCaptchaConstants.KEY_CAPTCHA_VERIFY_FAIL_REASON_CHECK_ERROR;
        sendResult(mCallbackResult);
    }

    protected void sendCancleResult() {
        UCVerifyCaptcha.UCCaptchaVerifyResult mCallbackResult = new UCVerifyCaptcha.UCCaptchaVerifyResult();
        mCallbackResult.success = false;
        mCallbackResult.failReson = UCCaptchaConstants.KEY_CAPTCHA_VERIFY_FAIL_REASON_CANCLE;
        sendResult(mCallbackResult);
    }

    /**
     * Every result path ends the activity. The callback code is what the receiver tells results by, and
     * a send failure is only logged.
     */
    protected void sendResult(UCVerifyCaptcha.UCCaptchaVerifyResult result) {
        Message msg = Message.obtain();
        msg.what = UCVerifyCaptcha.MSG_WHAT_UC_CAPTCHA_CALLBACK;
        msg.obj = result;
        try {
            if (mRemoteMessenger != null) {
                mRemoteMessenger.send(msg);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        finish();
    }

    @Override
    public void onHomeKeyPress() {
        sendCancleResult();
    }
}
