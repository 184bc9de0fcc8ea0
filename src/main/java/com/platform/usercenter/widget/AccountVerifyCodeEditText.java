/*
 * Compound verification-code input that combines a digits-only field, a clear icon and a wait-time
 * button that counts down between resends. Construction inflates the layout, then wires listeners,
 * then reads XML attributes; each edit updates the clear icon and is passed on to the optional
 * InputTextChangeListener. startCountDown disables the button and starts VerifyCountDownTimer,
 * whose ticks write the remaining seconds into the label and report to CountDownStatusListener.
 * onFinish, resetCountDown and resetCountDownWithTitle re-enable the button, and the reset methods
 * also clear the shared counting flag. The reset methods do nothing until a countdown has been
 * started.
 */
package com.platform.usercenter.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.heytap.nearx.uikit.widget.NearButton;
import com.heytap.nearx.uikit.widget.NearEditText;
import com.platform.usercenter.account.R;
import com.platform.usercenter.support.widget.SimpleTextWatcher;
import com.platform.usercenter.tools.ui.KeyboardUtils;

public class AccountVerifyCodeEditText extends RelativeLayout implements View.OnFocusChangeListener {
    /**
     * Set true by startCountDown and again on every tick; only resetCountDown and
     * resetCountDownWithTitle set it back to false.
     */
    private boolean counting;
    private CountDownStatusListener countDownStatusListener;
    /**
     * Null until the first startCountDown call, which is why both reset methods check it before
     * doing anything.
     */
    private VerifyCountDownTimer countDownTimer;
    private View.OnFocusChangeListener focusChangeListener = null;
    private InputTextChangeListener inputTextChangeListener;
    /**
     * Label resource restored when the countdown ends or is reset; the default is set in
     * initAttributes.
     */
    private int regetTextResId;
    private NearEditText verifyCodeEdit;
    private NearButton waitTimeButton;
    /**
     * Format string resource that receives the remaining seconds as its argument on each tick.
     */
    private int waitTextResId;

    public AccountVerifyCodeEditText(Context context) {
        super(context);
        init(context, null);
    }

    public AccountVerifyCodeEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    /**
     * Second watcher that does the same visibility switch as updateClearIconVisibility; both run
     * on every text change.
     */
    private TextWatcher getClearIconWatcher() {
        return new SimpleTextWatcher() {
            @Override // com.platform.usercenter.support.widget.SimpleTextWatcher, android.text.TextWatcher
            public void afterTextChanged(Editable editable) {
                if (!TextUtils.isEmpty(editable)) {
                    AccountVerifyCodeEditText.this.clearIcon.setVisibility(View.VISIBLE);
                } else {
                    AccountVerifyCodeEditText.this.clearIcon.setVisibility(View.GONE);
                }
            }
        };
    }

    private void initView(Context context) {
        inflate(context, R.layout.layout_account_login_verify_code_edit, this);
        verifyCodeEdit = (NearEditText) findViewById(R.id.account_login_verify_code_input_edit);
        waitTimeButton = (NearButton) findViewById(R.id.account_login_verify_code_wait_time_btn);
        clearIcon = (ImageView) findViewById(R.id.account_login_verify_code_clear_iv);
    }

    /**
     * initView must come first, because initListeners and initAttributes both use the views it
     * looks up.
     */
    private void init(Context context, AttributeSet attributeSet) {
        initView(context);
        initListeners(context);
        initAttributes(context, attributeSet);
    }

    private void initAttributes(Context context, AttributeSet attributeSet) {
        // With the single-argument constructor the attribute set is null, so only defaults come
        // back: no top hint is set, and the fallback string resources are used.
        TypedArray typedArrayObtainStyledAttributes = context.obtainStyledAttributes(attributeSet, R.styleable.InputView);
        String string = typedArrayObtainStyledAttributes.getString(R.styleable.InputView_input_hint);
        if (!TextUtils.isEmpty(string)) {
            verifyCodeEdit.setTopHint(string);
        }
        typedArrayObtainStyledAttributes.recycle();
        TypedArray typedArrayObtainStyledAttributes2 = context.obtainStyledAttributes(attributeSet, R.styleable.WaitTimeButton);
        // Falls back to the stock timer and resend strings when the layout does not supply its
        // own.
        waitTextResId = typedArrayObtainStyledAttributes2.getResourceId(R.styleable.WaitTimeButton_wait_text, R.string.activity_register_button_timer);
        regetTextResId = typedArrayObtainStyledAttributes2.getResourceId(R.styleable.WaitTimeButton_reget_text, R.string.activity_register_button_resend);
        typedArrayObtainStyledAttributes2.getInteger(R.styleable.WaitTimeButton_wait_time, 60);
        typedArrayObtainStyledAttributes2.recycle();
    }

