/*
 * Binds a Seckill message to a sale card: it estimates the current server time, shows a countdown
 * to the sale's start or end, and fills a three-column grid with the goods. The current time is
 * the message's beginAt plus the time that has elapsed on the device since the data arrived. The
 * child views are looked up by id on first use and then cached. The countdown field is shared by
 * setContent, through setUpCountDownTimer, and by its getter and setter. Each new countdown
 * cancels the one stored before it, and its finish listener hides the title suffix.
 */
package com.heytap.store.widget;

import android.content.Context;
import android.os.CountDownTimer;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.heytap.store.adater.SecKillCardAdapter;
import com.heytap.store.business.base.R;
import com.heytap.store.config.ContextGetter;
import com.heytap.store.protobuf.Seckill;
import com.heytap.store.util.CountTimerUtil;
import com.heytap.store.util.DisplayUtil;
import com.heytap.store.util.LogUtil;
import com.heytap.widget.recycler.CrashCatchGridLayoutManager;

import java.util.Collection;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/**
 * Description : The seckill card view.
 */
public final class SecKillCardView extends ConstraintLayout {
    /**
     * Tick interval in milliseconds for each CountTimerUtil, so the countdown text updates once
     * per second.
     */
    private final long COUNT_DOWN_STEP = 1000L;
    private final String TAG = "SecKillCardView";
    private CountTimerUtil countDownTimer;
    /**
     * The lookup runs on the first getter call and its result is kept. The layout must already be
     * inflated into this view before setContent runs, because setContent uses the returned views
     * without null checks.
     */
    private final Lazy<TextView> titlePrefixTv$delegate = LazyKt.lazy(new Function0<TextView>() {
        @Override
        public final TextView invoke() {
            return (TextView) SecKillCardView.this.findViewById(R.id.seckill_card_title_prefix);
        }
    });
    private final Lazy<TextView> titleSuffixTv$delegate = LazyKt.lazy(new Function0<TextView>() {
        @Override
        public final TextView invoke() {
            return (TextView) SecKillCardView.this.findViewById(R.id.seckill_card_title_suffix);
        }
    });
    private final Lazy<TextView> countDownTv$delegate = LazyKt.lazy(new Function0<TextView>() {
        @Override
        public final TextView invoke() {
            return (TextView) SecKillCardView.this.findViewById(R.id.seckill_card_count_down);
        }
    });
    private final Lazy<RecyclerView> productListRv$delegate = LazyKt.lazy(new Function0<RecyclerView>() {
        @Override
        public final RecyclerView invoke() {
            return (RecyclerView) SecKillCardView.this.findViewById(R.id.sekill_product_list);
        }
    });
    /**
     * One listener shared by every timer from setUpCountDownTimer; when a countdown finishes, the
     * title suffix is hidden.
     */
    private final CountTimerUtil.StatusUpdateListener statusUpdateListener = new CountTimerUtil.StatusUpdateListener() {
        @Override
        public void onFinish() {
            TextView titleSuffixTv = getTitleSuffixTv();
            if (titleSuffixTv != null)
                titleSuffixTv.setVisibility(View.GONE);
        }

        @Override
        public void onTick() {
            // Falls back to the interface's default tick behaviour; this card does no extra work
            // per tick.
            CountTimerUtil.StatusUpdateListener.DefaultImpls.onTick(this);
        }
    };

    public SecKillCardView(Context context) {
        super(context);
    }

    public SecKillCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SecKillCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private TextView getTitlePrefixTv() {
        return this.titlePrefixTv$delegate.getValue();
    }

    final TextView getTitleSuffixTv() {
        return this.titleSuffixTv$delegate.getValue();
    }

    private TextView getCountDownTv() {
        return this.countDownTv$delegate.getValue();
    }

    private RecyclerView getProductListRv() {
        return this.productListRv$delegate.getValue();
    }

