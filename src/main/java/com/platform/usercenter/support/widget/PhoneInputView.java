/*
 * Builds a phone-number field with a country-code label and a region arrow. initView inflates the
 * layout and shows the current region's mobile prefix. It picks the hint and tag text by
 * RegionConfig.isOverseas, then attaches helper click, text and focus listeners that receive this
 * view. Those helpers reach the field, label, country layout and text listener through
 * package-private getters. Callers register SelectCountryListener and TextChangedListener, which
 * are kept in fields for the helpers to use. Only the constructors that take an AttributeSet run
 * initView.
 */
package com.platform.usercenter.support.widget;

import android.content.Context;
import android.os.Build;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.platform.usercenter.common.util.UCDeviceInfoUtil;
import com.platform.usercenter.config2.RegionConfig;
import com.platform.usercenter.data.R;
import com.platform.usercenter.tools.ui.DensityUtils;
import com.platform.usercenter.support.country.DefaultCountryCallCodeLoader;
import com.platform.usercenter.support.country.SupportCountriesProtocol;

/**
 * 手机号输入框
 */
public class PhoneInputView extends ConstraintLayout {
    EditText phoneEdit;
    View countrySelectLayout;
    TextView countryCodeView;
    SelectCountryListener selectCountryListener;
    TextChangedListener textChangedListener;
    private ImageView regionArrowView;
    private Context context;

    /**
     * Calls only super, so initView does not run: no layout is inflated and the child view fields
     * and context stay null.
     */
    public PhoneInputView(Context context) {
        super(context);
    }


    public String getContent() {
        return phoneEdit.getEditableText().toString();
    }

    public String getCountryCode() {
        return this.countryCodeView.getText().toString();
    }

    public void setCountryCode(String countryCode) {
        this.countryCodeView.setText(countryCode);
    }

    /**
     * A clickable region shows the arrow. A non-clickable one hides the arrow and sets the label's
     * padding to 0, 0, 8dp, 0, replacing all four sides; the clickable branch leaves the padding
     * as it is.
     */
    public void setRegoinClickable(boolean clickable) {
        this.countrySelectLayout.setClickable(clickable);
        if (clickable) {
            this.regionArrowView.setVisibility(View.VISIBLE);
        }
        else {
            this.regionArrowView.setVisibility(View.GONE);
            this.countryCodeView.setPadding(0, 0, DensityUtils.dip2px(this.getContext(), 8), 0);
        }
    }

    public void setSelectCountryViewClickListener(SelectCountryListener listener) {
        this.selectCountryListener = listener;
    }

    public void setTextChangedListener(PhoneInputView.TextChangedListener listener) {
        this.textChangedListener = listener;
    }

    public PhoneInputView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public void requestInputFocus() {
        phoneEdit.requestFocus();
    }

    /**
     * The two-argument constructor chains here, so initView runs for every view built with
     * attributes.
     */
    public PhoneInputView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        this.context = context;
        inflate(context, R.layout.widget_phone_input_view, this);
        this.phoneEdit = (EditText) findViewById(R.id.etInviteAccount1);

        this.countrySelectLayout = findViewById(R.id.layout_select_country1);
        this.countryCodeView = (TextView) findViewById(R.id.tv_country1);
        this.regionArrowView = (ImageView) findViewById(R.id.tv_show_region);
        // Only the country's mobilePrefix is used, as the initial label text.
        SupportCountriesProtocol.Country country = (new DefaultCountryCallCodeLoader(context)).getCountry(UCDeviceInfoUtil.getCurRegion());
        this.countryCodeView.setText(country.mobilePrefix);
        this.countrySelectLayout.setOnClickListener(new PhoneCountryClickListener(this));

        // Domestic builds use the mobile-number string and overseas builds use the account hint;
        // in both cases the same text goes into the hint and the tag.
        if (!RegionConfig.isOverseas) {
            phoneEdit.setTag(getResources().getString(R.string.string_mobile));
            phoneEdit.setHint(getResources().getString(R.string.string_mobile));
        } else {
            phoneEdit.setHint(getResources().getString(R.string.share_invite_guild_et_input_members_account_hint));
            phoneEdit.setTag(getResources().getString(R.string.share_invite_guild_et_input_members_account_hint));
        }

        // Both helpers receive this view and reach its state through the package-private getters
        // below.
        this.phoneEdit.addTextChangedListener(new PhoneInputWatcher(this, context));
        this.phoneEdit.setOnFocusChangeListener(new PhoneFocusChangeListener(this));
    }

    /**
     * Requests focus first so the soft keyboard targets the given field. It relies on the context
     * saved by initView, so it needs a view built by a constructor that ran initView.
     */
    public void showKeyboard(EditText phoneEditText) {
        phoneEditText.requestFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(phoneEditText, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * On API 17 and later this sets the start padding, which is the right edge in RTL layouts, and
     * keeps the end padding; older releases set the left padding.
     */
    void setEditPaddingLeft(int padding) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            this.phoneEdit.setPaddingRelative(padding, this.phoneEdit.getPaddingTop(), this.phoneEdit.getPaddingEnd(), this.phoneEdit.getPaddingBottom());
        }
        else {
            this.phoneEdit.setPadding(padding, this.phoneEdit.getPaddingTop(), this.phoneEdit.getPaddingRight(), this.phoneEdit.getPaddingBottom());
        }

    }

    EditText getEditText() {
        return phoneEdit;
    }

    View getCountrySelectLayout() {
        return countrySelectLayout;
    }

    TextView getCountryCodeView() {
        return countryCodeView;
    }

    /**
     * Returns true once any TextChangedListener has been set through setTextChangedListener.
     */
    boolean hasTextWatcher() {
        return textChangedListener != null;
    }

    TextChangedListener getTextChangedListener() {
        return textChangedListener;
    }

    /**
     * Returns true only for VISIBLE; INVISIBLE and GONE both give false.
     */
    public boolean isCountrySelectVisible() {
        return countrySelectLayout.getVisibility() == VISIBLE;
    }

    public interface SelectCountryListener {
        void onSelectCountryClick(View root);
    }

    public interface TextChangedListener {
        void afterTextChanged(Editable s);
    }


    public void setContent(String content) {
        phoneEdit.setText(content);
    }

    public void setHintText(String hint) {
        phoneEdit.setHint(hint);
    }
}
