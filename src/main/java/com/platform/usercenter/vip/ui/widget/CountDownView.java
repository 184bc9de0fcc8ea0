/*
 * Draws an HH:MM:SS countdown as five text views built in code: three digit boxes separated by two
 * colons. A one-second CountDownTimer drives them. startCountDown parses a millisecond string and
 * builds the timer. Each tick splits the remaining time on a background runner, caps hours at 99,
 * and posts the digit texts back to the UI thread. When the timer finishes, the end listener runs
 * and stopCountDown resets the timer, the status flag and the stored length. The same reset
 * happens on the host activity's ON_DESTROY once the view is registered as its observer. The
 * chained setters only restyle or resize the child views.
 */
package com.platform.usercenter.vip.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.platform.usercenter.basic.annotation.Keep;
import com.platform.usercenter.tools.text.StringUtils2;
import com.platform.usercenter.common.log.Logger2;
import com.platform.usercenter.tools.thread.AsyncRunner;
import com.platform.usercenter.vip.R;
import com.platform.usercenter.vip.utils.CountDownTimeUtils;

@Keep
public class CountDownView extends LinearLayout implements LifecycleObserver {

    /**
     * 小时最多显示两位，若超过，显示 99
     */
    private final static int TIME_VALUE = 99;
    private final static String COLON_TEXT = ":";
    private final static String DEFAULT_VALUE = "00";
    private final static int DEFAULT_SIZE = 10;

    private final static int UPDATE_UI_CODE = 0x00000065;

    //倒计时结束回调
    private CountDownEndListener countDownEndListener;
    /**
     * The three digit boxes share one GradientDrawable and, until resized, one LayoutParams
     * instance created in init.
     */
    private TextView hourTv, minuteTv, secondTv;
    private TextView hourColonTv, minuteColonTv;
    //倒计时
    private CountDownTimer mTimer;
    private Context context;
    //倒计时总时长
    private long mTime;

    /**
     * Set to true when startCountDown builds a timer and false when stopCountDown cancels one. The
     * public setter can overwrite it without touching the timer.
     */
    private boolean mTimerStatus;

    public CountDownView(Context context) {
        this(context, null);
    }

