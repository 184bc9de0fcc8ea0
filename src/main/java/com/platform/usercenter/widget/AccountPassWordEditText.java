/*
 * Builds a password field from an inflated layout: an input, a show-password checkbox and a clear
 * button. init binds the views, then installs the listeners, then applies the XML attributes; the
 * later steps rely on the fields bound by the first. Ticking the checkbox switches between masked
 * and plain text, the clear button empties the field, and losing focus hides the clear button. The
 * public methods forward to the inner NearEditText, and getInputContent trims what it returns.
 */
package com.platform.usercenter.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.heytap.nearx.uikit.widget.NearEditText;
import com.platform.usercenter.account.R;

public class AccountPassWordEditText extends ConstraintLayout {
    /**
     * Empties the input on click and is set to GONE whenever the input loses focus.
     */
    private ImageButton clearButton;
    private NearEditText passwordInput;
    private CheckBox showPasswordBox;

    public AccountPassWordEditText(Context context) {
        super(context);
        init(context, null);
    }

    private void bindViews(View view) {
        this.passwordInput = (NearEditText) view.findViewById(R.id.account_login_password_input_edit);
        this.showPasswordBox = (CheckBox) view.findViewById(R.id.account_login_hint_password_cbox);
        this.clearButton = (ImageButton) view.findViewById(R.id.account_login_password_clear_iv);
    }

    private void init(Context context, AttributeSet attributeSet) {
        // Passing this as the root attaches the layout to this view, so the returned view is this
        // and the lookups search its new children.
        bindViews(ViewGroup.inflate(getContext(), R.layout.layout_account_login_password_edit, this));
        setupListeners();
        applyStyleAttributes(context, attributeSet);
    }

    private void setupListeners() {
        this.showPasswordBox.setOnCheckedChangeListener((compoundButton, z) -> {
            // Checked shows the plain text and unchecked masks it; the caret is then put at the
            // end of any text.
            if (z) {
                this.passwordInput.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                this.passwordInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
            Editable editableText = this.passwordInput.getEditableText();
            if (!TextUtils.isEmpty(editableText)) {
                setSelection(editableText.length());
            }
        });
        // Matches the masking to the checkbox's starting state, because the listener reacts only
        // to later changes.
        if (this.showPasswordBox.isChecked()) {
            this.passwordInput.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            this.passwordInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
        // Text class with the password variation; setting it after the transformation
        // method may reset that method, so keep this order in mind when changing either.
        this.passwordInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        this.passwordInput.setOnFocusChangeListener(getOnFocusListener());
        this.clearButton.setOnClickListener(view -> this.passwordInput.setText(""));
    }

    private View.OnFocusChangeListener getOnFocusListener() {
        return (view, z) -> {
            // Gaining focus leaves the clear button's visibility as it is; only losing focus hides
            // it.
            if (z) {
                return;
            }
            this.clearButton.setVisibility(View.GONE);
        };
    }

    private void applyStyleAttributes(Context context, AttributeSet attributeSet) {
        // This is null for the one-argument constructor, so the layout's defaults stay in place.
        if (attributeSet == null) {
            return;
        }
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, R.styleable.InputView);
        String string = obtainStyledAttributes.getString(R.styleable.InputView_input_hint);
        if (!TextUtils.isEmpty(string)) {
            this.passwordInput.setTopHint(string);
        }
        // Without the input_enable attribute the field stays enabled.
        this.passwordInput.setEnabled(obtainStyledAttributes.getBoolean(R.styleable.InputView_input_enable, true));
        // Done only after the last attribute read, since a recycled TypedArray must not be used
        // again.
        obtainStyledAttributes.recycle();
    }

    public void addTextWatcher(TextWatcher textWatcher) {
        this.passwordInput.addTextChangedListener(textWatcher);
    }

    /**
     * Leading and trailing spaces are removed, so "  ab " gives "ab" and input of spaces only
     * gives "".
     */
    public String getInputContent() {
        Editable text = this.passwordInput.getText();
        if (!TextUtils.isEmpty(text)) {
            return text.toString().trim();
        }
        return "";
    }

    public void setMaxLength(int maxLength) {
        // Replaces every existing filter with one length filter; for example, 16 stops input after
        // 16 characters.
        this.passwordInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
    }

    @Override // android.view.View
    public void setSelected(boolean selected) {
        // Forwards the state to the inner input and does not call super, so the container's own
        // selected state does not change.
        this.passwordInput.setSelected(selected);
    }

    public void setSelection(int index) {
        // The index must lie between 0 and the text length, or EditText throws
        // IndexOutOfBoundsException.
        this.passwordInput.setSelection(index);
    }

    public AccountPassWordEditText(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        init(context, attributeSet);
    }
}
