/*
 * Shows a countdown in a banner. startCountDown runs a one-second CountDownTimer, and each tick
 * splits the remaining time into four strings. handleTextHint formats those strings into a string
 * resource on a background runner, colours each value, and posts the result back to the text view.
 * Once a timer starts, the view registers with the host activity's lifecycle, so ON_DESTROY calls
 * stopCountDown, which cancels the timer and hides the text. The timer field is the only shared
 * state, and it decides whether a new countdown may start.
 */
package com.platform.usercenter.vip.ui.widget;

import android.content.Context;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.platform.usercenter.basic.annotation.Keep;
import com.platform.usercenter.common.log.Logger2;
import com.platform.usercenter.tools.thread.AsyncRunner;
import com.platform.usercenter.vip.R;
import com.platform.usercenter.vip.utils.CountDownTimeUtils;

@Keep
public class CountDownBannerView extends RelativeLayout implements LifecycleObserver {
    private TextView tvCountDown;
    private RelativeLayout rlCountDown;

    /**
     * Non-null from a successful startCountDown until stopCountDown. onFinish does not clear it,
     * so after a countdown ends a new start is ignored until stopCountDown runs.
     */
    private CountDownTimer mTimer;
    private Context mContext;

    public CountDownBannerView(Context context) {
        this(context, null);
    }

    public CountDownBannerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CountDownBannerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        init();
    }

    private void buildTimer(long millisInFuture) {
        Logger2.log("CountDownView----buildTimer");
    }

    /**
     * The layout is inflated with this view as its root, so the two lookups find the inflated
     * children. getText and handleTextHint depend on tvCountDown being set here.
     */
    private void init() {
        Logger2.log("CountDownView----init");
        LayoutInflater.from(mContext).inflate(R.layout.vip_home_banner_countdown,
                this);
        rlCountDown = (RelativeLayout) findViewById(R.id.rlCountDown);
        tvCountDown = (TextView) findViewById(R.id.tvCountDown);
    }


    public String getText() {
        Logger2.debug("getText::" + tvCountDown.getText().toString());
        return tvCountDown.getText().toString();
    }

    /**
     * 改变部分字体颜色 做提醒显示
     */
    public void handleTextHint(String[] times) {
        // Formatting and span building run on a background runner, and only the final setText is
        // posted to the view. times must hold at least four entries, because indexes 0 to 3 feed
        // the format arguments.
        AsyncRunner.execute(new Runnable() {
            @Override
            public void run() {
                Logger2.debug("times=" + times[0] + times[1] + times[2] + times[3]);
                String text = mContext.getString(R.string.vip_home_red_envelope, times[0], times[1],
                        times[2], times[3]);
                SpannableString spannable = new SpannableString(text);
                int start = 0;
                int length = 0;
                // Each search starts after the end of the previous match, so repeated values get
                // different occurrences. For example, with times "00","05","05","09", the second
                // "05" is searched from just past the first, not from the start. The first search
                // begins at 0 because start and length both begin at 0.
                for (int i = 0; i < times.length; i++) {
                    start = text.indexOf(times[i], start + length);
                    length = times[i].length();
                    spannable.setSpan(
                            new ForegroundColorSpan(ContextCompat.getColor(mContext,
                                    com.platform.usercenter.vip.R.color.vip_home_FFFF7123)),
                            start, start + length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                }
                // The finished spannable is applied through post because the view must be changed
                // on its UI thread, not on the runner's thread.
                tvCountDown.post(new Runnable() {
                    @Override
                    public void run() {
                        tvCountDown.setMovementMethod(LinkMovementMethod.getInstance());
                        tvCountDown.setText(spannable);
                    }
                });
            }
        });
    }

    /**
     * Runs only after startCountDown has added this view as an observer of the activity lifecycle.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        stopCountDown();
    }

    /**
     * Does nothing unless millisInFuture is positive and no timer is held. For example, a call
     * with 0 just returns this. getContext() must be an AppCompatActivity because of the cast. The
     * view returns itself so calls can be chained.
     */
    public CountDownBannerView startCountDown(long millisInFuture, final CountDownBannerCallback callback) {
        Logger2.log("CountDownView----startCountDown" + millisInFuture);
        if (millisInFuture > 0 && mTimer == null) {
            mTimer = new CountDownTimer(millisInFuture, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    String[] times = CountDownTimeUtils.splitTime(millisUntilFinished);
                    Logger2.log("CountDownView----onTick" + times[0]);
                    handleTextHint(times);

                }

                @Override
                public void onFinish() {
                    if (callback != null) {
                        Logger2.log("CountDownView----onFinish");
                        callback.onCountDownEnd();
                    }
                }
            }.start();
            ((AppCompatActivity) getContext()).getLifecycle().addObserver(this);
        }
        return this;
    }

    /**
     * Clearing mTimer lets a later startCountDown create a new timer. The text is hidden even when
     * no timer was running.
     */
    public CountDownBannerView stopCountDown() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }

        tvCountDown.setVisibility(GONE);
        return this;
    }

    @Keep
    public interface CountDownBannerCallback {
        /**
         * 倒计时结束
         */
        void onCountDownEnd();
    }


}