    public CountDownView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CountDownView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
    }

    /**
     * 初始化，默认宽高，默认背景颜色，默认字体，默认文字大小
     */
    private void init() {
        Logger2.log("CountDownView----init");
        setOrientation(LinearLayout.HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        /*hour*/
        LinearLayout.LayoutParams timeParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        // The margins and padding set in init are raw pixels. The text sizes use
        // setTextSize(float), which is in sp.
        timeParams.setMargins(4, 0, 4, 0);

        // The same drawable instance is the background of all three digit boxes, so a change to it
        // shows on every box. setTimeTvBackgroundRes replaces it per view.
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setCornerRadius(context.getResources().getDimension(R.dimen.uc_2_dp));
        gradientDrawable.setColor(context.getResources().getColor(R.color.mine_logout_color));
        hourTv = new TextView(context);
        hourTv.setTextColor(context.getResources().getColor(R.color.white));
        hourTv.setBackground(gradientDrawable);
        hourTv.setTextSize(DEFAULT_SIZE);
        hourTv.setGravity(Gravity.CENTER);
        hourTv.setPadding(4, 0, 4, 0);
        hourTv.setText(DEFAULT_VALUE);
        hourTv.setLayoutParams(timeParams);
        // Children are added in display order: hour, colon, minute, colon, second. The colons use
        // the same params object as the digits.
        addView(hourTv);

        /*colon*/
        hourColonTv = new TextView(context);
        hourColonTv.setTextColor(context.getResources().getColor(R.color.mine_logout_color));
        hourColonTv.setTextSize(DEFAULT_SIZE);
        hourColonTv.setText(COLON_TEXT);
        hourColonTv.setGravity(Gravity.CENTER);
        hourColonTv.setLayoutParams(timeParams);
        addView(hourColonTv);

        /*minute*/
        minuteTv = new TextView(context);
        minuteTv.setTextColor(context.getResources().getColor(R.color.white));
        minuteTv.setBackground(gradientDrawable);
        minuteTv.setTextSize(DEFAULT_SIZE);
        minuteTv.setGravity(Gravity.CENTER);
        minuteTv.setPadding(4, 0, 4, 0);
        minuteTv.setText(DEFAULT_VALUE);
        minuteTv.setLayoutParams(timeParams);
        addView(minuteTv);

        /*colon*/
        minuteColonTv = new TextView(context);
        minuteColonTv.setTextColor(context.getResources().getColor(R.color.mine_logout_color));
        minuteColonTv.setTextSize(DEFAULT_SIZE);
        minuteColonTv.setText(COLON_TEXT);
        minuteColonTv.setGravity(Gravity.CENTER);
        minuteColonTv.setLayoutParams(timeParams);
        addView(minuteColonTv);

        /*second*/
        secondTv = new TextView(context);
        secondTv.setTextColor(context.getResources().getColor(R.color.white));
        secondTv.setBackground(gradientDrawable);
        secondTv.setTextSize(DEFAULT_SIZE);
        secondTv.setGravity(Gravity.CENTER);
        secondTv.setPadding(4, 0, 4, 0);
        secondTv.setText(DEFAULT_VALUE);
        secondTv.setLayoutParams(timeParams);
        addView(secondTv);
    }


    /**
     * 构建计时器
     * @param millisInFuture 总计时时长
     */
    private void buildTimer(Long millisInFuture) {
        Logger2.log("CountDownView----buildTimer");
        mTime = millisInFuture;
        // The timer starts immediately and ticks every 1000 ms. Creation and start happen
        // together, so mTimer is never left holding an unstarted timer.
        mTimer = new CountDownTimer(millisInFuture, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                AsyncRunner.execute(new Runnable() {
                    @Override
                    public void run() {
                        // Splitting and parsing run off the UI thread. hour is parsed once so the
                        // 99 cap below can compare it as a number.
                        String[] times = CountDownTimeUtils.splitTimeNoDay(millisUntilFinished);
                        final int hour = Integer.valueOf(times[0]);
                        hourTv.post(new Runnable() {
                            @Override
                            public void run() {
                                // For example, "123" parses to 123, which is above 99, so "99" is
                                // shown. "05" is shown unchanged.
                                if (TIME_VALUE < hour) {
                                    hourTv.setText(String.valueOf(TIME_VALUE));
                                } else {
                                    hourTv.setText(times[0]);
                                }

                                minuteTv.setText(times[1]);
                                secondTv.setText(times[2]);
                            }
                        });
                    }
                });

            }

            @Override
            public void onFinish() {
                // The listener fires before the reset. A listener that calls startCountDown at
                // this point is ignored, because mTimer is still set.
                if (countDownEndListener != null) {
                    Logger2.log("CountDownView----onFinish");
                    countDownEndListener.onCountDownEnd();
                }
                stopCountDown();
            }
        }.start();
    }

    public long getTime() {
        return mTime;
    }

    public void setTime(long time) {
        mTime = time;
    }

    public boolean isTimerStatus() {
        return mTimerStatus;
    }

    public void setTimerStatus(boolean timerStatus) {
        this.mTimerStatus = timerStatus;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        stopCountDown();
    }

    /**
     * 开始倒计时
     * @param millisInFuture 毫秒值
     */
    public CountDownView startCountDown (String millisInFuture) {
        Logger2.log("CountDownView----startCountDown" + millisInFuture);
        if (!StringUtils2.isEmpty(millisInFuture) && mTimer == null) {
            Long time = Long.valueOf(millisInFuture);
            if (time > 0) {
                buildTimer(time);
                mTimerStatus = true;
            }
            ((AppCompatActivity) getContext()).getLifecycle().addObserver(this);
        }
        return this;
    }

    /**
     * 停止倒计时
     */
    public CountDownView stopCountDown() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
            mTimerStatus = false;
            mTime = -1;
        }
        return this;
    }

    /*********************Set && Get***************************/

    /**
     * 设置时间文本的背景，如设置圆角，或背景图片等
     */
    public CountDownView setTimeTvBackgroundRes(int resID) {
        hourTv.setBackgroundResource(resID);
        minuteTv.setBackgroundResource(resID);
        secondTv.setBackgroundResource(resID);
        return this;
    }

    /**
     * 设置冒号文本的颜色
     */
    public CountDownView setColonTvTextColorHex(String textColorHex) {
        //注意textColorHex的格式,不然会报异常
        int textColor = Color.parseColor(textColorHex);
        hourColonTv.setTextColor(textColor);
        minuteColonTv.setTextColor(textColor);
        return this;
    }

    /**
     * 设置冒号文本的颜色
     */
    public CountDownView setColonTvTextColorHex(Context context, int resId) {
        if (context == null) {
            return this;
        }
        hourColonTv.setTextColor(context.getResources().getColor(resId));
        minuteColonTv.setTextColor(context.getResources().getColor(resId));
        return this;
    }

    /**
     * 设置时间文本的颜色
     */
    public CountDownView setTimeTvTextColorHex(String textColorHex) {
        //注意textColorHex的格式,不然会报异常
        int textColor = Color.parseColor(textColorHex);
        hourTv.setTextColor(textColor);
        minuteTv.setTextColor(textColor);
        secondTv.setTextColor(textColor);
        return this;
    }

    /**
     * 设置时间文本的颜色
     */
    public CountDownView setTimeTvTextColorHex(Context context, int resId) {
        if (context == null) {
            return this;
        }
        hourTv.setTextColor(context.getResources().getColor(resId));
        minuteTv.setTextColor(context.getResources().getColor(resId));
        secondTv.setTextColor(context.getResources().getColor(resId));
        return this;
    }

    /**
     * 设置时间文本的字体大小
     * @param sizeSp 单位sp
     */
    public CountDownView setTimeTvSize(float sizeSp) {
        hourTv.setTextSize(sizeSp);
        minuteTv.setTextSize(sizeSp);
        secondTv.setTextSize(sizeSp);
        return this;
    }

    /**
     * 设置冒号文本的字体大小
     * @param sizeSp 单位sp
     */
    public CountDownView setColonTvSize(float sizeSp) {
        hourColonTv.setTextSize(sizeSp);
        minuteColonTv.setTextSize(sizeSp);
        return this;
    }

    /**
     * 设置时间文本的宽高
     * @param w 单位像素值
     * @param h 单位像素值
     */
    public CountDownView setTimeTvWH(int w, int h) {
        if (w <= 0 || h <= 0) {
            return this;
        }
        LinearLayout.LayoutParams timeParams = new LinearLayout.LayoutParams(
                w,
                h);
        hourTv.setLayoutParams(timeParams);
        minuteTv.setLayoutParams(timeParams);
        secondTv.setLayoutParams(timeParams);
        return this;
    }

    /**
     * 设置冒号文本的宽高
     * @param w 单位像素值
     * @param h 单位像素值
     */
    public CountDownView setColonTvWH(int w, int h) {
        LinearLayout.LayoutParams colonParams = new LinearLayout.LayoutParams(
                w,
                h);
        hourColonTv.setLayoutParams(colonParams);
        minuteColonTv.setLayoutParams(colonParams);
        return this;
    }

    /**
     * 设置冒号文本的背景，如背景图片
     */
    public CountDownView setColonTvBackgroundRes(int resId) {
        hourColonTv.setBackgroundResource(resId);
        minuteColonTv.setBackgroundResource(resId);
        return this;
    }

    /**
     * 设置计时结束监听
     */
    public void setCountDownEndListener(CountDownEndListener listener) {
        countDownEndListener = listener;
    }

    public interface CountDownEndListener {
        /**
         * 倒计时结束
         */
        void onCountDownEnd();
    }

}