    private void initListeners(Context context) {
        // The numeric class, so the keyboard offers digits only.
        verifyCodeEdit.setInputType(InputType.TYPE_CLASS_NUMBER);
        // verifyCodeTextWatcher is declared further down, but field initializers run before the
        // constructor body, so it is already non-null here.
        verifyCodeEdit.addTextChangedListener(verifyCodeTextWatcher);
        verifyCodeEdit.addTextChangedListener(getClearIconWatcher());
        verifyCodeEdit.setOnFocusChangeListener(this);
        // Setting empty text fires both watchers, which then hide the icon and notify the input
        // listener.
        clearIcon.setOnClickListener(view -> verifyCodeEdit.setText(""));
        NearButton nearButton = waitTimeButton;
        nearButton.setButtonDrawableColor(ContextCompat.getColor(nearButton.getContext(), R.color.nx_color_primary_color));
        NearButton nearButton2 = waitTimeButton;
        nearButton2.setButtonDisableColor(ContextCompat.getColor(nearButton2.getContext(), R.color.account_color_15_F5F5F5));
    }

    private void updateClearIconVisibility() {
        if (!TextUtils.isEmpty(verifyCodeEdit.getText())) {
            clearIcon.setVisibility(View.VISIBLE);
        } else {
            clearIcon.setVisibility(View.GONE);
        }
    }

    /**
     * Never returns null: null or empty text becomes "".
     */
    public String getInputEditText() {
        Editable text = verifyCodeEdit.getText();
        if (!TextUtils.isEmpty(text)) {
            return text.toString();
        }
        return "";
    }

    public NearEditText getVerifyCodeEdit() {
        return verifyCodeEdit;
    }

    public NearButton getWaitTimeButton() {
        return waitTimeButton;
    }

    public void hideSoftKeyboard() {
        KeyboardUtils.hideSoftInput(verifyCodeEdit);
    }

    public boolean isCounting() {
        return counting;
    }

    /**
     * Registered on the inner edit field, so focus changes there reach the listener set by
     * setInputViewOnFocusChangeListener.
     */
    @Override // android.view.View.OnFocusChangeListener
    public void onFocusChange(View view, boolean hasFocus) {
        if (focusChangeListener != null) {
            focusChangeListener.onFocusChange(view, hasFocus);
        }
    }

