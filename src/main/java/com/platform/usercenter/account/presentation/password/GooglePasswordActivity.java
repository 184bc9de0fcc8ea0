/*
 * Screen where a user signing up with a Google account sets a password. onCreate builds the views,
 * fills in the masked email and the avatar from shared preferences, then creates the presenter.
 * PasswordInputWatcher enables the done button while the input is non-empty, and
 * SetPasswordClickListener calls submitPassword, which checks strength locally and asks the
 * presenter to send the password with the stored process token. The presenter's callback reports
 * back through onSetPasswordSuccess or onSetPasswordFailed.
 */
package com.platform.usercenter.account.presentation.password;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.widget.ImageView;
import android.widget.TextView;

import com.platform.usercenter.account.R;
import com.platform.usercenter.account.domain.interactor.password.GoogleSetPasswordProtocol;
import com.platform.usercenter.account.presentation.telephone.GoogleBindPhoneActivity;
import com.platform.usercenter.common.lib.BaseApp;
import com.platform.usercenter.common.lib.sp.SPreferenceCommonHelper;
import com.platform.usercenter.common.lib.utils.CustomToast;
import com.platform.usercenter.common.lib.utils.Utilities;
import com.platform.usercenter.common.lib.utils.Views;
import com.platform.usercenter.support.eventbus.StatusEvent;
import com.platform.usercenter.support.net.CommonResponse;
import com.platform.usercenter.support.ui.BaseToolbarActivity;
import com.platform.usercenter.support.webview.StatisticsHelper;
import com.platform.usercenter.support.widget.PasswordInputViewV3;
import com.platform.usercenter.support.widget.SimpleTextWatcher;
import com.platform.usercenter.support.widget.SuitableFontButton;
import com.platform.usercenter.support.widget.WidgetUtils;
import com.platform.usercenter.utils.DataMaskUtil;
import com.platform.usercenter.utils.PasswordStrengthChecker;

import org.greenrobot.eventbus.EventBus;

public class GooglePasswordActivity extends BaseToolbarActivity implements GooglePasswordView {

    private ImageView avatarImage;
    private TextView emailText;

    /**
     * Package-visible so PasswordInputWatcher can read its text.
     */
    PasswordInputViewV3 passwordInput;

    /**
     * Package-visible so PasswordInputWatcher can enable it only while the password input has
     * text.
     */
    SuitableFontButton doneButton;

    private SimpleTextWatcher passwordWatcher = new PasswordInputWatcher(this);

    /**
     * Copied from the launching intent's "content" extra; when it contains "MOBILE", a successful
     * password set leads on to phone binding.
     */
    private String content;


    public GooglePasswordPresenterImpl presenter;
    private String processToken;
    private String googleEmail;
    private String googlePhotoUrl;

