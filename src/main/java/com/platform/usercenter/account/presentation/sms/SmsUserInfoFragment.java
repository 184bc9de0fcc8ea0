/*
 * Collects birthday and country after an SMS-code login, then validates the birthday and passes
 * the data on. initView wires the click listeners, readArguments takes processToken, mobile and
 * from, and when RegionConfig.isOverseas is set a loader plus a country request supply a default
 * country. The date dialog, BirthdayConfirmListener, the loader callback and the country-picker
 * result each write fields here and call isInputComplete to set the submit button. onSubmit
 * rejects a future or under-age birthday with a dialog. Otherwise it stores birthday, country and
 * prefix in preferences and posts a UserSmsEvent whose type depends on from.
 */
package com.platform.usercenter.account.presentation.sms;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import com.heytap.nearx.theme1.color.support.v7.app.AlertDialog;
import com.heytap.nearx.theme1.color.support.v7.internal.widget.ColorGradientLinearLayout;
import com.platform.usercenter.account.R;
import com.platform.usercenter.account.widget.DateChangeView;
import com.platform.usercenter.common.helper.TimeInfoHelper;
import com.platform.usercenter.common.lib.BaseApp;
import com.platform.usercenter.common.lib.sp.SPreferenceCommonHelper;
import com.platform.usercenter.common.lib.utils.UCLogUtil;
import com.platform.usercenter.common.lib.utils.Views;
import com.platform.usercenter.common.util.UCDeviceInfoUtil;
import com.platform.usercenter.config2.RegionConfig;
import com.platform.usercenter.data.net.RegisterConfigurationsProtocol;
import com.platform.usercenter.support.country.DefaultCountryCallCodeLoader;
import com.platform.usercenter.support.country.SupportCountriesProtocol;
import com.platform.usercenter.support.eventbus.UserSmsEvent;
import com.platform.usercenter.support.ui.BaseCommonFragment;
import com.platform.usercenter.support.webview.StatisticsHelper;
import com.platform.usercenter.support.widget.SuitableFontButton;

import org.greenrobot.eventbus.EventBus;

import java.util.Calendar;

/**
 * 短信验证登陆后填写生日、国家信息
 */
public class SmsUserInfoFragment extends BaseCommonFragment implements LoaderManager.LoaderCallbacks<SupportCountriesProtocol.Country> {

    public static SmsUserInfoFragment newInstance(Bundle args) {
        SmsUserInfoFragment f = new SmsUserInfoFragment();
        f.setArguments(args);
        return f;
    }


    private TextView countryView;
    private TextView birthdayView;
    /**
     * Package-private so BirthdayConfirmListener can toggle it after a date is confirmed.
     */
    SuitableFontButton submitButton;
    SmsLoginActivity activity;
    private AlertDialog dialog;
    DateChangeView dateChangeView;
    /**
     * Written by BirthdayConfirmListener from the picker; onSubmit treats month as one-based and
     * subtracts one before handing it to Calendar.
     */
    int year;
    int month;
    int day;
    String birthday;
    /**
     * Holds the language value of the selected Country, not its name; needsInstructionsTips and
     * the stored preference both use it.
     */
    private String country;
    private String mobilePrefix;
    private String processToken;
    private String mobile;
    private String from;

    final void setBirthdayText(String birthday) {
        birthdayView.setText(birthday);
    }

