/*
 * Birthday entry screen whose date picker is capped at the current time. On a click,
 * BirthdaySubmitListener stores the formatted date and sends it with the third-party token, type
 * and id read from the launching intent. The reply lands in onBirthdaySuccess, which only shows a
 * toast, or in onBirthdayError. For error code 1111017 with error data, the birthday and process
 * token go to shared preferences. The password or phone-binding screen then opens, depending on
 * the missing profile items listed, and the activity finishes; other errors become toasts.
 */
package com.platform.usercenter.account.presentation.birthday;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;

import com.google.gson.Gson;
import com.heytap.nearx.theme1.com.color.support.widget.NearDatePicker;
import com.platform.usercenter.account.R;
import com.platform.usercenter.account.domain.interactor.birthday.GoogleSetBirtdayProtocol;
import com.platform.usercenter.account.domain.interactor.login.GoogleLoginProtocol;
import com.platform.usercenter.account.presentation.password.GooglePasswordActivity;
import com.platform.usercenter.account.presentation.telephone.GoogleBindPhoneActivity;
import com.platform.usercenter.common.lib.BaseApp;
import com.platform.usercenter.common.lib.sp.SPreferenceCommonHelper;
import com.platform.usercenter.common.lib.utils.CustomToast;
import com.platform.usercenter.common.lib.utils.UCLogUtil;
import com.platform.usercenter.common.lib.utils.Views;
import com.platform.usercenter.support.ui.BaseToolbarActivity;
import com.platform.usercenter.support.webview.StatisticsHelper;

import java.util.List;

public class GoogleBirthdayActivity extends BaseToolbarActivity implements BirthdayView {

    /**
     * Set by BirthdaySubmitListener before each request and saved when the server returns 1111017.
     */
    String birthday;

    String thirdPartyToken;

    String thirdPartyType;

    String thirdPartyId;

    BirthdayPresenterImpl presenter;

    boolean useDialogAnim; //是否使用窗口动画

    private void readThirdPartyExtras() {
        final Intent intent = getIntent();
        // Only the token extra is tested; type and id are read alongside it and may still be null.
        if (intent.hasExtra("thirdPartyToken")) {
            thirdPartyToken = intent.getStringExtra("thirdPartyToken");
            thirdPartyType = intent.getStringExtra("thirdPartyType");
            thirdPartyId = intent.getStringExtra("thirdPartyId");
        }
    }

    private void createPresenter() {
        presenter = new BirthdayPresenterImpl(this);
    }

    @SuppressLint("WrongViewCast")
    private void initView() {
        Views.findViewById(this, R.id.register_code_tips);

        NearDatePicker datePicker = Views.findViewById(this, R.id.date_picker);
        datePicker.setMaxDate(System.currentTimeMillis());

        Views.setViewClickListener(getWindow().getDecorView(), R.id.activity_reg_birthday_setting_next, new BirthdaySubmitListener(this, datePicker));
    }

    @Override
    public void finish() {
        super.finish();
        // The override runs after super.finish so it replaces this activity's exit transition.
        if (useDialogAnim) {
            overridePendingTransition(R.anim.theme1_zoom_fade_enter, R.anim.theme1_push_down_exit_activitydialog);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.fragment_quick_register_birthday_setting);
        setTitle(this.getString(R.string.quick_register_title_birthday_setting));

        initView();

        createPresenter();

        // Reading extras after initView still works, because the submit listener reads these
        // fields only at click time.
        readThirdPartyExtras();
    }

    /**
     * Left empty: the presenter is kept through the field set in createPresenter.
     */
    @Override
    public void setData(BirthdayPresenter presenter) {

    }

    @Override
    public void onBirthdaySuccess(GoogleSetBirtdayProtocol.GoogleSetBirthdayResponse entity) {
        CustomToast.showToast(BaseApp.mContext, "生日设置成功");
    }

    @Override
    public void onBirthdayError(GoogleSetBirtdayProtocol.GoogleBirthdayError error) {
        // A null error, which comes from a null response, is dropped without any message.
        if (error == null) {
            return;
        }

        // Both error data and code 1111017 are required; otherwise the code falls through to the
        // other branches.
        if (error.errorData != null && "1111017".equals(error.code)) {
            SPreferenceCommonHelper.setString(this, "google_birthday", this.birthday);
            SPreferenceCommonHelper.setString(this, "processToken", error.errorData.getProcessToken());

            List<GoogleLoginProtocol.LoginErrorData.ProfileAbsentBean> profileAbsent = error.errorData.getProfileAbsent();

            // A statistics event is sent only when the error data marks the account as registered.
            if (error.errorData.isRegistered()) {
                StatisticsHelper.StatisticsEventBuilder builder = new StatisticsHelper.StatisticsEventBuilder();
                builder.category("101");
                builder.eventId("10105900102");
                builder.statistics();
            }

            String prasejson = new Gson().toJson(profileAbsent);

            UCLogUtil.i("prasejson---" + prasejson);

            // The whole JSON is searched as text. If it contains both "PASSWORD" and "MOBILE",
            // only the password screen opens; with neither, no screen opens but the activity still
            // finishes.
            if (prasejson.contains("PASSWORD")) {
                Intent intent = new Intent(this, GooglePasswordActivity.class);
                intent.putExtra("content", prasejson);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            } else if (prasejson.contains("MOBILE")) {

                Intent intent = new Intent(this, GoogleBindPhoneActivity.class);
                intent.putExtra("content", prasejson);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }

            finish();
        } else if ("2310802".equals(error.code)) {
            StatisticsHelper.StatisticsEventBuilder builder = new StatisticsHelper.StatisticsEventBuilder();
            builder.category("101");
            builder.eventId("10105900201");
            builder.statistics();
            CustomToast.showToast(BaseApp.mContext, error.message);
        } else {
            CustomToast.showToast(BaseApp.mContext, error.message);
        }
    }

    @Override
    public void onResult(boolean isLoading, int loadingTip) {
        // The arguments are ignored: every call passes false to showLoadingDialog, including the
        // one the presenter makes right after sending.
        showLoadingDialog(false);
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public android.content.Context getViewContext() {
        return this;
    }
}
