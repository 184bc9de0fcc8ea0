/*
 * Builds a password field with a show/hide checkbox, loading its layout and attributes from the
 * data module's resources. initView inflates the layout, masks the text through the unchecked
 * checkbox, reserves 48dp at the end edge when the field has none, and then applies the XML hint
 * and enabled flag. The checkbox, or setPwdVisibility from code, switches between masked and plain
 * text and moves the caret to the end. Focus changes on the inner field go to an optional
 * listener. Content can be read trimmed or as typed.
 */
package com.platform.usercenter.support.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.os.Build;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.brivozo.widget.NearEditText;
import com.platform.usercenter.common.lib.utils.Views;
import com.platform.usercenter.data.R;
import com.platform.usercenter.tools.ui.DensityUtils;

/**
 * 密码输入视图
 */
public class PasswordInputViewV3 extends ConstraintLayout implements CompoundButton.OnCheckedChangeListener,
        View.OnFocusChangeListener {
    private NearEditText inputEdit;
    private CheckBox showPwdCheckBox;
    /**
     * Stays null until setInputViewOnFocusChangeListener is called; until then onFocusChange drops
     * focus events.
     */
    private OnFocusChangeListener focusChangeListener = null;

    /**
     * Passes null attributes, so applyAttributes returns without reading any XML values.
     */
    public PasswordInputViewV3(Context context) {
        super(context);
        initView(context, null);
    }

    private void initView(Context context, AttributeSet attrs) {
        inflate(context, R.layout.widget_psw_input_view_v3, this);
        inputEdit = (NearEditText) Views.findViewById(this, R.id.edit_input_content);
        showPwdCheckBox = (CheckBox) Views.findViewById(this, R.id.psw_show_checkbox);
        // The listener is registered before setChecked(false). If the layout had the box checked,
        // unchecking it runs onCheckedChanged.
        showPwdCheckBox.setOnCheckedChangeListener(this);
        showPwdCheckBox.setChecked(false);
        inputEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        // The box has just been set unchecked, so the else branch runs and the field always starts
        // masked.
        if (showPwdCheckBox.isChecked()) {
            inputEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        }
        else {
            inputEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
        inputEdit.setOnFocusChangeListener(this);
        // On API 17 and later this reads the end padding, which is the left edge in RTL layouts;
        // older releases read the right padding.
        int rightPadding;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            rightPadding = inputEdit.getPaddingEnd();
        }
        else {
            rightPadding = inputEdit.getPaddingRight();
        }
        // A 48dp end padding is written only when the existing value is 0; the other three sides
        // keep their current values.
        if (rightPadding == 0) {
            rightPadding = DensityUtils.dip2px(context, 48);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                inputEdit.setPaddingRelative(inputEdit.getPaddingStart(), inputEdit.getPaddingTop(), rightPadding, inputEdit.getPaddingBottom());
            }
            else {
                inputEdit.setPadding(inputEdit.getPaddingLeft(), inputEdit.getPaddingTop(), rightPadding, inputEdit.getPaddingBottom());
            }
        }
        applyAttributes(context, attrs);
    }

    private void applyAttributes(Context context, AttributeSet attrs) {
        if (attrs == null) {
            return;
        }
        // The TypedArray is recycled after the hint and enabled flag are read.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.InputView);
        if (null != typedArray) {
            String hint = typedArray.getString(R.styleable.InputView_input_hint);
            if (!TextUtils.isEmpty(hint)) {
                inputEdit.setTopHint(hint);
            }

            // The field stays enabled when the XML does not set input_enable.
            boolean enable = typedArray.getBoolean(R.styleable.InputView_input_enable, true);
            inputEdit.setEnabled(enable);
            typedArray.recycle();
        }

    }

    /**
     * This method, addTextChangeWatcher and addTextWatcher all add the watcher to the same inner
     * field, so adding one watcher through two of them makes it run twice per edit.
     */
    public void addTextChangedListener(android.text.TextWatcher watcher) {
        inputEdit.addTextChangedListener(watcher);
    }

    /**
     * Trims surrounding whitespace, so "  pw1 " is returned as "pw1"; getInputContentNoTrim
     * returns "  pw1 " unchanged.
     */
    public String getInputContent() {
        return inputEdit.getText().toString().trim();
    }

    public String getInputContentNoTrim() {
        return inputEdit.getText().toString();
    }

    public boolean getInputViewFoucsStatus() {
        return inputEdit.isFocused();
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        if (isChecked) {
            inputEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        }
        else {
            inputEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
        // Moves the caret after the last character: with "abc" in the field, index 3 is selected.
        setSelection(inputEdit.getText().length());

    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // Only events from the inner field are forwarded, and only when a listener is set.
        if (view.getId() == R.id.edit_input_content) {
            if (focusChangeListener != null) {
                focusChangeListener.onFocusChange(view, hasFocus);
            }
        }
    }

    public void setEditorActionListener(TextView.OnEditorActionListener editorActionListener) {
        inputEdit.setOnEditorActionListener(editorActionListener);
    }

    public void setImeOptions(int imeOptions) {
        inputEdit.setImeOptions(imeOptions);
    }

    public void setInputEditOnTouchListener(OnTouchListener onTouchListener) {
        inputEdit.setOnTouchListener(onTouchListener);
    }

    public void setInputHint(int stringId) {
        inputEdit.setHint(stringId);
    }

    public void setInputText(String text) {
        inputEdit.setText(text);
    }


    public void setInputViewEnable(boolean enable) {
        inputEdit.setEnabled(enable);
    }

    public void setInputViewOnFocusChangeListener(OnFocusChangeListener onFocusChangeListener) {
        this.focusChangeListener = onFocusChangeListener;
    }

    /**
     * Replaces every existing filter with one LengthFilter. For example, 16 stops input beyond 16
     * characters.
     */
    public void setMaxLenght(int maxLenght) {
        InputFilter[] mInputFilters = new InputFilter[1];
        mInputFilters[0] = new InputFilter.LengthFilter(maxLenght);
        inputEdit.setFilters(mInputFilters);
    }

    public void setPwdVisibility(boolean visibility) {
        // Changing the checked state runs onCheckedChanged, so true shows plain text and false
        // masks it, each time with the caret moved to the end. Passing the current state changes
        // nothing.
        showPwdCheckBox.setChecked(visibility);
    }

    @Override
    public void setSelected(boolean selected) {
        // The selected state goes to the inner field only; super.setSelected is never called, so
        // the container's own state does not change.
        inputEdit.setSelected(selected);
    }


    public void setSelection(int index) {
        inputEdit.setSelection(index);
    }


    public void setTopHint(int hint) {
        // Resolves the string resource id to text before handing it to the field's top hint.
        String topHint = getResources().getString(hint);
        inputEdit.setTopHint(topHint);
    }

    public void setTypeFace(Typeface typeface) {
        inputEdit.setTypeface(typeface);
    }

    public void setInputHint(String hint) {
        inputEdit.setHint(hint);
    }

    public PasswordInputViewV3(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public PasswordInputViewV3(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    public void requestInputFocus() {
        inputEdit.requestFocus();
    }

    public void addTextChangeWatcher(TextWatcher textWatcher) {
        inputEdit.addTextChangedListener(textWatcher);
    }

    public void clearInput() {
        // Setting empty text notifies every watcher added through the three add methods.
        inputEdit.setText("");
    }

    public void addTextWatcher(TextWatcher textWatcher) {
        inputEdit.addTextChangedListener(textWatcher);
    }

}