    /**
     * Cancels a running countdown and puts the button back into its resend state, using the resend
     * label.
     */
    public void resetCountDown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            waitTimeButton.setText(regetTextResId);
            waitTimeButton.setEnabled(true);
            if (countDownStatusListener != null) {
                countDownStatusListener.onCountDownReset();
            }
            Button button = waitTimeButton;
            button.setTextColor(ContextCompat.getColor(button.getContext(), R.color.nx_color_primary_color));
            int color = ContextCompat.getColor(waitTimeButton.getContext(), R.color.nx_color_primary_color);
            // An alpha of 51 out of 255 draws the primary colour at about 20% opacity behind the
            // button.
            waitTimeButton.setButtonDrawableColor(Color.argb(51, Color.red(color), Color.green(color), Color.blue(color)));
            counting = false;
        }
    }

    public void setCountDownStatusListener(CountDownStatusListener countDownStatusListener) {
        this.countDownStatusListener = countDownStatusListener;
    }

    public void setInputEditHint(String hint) {
        verifyCodeEdit.setHint(hint);
    }

    public void setInputEditText(String text) {
        verifyCodeEdit.setText(text);
    }

    public void setInputHint(String hint) {
        if (!TextUtils.isEmpty(hint)) {
            verifyCodeEdit.setTopHint(hint);
        }
    }

    public void setInputTextChangeListener(InputTextChangeListener inputTextChangeListener) {
        this.inputTextChangeListener = inputTextChangeListener;
    }

    public void setInputType(int inputType) {
        verifyCodeEdit.setInputType(inputType);
    }

    public void setInputViewOnFocusChangeListener(View.OnFocusChangeListener onFocusChangeListener) {
        focusChangeListener = onFocusChangeListener;
    }

    public void setWaitTimeBtnClickListener(View.OnClickListener onClickListener) {
        waitTimeButton.setOnClickListener(onClickListener);
    }

    public void setWaitTimeButtonEnabled(boolean enabled) {
        waitTimeButton.setEnabled(enabled);
    }

    /**
     * Sixty-second countdown; it ignores the wait_time attribute.
     */
    public void startDefaultCountDown() {
        startCountDown(60);
    }

    private ImageView clearIcon;

    private TextWatcher verifyCodeTextWatcher = new TextWatcher() {
        @Override // android.text.TextWatcher
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override // android.text.TextWatcher
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override // android.text.TextWatcher
        public void afterTextChanged(Editable editable) {
            updateClearIconVisibility();
            if (inputTextChangeListener != null) {
                inputTextChangeListener.onInputChanged(editable);
            }
        }
    };


    /**
     * Converts seconds to milliseconds with one-second ticks; for example, 60 gives a 60000 ms
     * timer. The button stays disabled and grey until onFinish or a reset method runs.
     */
    public void startCountDown(int seconds) {
        waitTimeButton.setEnabled(false);
        Button button = waitTimeButton;
        button.setTextColor(ContextCompat.getColor(button.getContext(), R.color.account_color_170_4D_000000));
        counting = true;
        countDownTimer = new VerifyCountDownTimer(seconds * 1000, 1000L);
        countDownTimer.start();
    }

    private class VerifyCountDownTimer extends CountDownTimer {
        private VerifyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override // android.os.CountDownTimer
        public void onFinish() {
            waitTimeButton.setText(regetTextResId);
            waitTimeButton.setEnabled(true);
            int color = ContextCompat.getColor(waitTimeButton.getContext(), R.color.nx_color_primary_color);
            waitTimeButton.setButtonDrawableColor(Color.argb(51, Color.red(color), Color.green(color), Color.blue(color)));
            waitTimeButton.setTextColor(ContextCompat.getColor(waitTimeButton.getContext(), R.color.nx_color_primary_color));
        }

        @Override // android.os.CountDownTimer
        public void onTick(long millisUntilFinished) {
            // Integer division rounds down; for example, 59999 ms gives 59, and any tick with
            // under 1000 ms left gives 0.
            int secondsLeft = (int) (millisUntilFinished / 1000);
            if (secondsLeft == 0) {
                // A zero reading goes through resetCountDown instead of showing "0". Unlike
                // onFinish, this path also notifies onCountDownReset and clears counting.
                resetCountDown();
                return;
            }
            // The seconds are formatted into the wait string, while the listener receives the raw
            // milliseconds.
            waitTimeButton.setText(getResources().getString(waitTextResId, Integer.valueOf(secondsLeft)));
            if (countDownStatusListener != null) {
                countDownStatusListener.onCountDownTick(millisUntilFinished);
            }
            counting = true;
        }
    }

    public void setInputEditHint(int resId) {
        verifyCodeEdit.setHint(resId);
    }

    /**
     * Called after every edit, once the clear icon has been updated.
     */
    public interface InputTextChangeListener {
        void onInputChanged(Editable editable);
    }

    /**
     * Makes the field focusable first, because requestFocus has no effect on a view that cannot
     * take focus.
     */
    public void enableAndRequestFocus() {
        verifyCodeEdit.setFocusable(true);
        verifyCodeEdit.setFocusableInTouchMode(true);
        verifyCodeEdit.requestFocus();
    }

    public void requestEditFocus() {
        verifyCodeEdit.requestFocus();
    }

    /**
     * Same steps as resetCountDown, except that the label comes from the bind-code title string
     * instead of regetTextResId.
     */
    public void resetCountDownWithTitle() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            waitTimeButton.setText(getResources().getString(R.string.activity_get_bind_code_title));
            waitTimeButton.setEnabled(true);
            if (countDownStatusListener != null) {
                countDownStatusListener.onCountDownReset();
            }
            Button button = waitTimeButton;
            button.setTextColor(ContextCompat.getColor(button.getContext(), R.color.nx_color_primary_color));
            int color = ContextCompat.getColor(waitTimeButton.getContext(), R.color.nx_color_primary_color);
            waitTimeButton.setButtonDrawableColor(Color.argb(51, Color.red(color), Color.green(color), Color.blue(color)));
            counting = false;
        }
    }


    /**
     * onCountDownReset is fired only by the two reset methods, and onCountDownTick only by ticks
     * with at least one whole second left.
     */
    public interface CountDownStatusListener {
        void onCountDownReset();

        void onCountDownTick(long millisUntilFinished);
    }
}
