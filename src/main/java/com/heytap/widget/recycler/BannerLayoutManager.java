/*
 * A linear layout manager with a pager snap that moves the list one adapter position forward every
 * INTERVAL_MS while playing. The turn runnable reposts itself on a main-looper handler, so
 * autoplay is one chain of callbacks. play() removes any pending turn before posting, and pause()
 * clears the flag and the callback. When the manager is added as a lifecycle observer, the
 * annotations run these on resume and pause. Turns go through the list's smoothScrollToPosition,
 * which lands in this class's override and uses timeSmooth for the speed.
 */
package com.heytap.widget.recycler;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A carousel: one page at a time (snapping), turning to the next page every few seconds while its
 * screen is resumed. The adapter repeats its real items, so the carousel loops.
 */
public class BannerLayoutManager extends LinearLayoutManager implements LifecycleObserver {
    private static final long INTERVAL_MS = 3000L;

    /**
     * Held so the turn runnable can ask the list to scroll. The list then calls back into
     * smoothScrollToPosition below.
     */
    private final RecyclerView recyclerView;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private int realCount;
    private float timeSmooth = 150f;
    private boolean playing;

    private final Runnable turn = new Runnable() {
        @Override
        public void run() {
            // The chain ends without reposting when paused, when there are fewer than two real
            // items, or when the adapter is empty. setRealCount or play() starts it again.
            if (playing && realCount > 1 && getItemCount() > 0) {
                recyclerView.smoothScrollToPosition(getCurrentPosition() + 1);
                handler.postDelayed(this, INTERVAL_MS);
            }
        }
    };

    public BannerLayoutManager(Context context, RecyclerView recyclerView) {
        this(context, recyclerView, 0);
    }

    public BannerLayoutManager(Context context, RecyclerView recyclerView, int realCount) {
        this(context, recyclerView, realCount, HORIZONTAL, 0);
    }

    /** A carousel of realCount items in the given orientation, starting at startPosition. */
    public BannerLayoutManager(Context context, RecyclerView recyclerView, int realCount, int orientation, int startPosition) {
        super(context, orientation, false);
        this.recyclerView = recyclerView;
        this.realCount = realCount;
        // PagerSnapHelper.attachToRecyclerView throws IllegalStateException if the list already
        // has a fling listener, so any existing one is cleared first.
        recyclerView.setOnFlingListener(null);
        new PagerSnapHelper().attachToRecyclerView(recyclerView);
        // Only positive start positions jump, because position 0 is already where a fresh list
        // begins.
        if (startPosition > 0) {
            scrollToPosition(startPosition);
        }
        // Autoplay starts here, without waiting for a resume event.
        play();
    }

    /** Milliseconds a smooth turn takes per inch. */
    public void setTimeSmooth(float timeSmooth) {
        this.timeSmooth = timeSmooth;
    }

    public void setRealCount(int realCount) {
        this.realCount = realCount;
        play();
    }

    public int getRealCount() {
        return realCount;
    }

    /** The adapter position of the page in sight. */
    public int getCurrentPosition() {
        int position = findFirstCompletelyVisibleItemPosition();
        // Mid-swipe no item may be fully visible. The fallback is the first partly visible item,
        // and 0 when nothing is shown.
        return position == RecyclerView.NO_POSITION ? Math.max(findFirstVisibleItemPosition(), 0) : position;
    }

    @Override
    public void smoothScrollToPosition(RecyclerView view, RecyclerView.State state, int position) {
        LinearSmoothScroller scroller = new LinearSmoothScroller(view.getContext()) {
            @Override
            protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                // The result is milliseconds per pixel: timeSmooth ms per inch over pixels per
                // inch. At 150 and 480 dpi that is 0.3125 ms per pixel, so a 1080-pixel page takes
                // about 337 ms.
                return timeSmooth / displayMetrics.densityDpi;
            }
        };
        scroller.setTargetPosition(position);
        startSmoothScroll(scroller);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void play() {
        // Removing first means a second play() replaces the pending turn rather than adding a
        // parallel chain that would turn pages twice as often.
        handler.removeCallbacks(turn);
        playing = true;
        handler.postDelayed(turn, INTERVAL_MS);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void pause() {
        playing = false;
        handler.removeCallbacks(turn);
    }
}