    /**
     * When true, finish plays a zoom and push-down transition, and the toolbar hides its up arrow.
     */
    boolean useZoomTransition;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.activity_google_set_password);
        setToolbarTitle(getString(R.string.quick_register_title_register_hint));

        //加载界面
        initView();
        //加载数据
        loadData();

        // The presenter is created after the views exist; its constructor calls back into
        // setData.
        presenter = new GooglePasswordPresenterImpl(this);

    }

    /**
     * Must run after initView, because it writes into emailText and avatarImage. The process token
     * read here is the one submitPassword later sends with the password.
     */
    private void loadData() {
        Intent intent = getIntent();
        if (intent.hasExtra("content")) {
            content = intent.getStringExtra("content");
        }
        processToken = SPreferenceCommonHelper.getString(this, "processToken");
        googleEmail = SPreferenceCommonHelper.getString(this, "google_email");
        googlePhotoUrl = SPreferenceCommonHelper.getString(this, "google_photoUrl");
        String maskedEmail = DataMaskUtil.maskEmail(googleEmail);
        emailText.setText(maskedEmail);
        WidgetUtils.loadImage(avatarImage, googlePhotoUrl);

    }

    @SuppressLint("WrongViewCast")
    private void initView() {
        avatarImage = findViewById(R.id.user_avatar_img);
        emailText = findViewById(R.id.tv_google_email);

        doneButton = findViewById(R.id.set_info_done_view);
        passwordInput = findViewById(R.id.input_password_layout_1);
        passwordInput.requestFocus();
        passwordInput.addTextWatcher(passwordWatcher);

        passwordInput.setPwdVisibility(true);

        Views.setViewClickListener(new SetPasswordClickListener(this), doneButton);
    }


    /**
     * Checks the raw, untrimmed input with PasswordStrengthChecker. Statuses 1, 2 and 3 each show
     * their own toast and stop; any other status hides the keyboard and sends the request, tagged
     * with this activity's hashCode.
     */
    public void submitPassword() {
        boolean needReWriteInput = true;

        int status = PasswordStrengthChecker.checkPassword(passwordInput.getInputContentNoTrim());
        if (status == 1) {
            CustomToast.showToast(BaseApp.mContext, R.string.quick_register_set_psw_empty);
        } else if (status == 2) {
            CustomToast.showToast(BaseApp.mContext, R.string.quick_register_set_psw_length_error);
        } else if (status == 3) {
            CustomToast.showToast(BaseApp.mContext, R.string.quick_register_set_psw_error);
        } else {
            needReWriteInput = false;
        }

        if (needReWriteInput) {
            return;
        }

        //2、隐藏软键盘
        Utilities.hideSoftKeyboard(passwordInput);

        //3、发出网络请求
        presenter.sendSetPassword(hashCode(), passwordInput.getInputContentNoTrim(), processToken);

    }



    @Override
    public void onSetPasswordSuccess(GoogleSetPasswordProtocol.GoogleSetPasswordResponse response) {


        StatisticsHelper.StatisticsEventBuilder statisticsBuilder = new StatisticsHelper.StatisticsEventBuilder();
        statisticsBuilder.category("101");
        statisticsBuilder.setEventId("10105900301");
        statisticsBuilder.send();


        // A null content, or one without "MOBILE", takes the else branch: a StatusEvent "1" is
        // posted on the default EventBus and the screen closes. Otherwise phone binding starts
        // with CLEAR_TOP and this activity finishes.
        if (content != null && content.contains("MOBILE")) {
            Intent intent = new Intent(this, GoogleBindPhoneActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        } else {
            EventBus.getDefault().post(new StatusEvent("1"));
            finish();
        }

    }

    @Override
    public void onSetPasswordFailed(CommonResponse.ErrorResp error) {
        // A null error, which SetPasswordCallback passes for a null response, shows no toast.
        if (error != null) {
            CustomToast.showToast(this, error.message);
        }
    }

    /**
     * The presenter calls this right after it sends the request, so the loading dialog appears;
     * both arguments are ignored.
     */
    @Override
    public void onResult(boolean success, int errorCode) {
        showLoadingDialog(false);
    }

    /**
     * SetPasswordCallback calls this on every response and every error, closing the dialog opened
     * in onResult.
     */
    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public android.content.Context getViewContext() {
        return this;
    }

    /**
     * Left empty: the presenter's constructor calls this, but the activity keeps the presenter in
     * its own field, assigned in onCreate.
     */
    @Override
    public void setData(GooglePasswordPresenter presenter) {

    }

    /**
     * The transition override follows super.finish so that it applies to this closing activity.
     */
    @Override
    public void finish() {
        super.finish();
        if (useZoomTransition) {
            overridePendingTransition(R.anim.theme1_zoom_fade_enter, R.anim.theme1_push_down_exit_activitydialog);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The up arrow is hidden only when the zoom transition is in use.
        if (useZoomTransition) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        }
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_google_bindtelephone, menu);
        menu.findItem(R.id.google_bindtel_menu);

        return true;
    }

}