    /**
     * receivedTime must come from SystemClock.elapsedRealtime, because it is subtracted from that
     * clock; zero or a negative value skips the drift correction.
     */
    public final void setContent(Seckill data, long receivedTime) {
        if (data == null) {
            LogUtil.d(TAG, "setContent: the seckill data is null");
            return;
        }
        long clientCurrentTime = SystemClock.elapsedRealtime();
        long differTime = 0L;
        // Example: data received at 5000 ms of elapsed time and bound at 8000 ms gives differTime
        // 3000, so beginAt is moved forward by 3 s.
        if (receivedTime > 0) {
            differTime = clientCurrentTime - receivedTime;
        }
        // Server time shifted by the time elapsed since the data was received
        long cacheCurrentTime = (data.beginAt != null ? data.beginAt.longValue() : 0L) + differTime;
        long startTime = data.startAt != null ? data.startAt.longValue() : 0L;
        long endTime = data.endAt != null ? data.endAt.longValue() : 0L;
        // The sale is running only when the current time is strictly after startTime and before
        // endTime. At exactly startTime it is not running, so targetTime becomes endTime and the
        // start label is still shown.
        boolean isLiving = startTime + 1 <= cacheCurrentTime && endTime > cacheCurrentTime;
        // Count down to the end while running, otherwise to the start if it is still ahead
        long targetTime;
        if (isLiving) {
            targetTime = endTime;
        } else {
            // An upcoming sale counts down to startTime. An ended sale gets endTime, which is not
            // ahead of the current time, so the branch below hides the countdown. Example: start
            // 10000, end 20000, now 4000 gives a 6000 ms countdown to the start.
            targetTime = cacheCurrentTime < startTime ? startTime : endTime;
        }
        if (cacheCurrentTime < targetTime) {
            TextView titleSuffixTv = getTitleSuffixTv();
            String str;
            if (isLiving) {
                // A running sale shows an empty suffix, so only the countdown marks it as live.
                str = "";
            } else {
                Context context = titleSuffixTv.getContext();
                str = context.getResources().getString(R.string.sec_kill_card_start);
            }
            titleSuffixTv.setText(str);
            titleSuffixTv.setVisibility(View.VISIBLE);
            getCountDownTv().setVisibility(View.VISIBLE);
            // The remaining milliseconds become the timer's total duration.
            setUpCountDownTimer(targetTime - cacheCurrentTime);
        } else {
            // Views hidden here are shown again by the branch above when a recycled card is
            // rebound to an upcoming or running sale.
            TextView countDownTv = getCountDownTv();
            countDownTv.setVisibility(View.GONE);
            TextView titleSuffixTv2 = getTitleSuffixTv();
            titleSuffixTv2.setVisibility(View.GONE);
        }
        TextView titlePrefixTv = getTitlePrefixTv();
        titlePrefixTv.setText(data.title);
        Collection<?> collection = data.goods;
        if (!(collection == null || collection.isEmpty())) {
            RecyclerView productListRv = getProductListRv();
            ViewGroup productListRv2 = getProductListRv();
            Context context2 = productListRv2.getContext();
            // Each bind with goods creates a new grid layout manager and adapter, replacing those
            // from the previous bind.
            productListRv.setLayoutManager(new CrashCatchGridLayoutManager(context2, 3));
            SecKillCardAdapter adapter = new SecKillCardAdapter();
            adapter.setItems(data.goods);
            RecyclerView productListRv3 = getProductListRv();
            productListRv3.setAdapter(adapter);
            // Layout and scrolling of the grid are suppressed after the adapter is attached, so it
            // acts as a fixed block inside the card.
            getProductListRv().suppressLayout(true);
        } else {
            // Null or empty goods detach the adapter, so a recycled card does not keep showing the
            // previous goods.
            getProductListRv().setAdapter(null);
        }
    }

    private final void setUpCountDownTimer(long countDownTimeMils) {
        // Cancelling the earlier timer keeps two countdowns from writing to the same TextView.
        CountDownTimer countDownTimer2 = this.countDownTimer;
        if (countDownTimer2 != null) {
            countDownTimer2.cancel();
        }
        long cacheTime = this.COUNT_DOWN_STEP;
        TextView countDownTv = getCountDownTv();
        CountTimerUtil countTimerUtil = new CountTimerUtil(countDownTimeMils, cacheTime, countDownTv);
        this.countDownTimer = countTimerUtil;
        if (countTimerUtil != null) {
            // Colours are resolved through the application context from ContextGetter, not through
            // this view's context.
            countTimerUtil.setBgColor(ContextCompat.getColor(ContextGetter.getContext(), R.color.heytap_base_red_ignore_dark));
        }
        CountTimerUtil countTimerUtil2 = this.countDownTimer;
        if (countTimerUtil2 != null) {
            countTimerUtil2.setTextColor(ContextCompat.getColor(ContextGetter.getContext(), R.color.heytap_base_white_ignore_dark));
        }
        CountTimerUtil countTimerUtil3 = this.countDownTimer;
        if (countTimerUtil3 != null) {
            // Spacing and padding of 2.33 dp, converted to pixels.
            countTimerUtil3.setTextSpace(DisplayUtil.dip2px(2.33f));
        }
        CountTimerUtil countTimerUtil4 = this.countDownTimer;
        if (countTimerUtil4 != null) {
            countTimerUtil4.setTextPadding(DisplayUtil.dip2px(2.33f));
        }
        CountTimerUtil countTimerUtil5 = this.countDownTimer;
        if (countTimerUtil5 != null) {
            countTimerUtil5.setListener(this.statusUpdateListener);
        }
        CountDownTimer countDownTimer3 = this.countDownTimer;
        if (countDownTimer3 != null) {
            countDownTimer3.start();
        }
    }

    public final CountTimerUtil getCountDownTimer() {
        return this.countDownTimer;
    }

    /**
     * Replaces the stored timer without cancelling it; the next setUpCountDownTimer call cancels
     * whatever timer is stored at that time.
     */
    public final void setCountDownTimer(CountTimerUtil countTimerUtil) {
        this.countDownTimer = countTimerUtil;
    }
}
