/*
 * Drives a horizontal banner RecyclerView. A PagerSnapHelper subclass snaps pages, and a scroll
 * listener sums dx into scrollOffset relative to anchorPosition. When scrolling goes idle, the
 * listener reports the selected page as currentPosition % itemCount. A CountDownTimer ticking
 * every 4 s scrolls to the next position. Touching pauses it, and releasing restarts it 5 s later.
 * attachToRecyclerView must come first: getCurrentPosition and resumeTimer use recyclerView
 * without a null check. setInitialPosition has to be called before the first layout to take
 * effect.
 */
package com.heytap.store.home.util;

import android.content.Context;
import android.os.CountDownTimer;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.heytap.store.util.DisplayUtil;

public class BannerScaleHelper {

    private static final String TAG = "BannerScaleHelper";
    private float scaleFactor = 0.9f;

    /**
     * Both widths are set to the RecyclerView's width on its first layout and stay 0 until then.
     */
    private int scaledWidth;
    private int itemWidth;
    // 整个控件的宽度
    private int layoutWidth;

    // 初始位置
    private int initialPosition;
    //当前滑动的偏移量
    private int scrollOffset;
    // 偏移量清零时所在的位置
    private int anchorPosition;
    private CountTime countTime;
    private boolean timerRunning;

    /**
     * Copied from BannerAdapterHelper's statics when this object is built. The setters below
     * change only this copy, which scrollToItem uses for its offset.
     */
    private int sidePadding = BannerAdapterHelper.sidePadding;
    private int itemSpacing = BannerAdapterHelper.itemSpacing;

    private Context context;

    private RecyclerView recyclerView;

    private int currentPosition = RecyclerView.NO_POSITION;
    private OnSelectedViewListener selectedListener;

    private int itemCount = 0;

    /**
     * Snap is disabled at the edge pages and re-enabled on drag. It records its last snap distance
     * so the idle handler can tell whether a snap moved the list.
     */
    private final CardLinearSnapHelper snapHelper = new CardLinearSnapHelper();

    public void setOnSelectedViewListener(OnSelectedViewListener listener) {
        this.selectedListener = listener;
    }

