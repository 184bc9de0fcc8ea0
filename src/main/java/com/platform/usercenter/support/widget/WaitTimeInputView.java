/*
 * A code-entry field paired with a button that counts down before another code can be requested.
 * It inflates its own layout, watches the field through a VerifyResultReporter, and listens for
 * layout changes of the button. startCountDown runs a one-second timer that disables the button
 * and shows the remaining seconds; when the timer ends, the button shows the resend text and is
 * enabled again. initState and resetInput put the button back in its offering state, and release
 * cancels a running timer.
 */
package com.platform.usercenter.support.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.brivozo.widget.NearButton;
import com.brivozo.widget.NearEditText;
import com.platform.usercenter.data.R;

/**
 * @Description 验证码类型 自带等待倒计时按钮的自定义输入框
 */
public class WaitTimeInputView extends RelativeLayout {

    /**
     * Package-visible, unlike the button, so other classes in this package can use it.
     */
    NearEditText inputEdit;
    private NearButton waitTimeButton;

    private int waitTextRes;
    private int regetTextRes;
    /**
     * Countdown length in seconds: 60 unless the layout sets wait_time, and overwritten by each
     * startCountDown.
     */
    private int waitTimeSeconds;

    private ResendCountDownTimer countDownTimer;
    private CountDownStatusListener countDownStatusListener;
    /**
     * True from startCountDown until the timer finishes or release is called; read through
     * isCountingDown.
     */
    private boolean countingDown;

    /**
     * 避免字多，看不到button
     */
    int editPaddingRight;

    public WaitTimeInputView(Context context) {
        super(context);
        initView(context, null);
    }

    public WaitTimeInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);

    }

    private void initView(Context context, AttributeSet attrs) {
        // Inflating into this attaches the layout's children, so the findViewById calls must come
        // after it.
        inflate(context, R.layout.dialog_wait_time_input_view, this);
        inputEdit = findViewById(R.id.input_edit_content);
        waitTimeButton = findViewById(R.id.wait_time_btn);

        // textWatcher is declared further down, but field initializers run before the constructor
        // body, so it is already set here.
        inputEdit.addTextChangedListener(textWatcher);

        // Recorded before the button's layout listener is added, so it holds the field's own
        // padding from the layout.
        editPaddingRight = inputEdit.getPaddingRight();

        waitTimeButton.addOnLayoutChangeListener(new PaddingOnLayoutChangeListener(this, context));

        readAttributes(context, attrs);
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.InputView);
        if (typedArray != null) {
            String hint = typedArray.getString(R.styleable.InputView_input_hint);
            // The top hint is set only for a non-empty value, so the layout's own hint survives
            // otherwise.
            if (!TextUtils.isEmpty(hint)) {
                inputEdit.setTopHint(hint);
            }
            typedArray.recycle();
        }

        TypedArray waitTimeArray = context.obtainStyledAttributes(attrs, R.styleable.WaitTimeButton);
        if (waitTimeArray != null) {
            // When the layout leaves these unset, the timer and resend strings and a 60-second
            // wait are used.
            waitTextRes = waitTimeArray.getResourceId(R.styleable.WaitTimeButton_wait_text, R.string.activity_register_button_timer);
            regetTextRes = waitTimeArray.getResourceId(R.styleable.WaitTimeButton_reget_text, R.string.activity_register_button_resend);
            waitTimeSeconds = waitTimeArray.getInteger(R.styleable.WaitTimeButton_wait_time, 60);
        }
        waitTimeArray.recycle();
    }

    public void focusInput(){
        inputEdit.requestFocus();
    }

    public String getInputEditText() {
        // Surrounding spaces are dropped, so "  123 " reads as "123".
        return inputEdit.getText().toString().trim();
    }

    public void setInputEditHint(String hint) {
        inputEdit.setHint(hint);
    }

    public void setInputEditHint(int hintResId) {
        inputEdit.setHint(hintResId);
    }

    public void setInputEditText(String text) {
        inputEdit.setText(text);
    }

    public void setInputHint(String hint) {
        // Unlike setInputEditHint, this sets the top hint and keeps the old one when given null or
        // empty text.
        if (!TextUtils.isEmpty(hint)) {
            inputEdit.setTopHint(hint);
        }
    }

    /**
     * Stays null until setInputTextChangeListener is called.
     */
    TextChangeListener textChangeListener;

    public void setInputTextChangeListener(TextChangeListener textChangeListener) {
        this.textChangeListener = textChangeListener;
    }

    public void setInputType(int inputType) {
        inputEdit.setInputType(inputType);
    }

    public void setWaitTimeBtnClickListener(OnClickListener onClickListener) {
        waitTimeButton.setOnClickListener(onClickListener);
    }

    public void setWaitTimeButtonEnabled(boolean enabled) {
        waitTimeButton.setEnabled(enabled);

    }

    /** Before any code was asked for: the button offers to get one. */
    public void initState() {
        waitTimeButton.setText(regetTextRes);
        waitTimeButton.setEnabled(true);
    }

    public void startCountDown(int time) {
        // time is in seconds: 60 gives a 60000 ms timer ticking every 1000 ms.
        countDownTimer = new ResendCountDownTimer(time * 1000, 1000);
        countDownTimer.start();
        countingDown = true;
        waitTimeSeconds = time;
    }

    private TextWatcher textWatcher = new VerifyResultReporter(this);

    private class ResendCountDownTimer extends CountDownTimer {
        public ResendCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            waitTimeButton.setText(regetTextRes);
            waitTimeButton.setEnabled(true);
            countingDown = false;
            if (countDownStatusListener != null) {
                countDownStatusListener.onCountDownFinished();
            }
        }

        @Override
        public void onTick(long millisUntilFinished) {
            if (countDownStatusListener != null) {
                countDownStatusListener.onCountDownTick(millisUntilFinished);
            }
            // Integer division truncates, so 59500 ms left shows 59; the listener hears each tick
            // before the button text changes.
            waitTimeButton.setText(getResources().getString(waitTextRes, millisUntilFinished / 1000));
            // The button stays disabled on every tick, even if it was enabled from outside during
            // the countdown.
            waitTimeButton.setEnabled(false);
        }
    }

    /**
     * Receives edits of the field; kept in textChangeListener.
     */
    public interface TextChangeListener {
        void onInputChanged(Editable s);
    }

    /** Hears the resend timer: each tick and its end. */
    public interface CountDownStatusListener {
        void onCountDownFinished();

        void onCountDownTick(long millisUntilFinished);
    }

    public void setCountDownStatusListener(CountDownStatusListener listener) {
        countDownStatusListener = listener;
    }

    public boolean isCountingDown() {
        return countingDown;
    }

    /** An empty field, and the button offering to get a code. */
    public void resetInput() {
        inputEdit.setText("");
        initState();
    }

    /** Stops the resend timer (the screen is going away). */
    public void release() {
        // Null when no countdown was ever started, so there is nothing to cancel.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        countingDown = false;
    }
}
