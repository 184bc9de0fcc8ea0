// Stand-in: SmartRefreshLayout 1.x (scwang), which no registry serves (the 2.x line has another
// package). A plain vertical container: its header shows above the content while the content,
// scrolled to its top, is pulled down; let go past the header's height, it refreshes until
// finishRefresh.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnMultiPurposeListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends LinearLayout implements RefreshLayout {
    private RefreshHeader header;
    private OnRefreshListener refreshListener;
    private OnMultiPurposeListener multiPurposeListener;
    private RefreshState state = RefreshState.None;
    private boolean disableContentWhenRefresh;
    private boolean enableRefresh = true;
    private final int touchSlop;
    private float downY;
    private int pulled;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof RefreshHeader) {
                setRefreshHeader((RefreshHeader) getChildAt(i));
            }
        }
    }

    public SmartRefreshLayout setRefreshHeader(RefreshHeader refreshHeader) {
        header = refreshHeader;
        View view = refreshHeader.getView();
        if (view.getParent() == null) {
            addView(view, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        view.setVisibility(GONE);
        // The header is initialized with a height and max drag height of 0 here, while the real
        // SmartRefreshLayout passes the measured header height and its drag limit.
        refreshHeader.onInitialized(() -> SmartRefreshLayout.this, 0, 0);
        return this;
    }

    /** Whether a pull on the content's top refreshes. */
    public SmartRefreshLayout setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
        return this;
    }

    /** Ends a running refresh at once. */
    public SmartRefreshLayout closeHeaderOrFooter() {
        if (state == RefreshState.Refreshing) {
            finishRefresh(0);
        }
        return this;
    }

    public SmartRefreshLayout setEnableOverScrollBounce(boolean enabled) {
        // The flag is ignored and this stub never bounces, unlike the real SmartRefreshLayout,
        // where it turns over-scroll bounce on or off.
        return this;
    }

    public SmartRefreshLayout setEnableLoadMore(boolean enabled) {
        // The flag is ignored and this stub never loads more, unlike the real SmartRefreshLayout,
        // where it turns pull-up load-more on or off.
        return this;
    }

    public SmartRefreshLayout setDisableContentWhenRefresh(boolean disable) {
        disableContentWhenRefresh = disable;
        return this;
    }

    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    public SmartRefreshLayout setOnMultiPurposeListener(OnMultiPurposeListener listener) {
        multiPurposeListener = listener;
        return this;
    }

    @Override
    public RefreshState getState() {
        return state;
    }

    private void moveTo(RefreshState newState) {
        RefreshState old = state;
        if (old == newState) {
            return;
        }
        state = newState;
        if (header != null) {
            header.onStateChanged(this, old, newState);
        }
        if (multiPurposeListener != null) {
            multiPurposeListener.onStateChanged(this, old, newState);
        }
    }

    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (header == null || child != header.getView()) {
                return child;
            }
        }
        return null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (state == RefreshState.Refreshing) {
            return disableContentWhenRefresh;
        }
        if (header == null || !enableRefresh) {
            return false;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            View content = content();
            boolean atTop = content == null || !content.canScrollVertically(-1);
            return atTop && event.getY() - downY > touchSlop;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (header == null || state == RefreshState.Refreshing) {
            return state == RefreshState.Refreshing && disableContentWhenRefresh;
        }
        View view = header.getView();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                pulled = (int) Math.max(0, event.getY() - downY);
                view.setVisibility(pulled > 0 ? VISIBLE : GONE);
                int height = Math.max(view.getMeasuredHeight(), view.getMinimumHeight());
                header.onMoving(true, height == 0 ? 1f : pulled / (float) height, pulled, height, height * 2);
                moveTo(pulled > height && pulled > touchSlop ? RefreshState.ReleaseToRefresh : RefreshState.PullDownToRefresh);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (state == RefreshState.ReleaseToRefresh) {
                    header.onReleased(this, view.getMeasuredHeight(), view.getMeasuredHeight() * 2);
                    // The header's onStartAnimator is never called when the refresh starts, unlike
                    // the real SmartRefreshLayout, which calls it then. A header that starts its
                    // animation in onStartAnimator stays still in this stub.
                    moveTo(RefreshState.Refreshing);
                    if (refreshListener != null) {
                        refreshListener.onRefresh(this);
                    }
                } else {
                    view.setVisibility(GONE);
                    moveTo(RefreshState.None);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /** Ends the refresh after the delay; the header stays as long as it asks, then hides. */
    @Override
    public RefreshLayout finishRefresh(int delayed) {
        postDelayed(() -> {
            if (state != RefreshState.Refreshing) {
                return;
            }
            moveTo(RefreshState.RefreshFinish);
            int stay = header == null ? 0 : header.onFinish(this, true);
            postDelayed(() -> {
                if (header != null) {
                    header.getView().setVisibility(GONE);
                }
                moveTo(RefreshState.None);
            }, Math.max(0, stay));
        }, Math.max(0, delayed));
        return this;
    }
}