    private void listenForLayout() {
        recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself first, so the widths are captured once and the
                // initial scroll happens only after the first layout.
                recyclerView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                layoutWidth = recyclerView.getWidth();
                scaledWidth = layoutWidth;
                itemWidth = scaledWidth;
                scrollToItem(initialPosition);
            }
        });
    }

    private void refreshVisibleItems() {
        // Before the first layout itemWidth is 0, so the method returns early, which also avoids
        // dividing by zero.
        if (itemWidth == 0) {
            return;
        }
        // This stores the snapped page in currentPosition, which the idle handler and the
        // auto-scroll tick read later.
        currentPosition = getCurrentPosition();

        // 相对于当前位置的偏移比例
        double positionDiff = Math.max(Math.abs(scrollOffset - (currentPosition - anchorPosition) * itemWidth) * 1.0 / itemWidth, 0.0001);

        // 查找前一项
        if (currentPosition > 0) {
            View prevItem = recyclerView.getLayoutManager().findViewByPosition(currentPosition - 1);
        }

        // 查找中间项
        View centerItem = recyclerView.getLayoutManager().findViewByPosition(currentPosition);

        // 查找后一项
        if (currentPosition < recyclerView.getAdapter().getItemCount() - 1) {
            View nextItem = recyclerView.getLayoutManager().findViewByPosition(currentPosition + 1);
        }

    }


    public void releaseTimer(){
        // Drops any pending 5 s restart and discards the timer, so the next startTimer creates a
        // new one.
        if (recyclerView != null) recyclerView.removeCallbacks(restartRunnable);
        if (countTime != null){
            countTime.cancel();
            countTime = null;
        }
    }

    public void attachToRecyclerView(RecyclerView view) {
        if (view == null) {
            return;
        }
        this.recyclerView = view;
        this.context = view.getContext();

        view.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {

                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Snapping is turned off while resting on position 0 or on adapter count - 2,
                    // so calculateDistanceToFinalSnap returns {0, 0} there. A new drag turns it
                    // back on.
                    snapHelper.snapDisabled = getCurrentPosition() == 0 || getCurrentPosition() == view.getAdapter().getItemCount() - 2;
                    // 吸附距离为0时重置偏移量
                    if (snapHelper.lastDistance[StoreBannerLayoutManager.HORIZONTAL] == 0 && snapHelper.lastDistance[StoreBannerLayoutManager.VERTICAL] == 0) {
                        scrollOffset = 0;
                        anchorPosition = getCurrentPosition();
                    }

                    // 通知选中监听器
                    if (selectedListener != null) {
                        // This uses the currentPosition stored by the last scroll or tick, not a
                        // fresh lookup. itemCount must be non-zero here. For example, with
                        // itemCount 5, position 7 reports 2.
                        selectedListener.onItemSelected(currentPosition % itemCount);
                    }


                    if (countTime != null) {
                        // Ticks only scroll while canScroll is true: it is off during a drag and
                        // back on at idle.
                        countTime.setCanScroll(true);
                    }
                } else if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    snapHelper.snapDisabled = false;
                    if (countTime != null) {
                        countTime.setCanScroll(false);
                    }
                }

            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // dx is summed from the last reset, and that sum is the offset refreshVisibleItems
                // compares against anchorPosition.
                scrollOffset += dx;
                refreshVisibleItems();
            }
        });

        listenForLayout();
        snapHelper.attachToRecyclerView(this.recyclerView);
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    // 按下
                    case MotionEvent.ACTION_DOWN:
                        pauseTimer();
                        break;
                    // 抬起
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        resumeTimer();
                        break;
                    // 移动
                    case MotionEvent.ACTION_MOVE:
                        pauseTimer();
                        break;
                }
                // Returning false leaves the event unconsumed, so the RecyclerView still scrolls
                // and flings normally.
                return false;
            }
        });
    }

    public void scrollToItem(int position) {
        if (recyclerView == null) {
            return;
        }


        // The cast needs a LinearLayoutManager, which StoreBannerLayoutManager is.
        LinearLayoutManager layoutManager =
                (LinearLayoutManager) recyclerView.getLayoutManager();

        // 滚动到指定位置并留出边距
        layoutManager.scrollToPositionWithOffset(position, DisplayUtil.dip2px(context, sidePadding + itemSpacing));

        // 重置滚动偏移量，与实际滚动位置同步
        scrollOffset = 0;
        anchorPosition = position;

        // 布局后刷新可见项
        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                refreshVisibleItems();
            }
        });

    }


    public interface OnSelectedViewListener {
        void onItemSelected(int position);
    }

    public void setInitialPosition(int position) {
        this.initialPosition = position;
    }

    public void setSidePadding(int dp) {
        sidePadding = dp;
    }

    public void setItemSpacing(int dp) {
        itemSpacing = dp;
    }

    /**
     * Created with Long.MAX_VALUE as its length, so it keeps calling onTick every 4000 ms until it
     * is cancelled.
     */
    private class CountTime extends CountDownTimer {

        private boolean canScroll;

        public CountTime(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        public void setCanScroll(boolean canScroll) {
            this.canScroll = canScroll;
        }

        @Override
        public void onTick(long millisUntilFinished) {
            if (recyclerView == null || !recyclerView.isAttachedToWindow()) {
                return; // 不做任何处理
            }
            if (autoScrollEnabled && canScroll) {
                // 获取总项数
                int itemCount = recyclerView.getLayoutManager().getItemCount();
                if (itemCount == 0) return;
                currentPosition = getCurrentPosition();
                int targetPosition = (currentPosition + 1) % itemCount;

                recyclerView.smoothScrollToPosition(targetPosition);
            }
        }

        @Override
        public void onFinish() {
        }


    }

    private static class CardLinearSnapHelper extends PagerSnapHelper {

        public boolean snapDisabled = false;
        public int[] lastDistance = {0, 0};

        @Override
        public int[] calculateDistanceToFinalSnap(@NonNull RecyclerView.LayoutManager layoutManager, @NonNull View targetView) {
            // When disabled, the shared array is zeroed and returned, so the view is not moved.
            // Otherwise the superclass result replaces it.
            if (snapDisabled) {
                lastDistance[StoreBannerLayoutManager.HORIZONTAL] = 0;
                lastDistance[StoreBannerLayoutManager.VERTICAL] = 0;
            } else {
                lastDistance = super.calculateDistanceToFinalSnap(layoutManager, targetView);
            }
            return lastDistance;
        }

    }


    /**
     * This only gates what onTick does; while it is false the timer keeps ticking without
     * scrolling.
     */
    boolean autoScrollEnabled = true;
    private long lastTimestamp = 0;

    private final Runnable restartRunnable = new Runnable() {
        @Override
        public void run() {
            startTimer();
        }
    };

    public void enableAutoScroll() {
        this.autoScrollEnabled = true;
    }

    public void pauseTimer(){
        // This cancels the countdown but keeps the object and timerRunning as they are, so a later
        // resumeTimer still schedules a restart.
        if (countTime != null) countTime.cancel();
    }

    public void resumeTimer() {
        // timerRunning is cleared here and set again only by startTimer. A second release within
        // the 5 s wait therefore posts no extra restart.
        if (timerRunning) {
            timerRunning = false;
            if (countTime != null) countTime.cancel();
            recyclerView.postDelayed(restartRunnable, 5000);
        }
    }

    public void disableAutoScroll() {
        this.autoScrollEnabled = false;
    }

    public void setItemCount(int itemCount) {
        this.itemCount = itemCount;
    }

    public void scrollToPosition(int position) {
        scrollToPositionSmooth(position, false);
    }

    // 统一滚动入口
    public void scrollToPositionSmooth(int targetPosition, boolean smooth) {
        if (recyclerView == null) return;
        if (smooth) {
            // The smooth path scrolls at StoreBannerLayoutManager's speed and leaves scrollOffset
            // and anchorPosition as they are. The jump path goes through scrollToItem, which
            // resets them.
            recyclerView.smoothScrollToPosition(targetPosition);
        } else {
            scrollToItem(targetPosition);

        }


    }

    public void startTimer() {
        if (countTime == null) {
            countTime = new CountTime(Long.MAX_VALUE, 4000);
            countTime.setCanScroll(true);
        }
        // start() begins the countdown again on a timer that is reused. canScroll is set to true
        // only when the timer is created.
        countTime.start();
        timerRunning = true;
    }

    public int getCurrentPosition() {
        // Returns the adapter position of the view the snap helper would settle on, or 0 when
        // there is none, for example before layout or with no items.
        if (recyclerView.getLayoutManager() != null && snapHelper.findSnapView(recyclerView.getLayoutManager()) != null) {
            return recyclerView.getLayoutManager().getPosition(snapHelper.findSnapView(recyclerView.getLayoutManager()));
        } else {
            return 0;
        }
    }

    public void setScaleFactor(float scaleFactor) {
        this.scaleFactor = scaleFactor;
    }

}
