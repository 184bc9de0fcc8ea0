/*
 * Verification-code entry screen whose texts depend on verifyType: a phone or email target, device
 * verification, or an account target with a password hint. initView sets those texts, makes the
 * input numeric, and attaches listeners to the resend button, the input text, the verify button,
 * the can't-receive link and the change-type link. requestVerifyCode restarts the resend
 * countdown.
 */
package com.platform.usercenter.account.presentation.sms;

import android.app.Activity;
import android.os.Bundle;
import android.text.Html;
import android.text.InputType;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.platform.usercenter.account.R;
import com.platform.usercenter.common.lib.utils.UCLogUtil;
import com.platform.usercenter.common.lib.utils.Views;
import com.platform.usercenter.support.ui.BaseCommonFragment;
import com.platform.usercenter.support.widget.WaitTimeInputView;

public class TelLoginVerifyFragment extends BaseCommonFragment {

    public static TelLoginVerifyFragment newInstance() {
        return new TelLoginVerifyFragment();
    }

    Button verifyButton;
    /**
     * Bound in initView; contentView and tipsView are filled according to verifyType.
     */
    private TextView contentView, tipsView, cannotReceiveView, changeTypeView;
    private WaitTimeInputView waitTimeInput;
    //验证方式类型，默认为 3
    private int verifyType = 3;

    /**
     * Set in onAttach; the host must be a SmsLoginActivity, or the cast fails.
     */
    private SmsLoginActivity activity;

    /*************************************
     * 页面初始化
     *************************************/

    @Override
    public void onAttach(Activity con) {
        super.onAttach(con);
        this.activity = (SmsLoginActivity) con;
        UCLogUtil.d("TelLoginVerifyFragment : onAttach()");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tel_vevify, container, false);
        initView(view);
        return view;
    }

    private void initView(View view) {
        verifyButton = Views.findViewById(view, R.id.fu_btn_bind);
        waitTimeInput = Views.findViewById(view, R.id.fragment_resend_verifycode_btn);
        contentView = Views.findViewById(view, R.id.tv_input_code_content);
        tipsView = Views.findViewById(view, R.id.tv_input_code_tips);
        // Types 1 and 4 show a phone-style target and type 2 an email target; each is formatted
        // into a string resource and rendered with Html.fromHtml, so markup in the resource takes
        // effect.
        if (verifyType == 1) {
            //手机号
            Spanned content = Html.fromHtml(java.lang.String.format(getString(R.string.regs_tel_input), "+86", "166****666"));
            tipsView.setText(getString(R.string.regs_ensure_sms_verify_tips));
            contentView.setText(content);
        } else if (verifyType == 2) {
            //邮箱
            Spanned content = Html.fromHtml(java.lang.String.format(getString(R.string.regs_email_input), "12*******34@mail.example"));
            tipsView.setText(getString(R.string.regs_ensure_sms_verify_tips));
            contentView.setText(content);
        } else if (verifyType == 3) {
            tipsView.setText(getString(R.string.regs_verify_device_input));
            contentView.setTextColor(getResources().getColor(R.color.colorPrimaryColor));
        } else if (verifyType == 4) {
            tipsView.setText(getString(R.string.regs_ensure_verify_tips));
            Spanned content = Html.fromHtml(java.lang.String.format(getString(R.string.regs_account_input),
                    "+86", "166****666"));
            contentView.setText(content);
            // Only type 4 changes the input hint, to the password-empty text.
            waitTimeInput.setInputHint(getString(R.string.activity_register_password_empty));

        }
        // Numeric input is set after the branch, so it applies to every type.
        waitTimeInput.setInputType(InputType.TYPE_CLASS_NUMBER);

        waitTimeInput.setWaitTimeBtnClickListener(new ResendClickListener(this));

        waitTimeInput.setInputTextChangeListener(new TelInputWatcher(this));

        cannotReceiveView = Views.findViewById(view, R.id.tv_cannot_receive_verifycode);
        changeTypeView = Views.findViewById(view, R.id.tv_change_verify_type);

        verifyButton.setOnClickListener(new TelLoginSmsEvent2Listener(this));
        cannotReceiveView.setOnClickListener(new TelLoginSmsEvent8Listener(this));
        changeTypeView.setOnClickListener(new TelLoginSmsEvent9Listener(this));

    }


    final void onCodeChanged(String verifyCode) {
    }

    @Override
    protected String currentPageId() {
        return null;
    }

    /** Asks for the code again: the wait before the next request starts over. */
    final void requestVerifyCode(String captchaCode) {
        waitTimeInput.startCountDown(60);
    }
}
