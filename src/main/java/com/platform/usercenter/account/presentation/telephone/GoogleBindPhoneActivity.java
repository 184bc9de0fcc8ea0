/*
 * A screen with two inputs and two buttons, all wired in onCreate. Send-code passes the trimmed
 * mobile, the process token from shared preferences and a fixed country code to the presenter.
 * Done passes the trimmed code and the same token to the bind request. The presenter reports back
 * through the GoogleBindPhoneView methods: a bound phone posts a StatusEvent and finishes, a sent
 * code moves focus to the code field, and errors show their message as a toast.
 */
package com.platform.usercenter.account.presentation.telephone;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import com.oppo.usercenter.R;
import com.platform.usercenter.account.domain.interactor.VerificationCode.GoogleTelephoneCodeProtocol;
import com.platform.usercenter.account.domain.interactor.telephone.GoogleBindTelephoneProtocol;
import com.platform.usercenter.common.lib.sp.SPreferenceCommonHelper;
import com.platform.usercenter.common.lib.utils.CustomToast;
import com.platform.usercenter.support.eventbus.StatusEvent;
import com.platform.usercenter.support.ui.BaseToolbarActivity;

import org.greenrobot.eventbus.EventBus;

/**
 * Last step of a Google sign-up whose profile still lacks a mobile number: sends a code to the
 * number typed, then binds it with that code under the sign-up's process token.
 */
public class GoogleBindPhoneActivity extends BaseToolbarActivity implements GoogleBindPhoneView {
    private GoogleBindPhonePresenterImpl presenter;
    private EditText mobileInput;
    private EditText codeInput;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_google_bind_phone);
        mobileInput = findViewById(R.id.google_bind_phone_mobile);
        codeInput = findViewById(R.id.google_bind_phone_code);
        // The presenter is built with this activity as its view before the listeners that use it
        // are set.
        presenter = new GoogleBindPhonePresenterImpl(this);
        findViewById(R.id.google_bind_phone_send_code).setOnClickListener(v -> {
            String mobile = mobileInput.getText().toString().trim();
            // An empty or whitespace-only mobile does nothing, with no request and no message.
            if (!TextUtils.isEmpty(mobile)) {
                // hashCode() tags the request with this activity instance. The token is read at
                // click time, so a value saved later is picked up. The last argument is null.
                presenter.sendVerificationCode(hashCode(), processToken(), mobile, "+86", null);
            }
        });
        findViewById(R.id.google_bind_phone_done).setOnClickListener(v -> {
            String code = codeInput.getText().toString().trim();
            if (!TextUtils.isEmpty(code)) {
                // Blank codes are ignored the same way; the boolean flag is always false here.
                presenter.bindGooglePhone(hashCode(), processToken(), code, false);
            }
        });
    }

    private String processToken() {
        // Returns whatever the preference holds; nothing checks for a missing token before it is
        // sent.
        return SPreferenceCommonHelper.getString(this, "processToken");
    }

    @Override
    public void showBindPhoneResult(GoogleBindTelephoneProtocol.GoogleBindPhoneResponse response) {
        // The event is posted before finish(), so subscribers hear of the bind while the activity
        // is still finishing.
        EventBus.getDefault().post(new StatusEvent("1"));
        finish();
    }

    @Override
    public void showVerificationCodeResult(GoogleTelephoneCodeProtocol.TelephoneVerificationCodeResponse response) {
        codeInput.requestFocus();
    }

    @Override
    public void showBindPhoneError(GoogleBindTelephoneProtocol.GoogleBindPhoneError error) {
        if (error != null) {
            // A null error shows no toast.
            CustomToast.showToast(this, error.message);
        }
    }

    @Override
    public void showVerificationCodeError(GoogleTelephoneCodeProtocol.VerificationCodeError error) {
        if (error != null) {
            CustomToast.showToast(this, error.message);
        }
    }

    @Override
    public void setData(GoogleBindPhonePresenter data) {
    }

    @Override
    public void onResult(boolean ret, int errcode) {
        // Both arguments are ignored; the only effect is the showLoadingDialog(false) call.
        showLoadingDialog(false);
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public Context getViewContext() {
        return this;
    }
}
