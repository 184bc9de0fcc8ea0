/*
 * Password field built from an inflated layout holding a title, an edit text, a show-password
 * check box and a bottom line. init wires the check box and focus listeners, then applies the XML
 * attributes. onCheckedChanged switches between masked and plain text, and onFocusChange relays
 * the edit field's focus changes to one outside listener. The other public methods pass straight
 * through to the edit text or the bottom line, so they rely on init having found those views.
 */
package com.platform.usercenter.newcommon.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brivozo.widget.NearEditText;
import com.platform.usercenter.common.lib.utils.Views;
import com.platform.usercenter.newcommon.R;

public class PasswordInputView extends RelativeLayout implements CompoundButton.OnCheckedChangeListener,
        View.OnFocusChangeListener {

    /**
     * Outside listener set by setInputViewOnFocusChangeListener; while it is null, focus changes
     * are dropped.
     */
    private OnFocusChangeListener focusChangeListener = null;

    private NearEditText inputEdit = null;

    private ImageView bottomLine = null;

    private CheckBox showPasswordCheckBox = null;

    private TextView titleView = null;

    public PasswordInputView(Context context) {
        super(context);
        init(context, null);
    }

    public PasswordInputView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    public PasswordInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {

        View.inflate(context, R.layout.widget_psw_input_view, this);

        titleView = (TextView) Views.findViewById(this, R.id.tv_hint);
        inputEdit = (NearEditText) Views.findViewById(this, R.id.edit_input_content);
        showPasswordCheckBox = (CheckBox) Views.findViewById(this, R.id.psw_show_checkbox);
        // inputEdit is already assigned when the listener is registered, so a callback fired by
        // setChecked can reach it.
        showPasswordCheckBox.setOnCheckedChangeListener(this);
        showPasswordCheckBox.setChecked(false);
        inputEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);

        bottomLine = (ImageView) Views.findViewById(this, R.id.bottom_line);

        // After setChecked(false) this always takes the masked branch, so the field starts hidden.
        if (showPasswordCheckBox.isChecked()) {
            inputEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            inputEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }

        inputEdit.setOnFocusChangeListener(this);

        readAttributes(context, attrs);

    }

    /**
     * With null attrs, as from the one-argument constructor, the inflated layout's defaults stay.
     * Otherwise the title text is set only if non-empty, but its visibility is then decided by
     * input_title_visible alone, default false: a title without that flag stays GONE. A false
     * bottom_line_visiable makes the line INVISIBLE, so it keeps its space.
     */
    private void readAttributes(Context context, AttributeSet attrs) {

        if (attrs == null) {
            return;
        }

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.InputView);
        if (typedArray != null) {
            String hint = typedArray.getString(R.styleable.InputView_input_hint);
            if (!TextUtils.isEmpty(hint)) {
                inputEdit.setHint(hint);
            }

            String title = typedArray.getString(R.styleable.InputView_input_title);
            if (!TextUtils.isEmpty(title)) {
                titleView.setText(title);
            } else {
                titleView.setVisibility(View.GONE);
            }

            boolean titleVisible = typedArray.getBoolean(R.styleable.InputView_input_title_visible, false);
            titleView.setVisibility(titleVisible ? View.VISIBLE : View.GONE);

            boolean inputEnable = typedArray.getBoolean(R.styleable.InputView_input_enable, true);

            boolean bottomLineVisiable = typedArray.getBoolean(R.styleable.InputView_bottom_line_visiable, true);
            if (!bottomLineVisiable) {
                bottomLine.setVisibility(View.INVISIBLE);
            }

            inputEdit.setEnabled(inputEnable);
            typedArray.recycle();
        }
    }

    /**
     * Returns the text trimmed at both ends, so "  abc " gives "abc".
     */
    public String getInputContent() {
        return inputEdit.getText().toString().trim();
    }

    public boolean getInputViewFoucsStatus() {
        return inputEdit.isFocused();
    }

    /**
     * Checked shows plain text and unchecked masks it; either way the cursor is then moved to the
     * end of the text.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            inputEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            inputEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
        setSelection(inputEdit.getText().length());
    }

    /**
     * Only events from the edit field, matched by its id, are forwarded.
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (v.getId() == R.id.edit_input_content) {
            if (focusChangeListener != null) {
                focusChangeListener.onFocusChange(v, hasFocus);
            }
        }
    }

    public void setBottomLineVisibility(int visible) {
        bottomLine.setVisibility(visible);
    }

    public void setEditorActionListener(TextView.OnEditorActionListener listener) {
        inputEdit.setOnEditorActionListener(listener);
    }

    public void setImeOptions(int imeOptions) {
        inputEdit.setImeOptions(imeOptions);
    }

    public void setInputEditOnTouchListener(OnTouchListener listener) {
        inputEdit.setOnTouchListener(listener);
    }

    public void setInputHint(int resid) {
        inputEdit.setHint(resid);
    }

    public void setInputHint(String hint) {
        inputEdit.setHint(hint);
    }

    public void setInputText(String text) {
        inputEdit.setText(text);
    }

    public void setInputViewEnable(boolean enable) {
        inputEdit.setEnabled(enable);
    }

    public void setInputViewOnFocusChangeListener(OnFocusChangeListener listener) {
        focusChangeListener = listener;
    }

    /**
     * Replaces every existing filter with a single length filter, so input past length characters
     * is cut off.
     */
    public void setMaxLenght(int length) {

        InputFilter[] filters = {new InputFilter.LengthFilter(length)};
        inputEdit.setFilters(filters);
    }

    /**
     * The selected state goes only to the edit field; super is not called, so this layout's own
     * selected state does not change.
     */
    @Override
    public void setSelected(boolean selected) {
        inputEdit.setSelected(selected);
    }

    /**
     * The index must lie within the current text length, since EditText.setSelection throws
     * otherwise.
     */
    public void setSelection(int index) {
        inputEdit.setSelection(index);
    }

    public void setTypeFace(Typeface typeface) {
        inputEdit.setTypeface(typeface);
    }

}