    /**
     * Builds the picker dialog only once and reuses it; later calls only preset the date and show
     * the dialog again if it is not already visible.
     */
    final void showDatePicker(String oldDate) {
        if (dialog == null) {
            dateChangeView = new DateChangeView(activity);
            View view = dateChangeView.findViewById(R.id.pickers);
            if (null != view && view instanceof ColorGradientLinearLayout) {
                // Both gradient stops are fully transparent ARGB values, so the gradient on the
                // pickers layout draws nothing visible.
                int alphaStartColor = 0x00000000;
                int alphaEndColor = 0x00000000;
                int[] colors = new int[]{alphaStartColor, alphaEndColor};
                float[] alphaPositions = new float[]{0, 1};
                ColorGradientLinearLayout gradientLinearLayout = (ColorGradientLinearLayout) view;
                gradientLinearLayout.setGradient(colors, alphaPositions);
            }
            // Caps the picker at the current time; onSubmit still rejects future dates on its own.
            dateChangeView.setMaxDate(System.currentTimeMillis());
            AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                    .setTitle(R.string.regs_set_brithday)
                    .setView(dateChangeView).setPositiveButton(R.string.uc_confirm, new BirthdayConfirmListener(this))
                    .setNegativeButton(R.string.cancel, null);
            dialog = builder.create();
        }
        // Runs on every call, so the reused dialog opens on oldDate each time it is shown.
        dateChangeView.setOldDate(oldDate);
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    /**
     * 校验生日后保存填写的信息并发送事件。
     */
    final void onSubmit() {
        Calendar c = Calendar.getInstance();
        // Calendar months are zero-based, so a month of 3 becomes index 2 (March).
        c.set(year, month - 1, day);
        Calendar today = Calendar.getInstance();
        today.setTimeInMillis(System.currentTimeMillis());
        int age = TimeInfoHelper.getAge(today, c);
        // 请输入真实出生日期（不晚于今天，且满法定年龄）
        RegisterConfigurationsProtocol.RegisterConfigResult config = RegisterConfigurationsProtocol.getRegisterConfig();
        // -1 is kept when no register config exists, so the age check then only trips on an age
        // below -1.
        int birthdayLegal = -1;
        if (config != null) {
            birthdayLegal = config.getLegalAge(UCDeviceInfoUtil.getCurRegion());
        }
        // Example: a legal age of 14 for the current region and a computed age of 13 give true, so
        // the dialog shows instead of submitting.
        boolean birthdayLegalAge = age < birthdayLegal;
        // c.after(today) catches a birthday later than now even when the age test passes.
        if (c.after(today) || birthdayLegalAge) {
            showBirthdayUnavailableDialog(birthdayLegal);
        } else {
            StatisticsHelper.StatisticsEventBuilder builder = new StatisticsHelper.StatisticsEventBuilder();
            builder.logTag("101");
            builder.eventId("10106000504");
            builder.statistics();
            // The three onekey_* preferences are written on both branches, before either event is
            // posted.
            SPreferenceCommonHelper.setString(BaseApp.mContext, "onekey_birthday", birthday);
            SPreferenceCommonHelper.setString(BaseApp.mContext, "onekey_country", country);
            SPreferenceCommonHelper.setString(BaseApp.mContext, "onekey_mobilePrefix",
                    mobilePrefix);
            // Only a from argument of "sms_regs" takes this branch; a null from or any other value
            // posts the type-15 event instead.
            if ("sms_regs".equals(from)) {
                SPreferenceCommonHelper.setString(BaseApp.mContext, "setPasswordType", "sms");
                UserSmsEvent userSmsEvent = new UserSmsEvent(3);
                userSmsEvent.data.put("processToken", processToken);
                userSmsEvent.data.put("mobile", mobile);
                // Without an attached activity, the event goes out without countryCallingCode.
                if (getActivity() != null) {
                    userSmsEvent.data.put("countryCallingCode", ((SmsLoginActivity) getActivity()).countryCallingCode);
                }
                EventBus.getDefault().post(userSmsEvent);
            } else {
                UserSmsEvent undoNotificationEvent = new UserSmsEvent(15);
                EventBus.getDefault().post(undoNotificationEvent);

            }
        }
    }

    private void showBirthdayUnavailableDialog(int birthdayLegal) {
        // The legal age is formatted into the message as text (18 becomes "18"); a new dialog is
        // built on each call, with GotoLoginClickListener on its confirm button.
        String tips = String.format(getString(R.string.quick_birthday_unavailable_new), birthdayLegal + "");

        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle(tips)
                .setPositiveButton(R.string.i_have_know, new GotoLoginClickListener(this))
                .create();
        if (!activity.isFinishing()) {
            dialog.show();
        }
    }

    /**
     * Missing arguments leave processToken, mobile and from null, and onSubmit then takes the
     * non-sms_regs branch.
     */
    private void readArguments() {
        Bundle arg = getArguments();
        if (arg != null) {
            processToken = arg.getString("processToken", null);
            mobile = arg.getString("mobile", null);
            from = arg.getString("from");
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host must be a SmsLoginActivity, or this cast fails; initView and both dialogs
        // depend on this reference.
        this.activity = (SmsLoginActivity) activity;
        UCLogUtil.d("SmsUserInfoFragment : onAttach()");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_regs_write_info, container, false);
        // initView must run first, because the loader callback started by initCountryLoader writes
        // countryView and submitButton.
        initView(view);
        readArguments();
        initCountryLoader();
        return view;
    }

    private void initView(View view) {
        // The toolbar title is set through the host activity, so onAttach must already have run.
        activity.setToolbarTitle(getString(R.string.regs_write_user_info));
        ConstraintLayout countryLayout = Views.findViewById(view, R.id.v_parent_country);
        ConstraintLayout birthdayLayout = Views.findViewById(view, R.id.v_parent_birthday);
        submitButton = Views.findViewById(view, R.id.fu_btn_bind);
        Views.setViewClickListener(new SmsUserInfoFragmentClickListener(this), submitButton);
        Views.setViewClickListener(new SelectCountryClickListener2(this), countryLayout);
        Views.setViewClickListener(new EmptyInputClickListener(this), birthdayLayout);
        countryView = Views.findViewById(view, R.id.tv_country_result);
        birthdayView = Views.findViewById(view, R.id.tv_birthday_result);
    }

    private void initCountryLoader() {
        // Outside overseas mode no default country is loaded, so mobilePrefix stays empty until a
        // picker result arrives, and submit stays disabled.
        if (RegionConfig.isOverseas) {
            // Loader id 0 with this fragment as its callbacks; onLoadFinished then applies the
            // loaded country.
            getActivity().getSupportLoaderManager().initLoader(0, null, this);
            requestCountries();
        }
    }

    private void onCountrySelected(SupportCountriesProtocol.Country country) {
        if (country == null) {
            // A null picker result falls back to DEFAULT_COUNTRY, so the country fields are filled
            // from a real object.
            country = DefaultCountryCallCodeLoader.DEFAULT_COUNTRY;
        }
        mobilePrefix = country.mobilePrefix;
        this.country = country.language;
        String countryName = country.name;
        countryView.setText(countryName);
        submitButton.setEnabled(isInputComplete());
    }

    /**
     * 两者是否有输入信息。
     */
    final boolean isInputComplete() {
        // Without a register config, needsInstructionsTips returns true, so both prefix and
        // birthday are then required.
        boolean needsTips = needsInstructionsTips(country);
        boolean buttonEnable = true;
        // Example: a mobilePrefix of "+86" with an empty birthday gives false when tips are
        // needed, and true when they are not.
        if (needsTips) {
            if (TextUtils.isEmpty(mobilePrefix) || TextUtils.isEmpty(birthday)) {
                buttonEnable = false;
            }
        } else {
            buttonEnable = !TextUtils.isEmpty(mobilePrefix);
        }
        return buttonEnable;
    }

    public boolean needsInstructionsTips(String country) {
        boolean needShow = true;
        RegisterConfigurationsProtocol.RegisterConfigResult result = RegisterConfigurationsProtocol.getRegisterConfig();
        if (result != null) {
            needShow = result.needInstructionsTips(country);
        }
        return needShow;
    }


    private void requestCountries() {
        new SupportCountriesProtocol().requestCountries(this.hashCode());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 950 with RESULT_OK is handled; a cancelled pick changes nothing.
        if (requestCode == 950 && resultCode == Activity.RESULT_OK) {
            onCountrySelected(data.<SupportCountriesProtocol.Country>getParcelableExtra("EXTRA_SELECT_COUNTRYCODE"));
        }
    }

    @Override
    protected String currentPageId() {
        return null;
    }

    @Override
    public Loader<SupportCountriesProtocol.Country> onCreateLoader(int id, Bundle args) {
        return new DefaultCountryCallCodeLoader(getActivity());
    }

    @Override
    public void onLoadFinished(Loader<SupportCountriesProtocol.Country> loader, SupportCountriesProtocol.Country data) {
        // Applies the loaded default country the same way onCountrySelected applies a picked one.
        mobilePrefix = data.mobilePrefix;
        country = data.language;
        countryView.setText(data.name);
        submitButton.setEnabled(isInputComplete());
    }

    @Override
    public void onLoaderReset(Loader<SupportCountriesProtocol.Country> loader) {
    }

}
