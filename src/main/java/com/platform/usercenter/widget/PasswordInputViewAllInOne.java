/*
 * Compound password field with a show-password checkbox. initView inflates the layout, hooks up
 * the checkbox and focus listeners, sets a masked text input type, and adds a 48 dp end padding
 * when the field has none. XML attributes are applied last. Toggling the checkbox swaps the
 * transformation method between masked and plain and moves the cursor to the end. Focus changes on
 * the field are forwarded to an optional external listener.
 */
package com.platform.usercenter.widget;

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
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.heytap.nearx.uikit.widget.NearEditText;
import com.platform.usercenter.account.R;
import com.platform.usercenter.tools.ui.DensityUtils;
import com.platform.usercenter.tools.ui.ViewFinder;

public class PasswordInputViewAllInOne extends ConstraintLayout implements CompoundButton.OnCheckedChangeListener, View.OnFocusChangeListener {
    private NearEditText inputEdit;
    private CheckBox showPwdCheckBox;
    /**
     * External focus listener, called from onFocusChange only when it has been set.
     */
    private View.OnFocusChangeListener focusChangeListener = null;

    public PasswordInputViewAllInOne(Context context) {
        super(context);
        initView(context, null);
    }

    /**
     * The views must be looked up before any listener or attribute touches them. initAttributes
     * runs last, so the XML hint and enabled state override the defaults set here.
     */
    private void initView(Context context, AttributeSet attributeSet) {
        inflate(context, R.layout.widget_psw_input_view_all_in_one, this);
        inputEdit = (NearEditText) ViewFinder.findView(this, R.id.edit_input_content);
        showPwdCheckBox = (CheckBox) ViewFinder.findView(this, R.id.psw_show_checkbox);
        // Registered before setChecked, so later state changes, including those from
        // setPwdVisibility, go through onCheckedChanged.
        showPwdCheckBox.setOnCheckedChangeListener(this);
        showPwdCheckBox.setChecked(false);
        // Text plus textPassword, so keyboards avoid suggestions.
        inputEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        // The box was just unchecked, so this always chooses the masked method at construction.
        if (showPwdCheckBox.isChecked()) {
            inputEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            inputEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
        inputEdit.setOnFocusChangeListener(this);
        // Padding end exists only from API 17; older versions fall back to right padding.
        int iPaddingEnd = Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 ? inputEdit.getPaddingEnd() : inputEdit.getPaddingRight();
        // Only a zero end padding is replaced; for example, 48 dp becomes 144 px at a density of
        // 3.
        if (iPaddingEnd == 0) {
            int iB = DensityUtils.dip2px(context, 48);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                EditText editText = inputEdit;
                editText.setPaddingRelative(editText.getPaddingStart(), inputEdit.getPaddingTop(), iB, inputEdit.getPaddingBottom());
            } else {
                EditText editText2 = inputEdit;
                editText2.setPadding(editText2.getPaddingLeft(), inputEdit.getPaddingTop(), iB, inputEdit.getPaddingBottom());
            }
        }
        initAttributes(context, attributeSet);
    }

    public void addInputTextWatcher(TextWatcher textWatcher) {
        inputEdit.addTextChangedListener(textWatcher);
    }

    /**
     * Leading and trailing whitespace is removed here, while getInputContentNoTrim returns the
     * text exactly as typed.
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

    private void initAttributes(Context context, AttributeSet attributeSet) {
        // The single-argument constructor passes null, which skips all XML setup.
        if (attributeSet == null) {
            return;
        }
        TypedArray typedArrayObtainStyledAttributes = context.obtainStyledAttributes(attributeSet, R.styleable.InputView);
        String string = typedArrayObtainStyledAttributes.getString(R.styleable.InputView_input_hint);
        if (!TextUtils.isEmpty(string)) {
            inputEdit.setHint(string);
        }
        // The field stays enabled unless the attribute is explicitly false.
        inputEdit.setEnabled(typedArrayObtainStyledAttributes.getBoolean(R.styleable.InputView_input_enable, true));
        typedArrayObtainStyledAttributes.recycle();
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            inputEdit.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            inputEdit.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
        // Places the cursor after the last character once the display mode changes.
        setSelection(inputEdit.getText().length());
    }

    @Override // android.view.View.OnFocusChangeListener
    public void onFocusChange(View view, boolean hasFocus) {
        // Checks the id so that only events from the inner edit field are forwarded.
        if (view.getId() == R.id.edit_input_content && focusChangeListener != null) {
            focusChangeListener.onFocusChange(view, hasFocus);
        }
    }

    public void setEditorActionListener(TextView.OnEditorActionListener onEditorActionListener) {
        inputEdit.setOnEditorActionListener(onEditorActionListener);
    }

    public void setImeOptions(int imeOptions) {
        inputEdit.setImeOptions(imeOptions);
    }

    public void setInputEditOnTouchListener(View.OnTouchListener onTouchListener) {
        inputEdit.setOnTouchListener(onTouchListener);
    }

    public void setInputHint(int resId) {
        inputEdit.setHint(resId);
    }

    public void setInputText(String text) {
        inputEdit.setText(text);
    }

    public void setInputViewEnable(boolean enabled) {
        inputEdit.setEnabled(enabled);
    }

    public void setInputViewOnFocusChangeListener(View.OnFocusChangeListener onFocusChangeListener) {
        focusChangeListener = onFocusChangeListener;
    }

    /**
     * Replaces every existing input filter with this single length limit.
     */
    public void setMaxLenght(int maxLength) {
        inputEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
    }

    /**
     * The checked-change listener fires only when the state actually changes, and it then updates
     * the mask and the cursor.
     */
    public void setPwdVisibility(boolean visible) {
        showPwdCheckBox.setChecked(visible);
    }

    /**
     * Redirects the selected state to the inner field instead of this layout.
     */
    @Override // android.view.View
    public void setSelected(boolean selected) {
        inputEdit.setSelected(selected);
    }

    public void setSelection(int index) {
        inputEdit.setSelection(index);
    }

    /**
     * Resolves the resource to a string, because the top hint is set from text.
     */
    public void setTopHint(int resId) {
        inputEdit.setTopHint(getResources().getString(resId));
    }

    public void setTypeFace(Typeface typeface) {
        inputEdit.setTypeface(typeface);
    }

    public PasswordInputViewAllInOne(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initView(context, attributeSet);
    }

    public PasswordInputViewAllInOne(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        initView(context, attributeSet);
    }

    public void setInputHint(String hint) {
        inputEdit.setHint(hint);
    }
}
