/*
 * Draws a copy of the current section's header over the top of the list. The constructor installs
 * PinnedSectionScrollListener as the list's own scroll listener and keeps the caller's listener in
 * a field. pinSectionHeader and refreshPinnedHeader build the header, clearPinnedHeader drops it,
 * and dispatchDraw paints it after the rows. The pinned view is never one of the list's children.
 * It is measured and laid out here, and pinnedPosition and pinnedOffset tell which header it shows
 * and how far it is pushed up.
 */
package com.platform.usercenter.support.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * A list whose section header rows stay pinned at its top while their section scrolls under them;
 * the next header pushes the pinned one out. The adapter tells which view types are headers.
 */
public class PinnedSectionListView extends ListView {

    public interface PinnedSectionAdapter extends ListAdapter {
        /**
         * True for view types whose rows are section headers. An adapter that doesn't implement
         * this interface never gets a pinned header.
         */
        boolean isItemViewTypePinned(int viewType);
    }

    /** The caller's scroll listener; {@link PinnedSectionScrollListener} passes every scroll on to it. */
    OnScrollListener onScrollListener;
    /**
     * Registered with each adapter given to setAdapter and unregistered from the one before, so
     * only the current adapter notifies it.
     */
    private final DataSetObserver dataObserver = new PinnedSectionDataObserver(this);
    /**
     * A vertical gradient drawn under the pinned header while shadowVisible is set; dispatchDraw
     * sets its bounds.
     */
    private final GradientDrawable shadow = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
            new int[]{0x33000000, 0x00000000});
    private boolean pinnedSectionEnabled = true;
    private boolean shadowVisible = true;
    private View pinnedView;
    /**
     * -1 means nothing is pinned; otherwise it is the adapter position pinnedView was built from.
     */
    private int pinnedPosition = -1;
    /**
     * Zero or negative: how far the pinned header is pushed above the top padding.
     */
    private int pinnedOffset;

    public PinnedSectionListView(Context context) {
        this(context, null);
    }

    public PinnedSectionListView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.listViewStyle);
    }

    public PinnedSectionListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Calls super directly so the pinning logic keeps the list's only real scroll listener;
        // the override below stores the caller's listener instead.
        super.setOnScrollListener(new PinnedSectionScrollListener(this));
    }

    @Override
    public void setOnScrollListener(OnScrollListener listener) {
        onScrollListener = listener;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        ListAdapter old = getAdapter();
        if (old != null) {
            old.unregisterDataSetObserver(dataObserver);
        }
        if (adapter != null) {
            adapter.registerDataSetObserver(dataObserver);
        }
        super.setAdapter(adapter);
        // The old pinned view came from the old adapter, so it is dropped.
        clearPinnedHeader();
    }

    /** Off for a list without sections (such as search results): nothing is pinned then. */
    public void setPinnedSectionEnable(boolean enabled) {
        pinnedSectionEnabled = enabled;
        // The change takes effect on a later pass of the main loop through the posted updater, not
        // within this call.
        post(new PinnedSectionUpdater(this));
    }

    /** Whether the list has its sections, so that a section can be jumped to. */
    public boolean isSelectionEnabled() {
        return pinnedSectionEnabled;
    }

    public void setShadowVisible(boolean visible) {
        shadowVisible = visible;
        invalidate();
    }

    static boolean isPinnedViewType(ListAdapter adapter, int viewType) {
        return adapter instanceof PinnedSectionAdapter && ((PinnedSectionAdapter) adapter).isItemViewTypePinned(viewType);
    }

    /** The position of the header of the section that holds the position; -1 when there is none. */
    int findSectionPosition(int position) {
        ListAdapter adapter = getAdapter();
        if (!pinnedSectionEnabled || adapter == null) {
            return -1;
        }
        // Walks back from the position, clamped to the last item, to the nearest header. Example:
        // with headers at 0 and 5, position 7 gives 5 and position 3 gives 0. An empty adapter
        // starts at -1 and returns -1.
        for (int i = Math.min(position, adapter.getCount() - 1); i >= 0; i--) {
            if (isPinnedViewType(adapter, adapter.getItemViewType(i))) {
                return i;
            }
        }
        return -1;
    }

    void pinSectionHeader(int sectionPosition, int firstVisibleItem, int visibleItemCount) {
        ListAdapter adapter = getAdapter();
        if (!pinnedSectionEnabled || adapter == null) {
            clearPinnedHeader();
            return;
        }
        // The header view is built only when the section changes, so scrolling within one section
        // reuses it.
        if (pinnedView == null || pinnedPosition != sectionPosition) {
            // A null convertView asks for a new view, never one of the list's recycled rows.
            View view = adapter.getView(sectionPosition, null, this);
            ViewGroup.LayoutParams params = view.getLayoutParams();
            int width = getWidth() - getPaddingLeft() - getPaddingRight();
            // A fixed positive height from the layout params is used exactly; wrap_content or
            // match_parent, which are negative, are measured unbounded.
            int heightSpec = params != null && params.height > 0
                    ? MeasureSpec.makeMeasureSpec(params.height, MeasureSpec.EXACTLY)
                    : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            view.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), heightSpec);
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
            pinnedView = view;
            pinnedPosition = sectionPosition;
        }
        // the next header in sight pushes the pinned one up
        pinnedOffset = 0;
        // Example: with a pinned height of 40 and the next header's top at 25 below the padding,
        // the offset is 25 - 40 = -15, so the pinned header is drawn 15 px higher. At 40 or more
        // the offset stays 0.
        for (int i = firstVisibleItem + 1; i < firstVisibleItem + visibleItemCount && i < adapter.getCount(); i++) {
            if (isPinnedViewType(adapter, adapter.getItemViewType(i))) {
                View next = getChildAt(i - firstVisibleItem);
                // A missing child gives a huge top, so the offset stays 0.
                int top = next == null ? Integer.MAX_VALUE : next.getTop() - getPaddingTop();
                pinnedOffset = Math.min(0, top - pinnedView.getHeight());
                break;
            }
        }
        invalidate();
    }

    void clearPinnedHeader() {
        pinnedView = null;
        pinnedPosition = -1;
        pinnedOffset = 0;
        invalidate();
    }

    /** Builds the pinned header again for the rows now in sight (after a change of the data). */
    void refreshPinnedHeader() {
        clearPinnedHeader();
        int first = getFirstVisiblePosition();
        // With no children nothing is laid out yet, so nothing is pinned.
        int section = getChildCount() > 0 ? findSectionPosition(first) : -1;
        if (section > -1) {
            // getChildCount serves as the visible item count.
            pinSectionHeader(section, first, getChildCount());
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Drawn after the rows, so the header covers them.
        super.dispatchDraw(canvas);
        if (pinnedView == null) {
            return;
        }
        int save = canvas.save();
        // The pinned view was laid out at 0,0, so the canvas moves to the list's padding plus the
        // push-up offset.
        canvas.translate(getPaddingLeft(), getPaddingTop() + pinnedOffset);
        pinnedView.draw(canvas);
        if (shadowVisible) {
            int height = pinnedView.getHeight();
            // 4 dp in pixels: at density 3 the shadow is 12 px tall, starting at the header's
            // bottom edge.
            shadow.setBounds(0, height, pinnedView.getWidth(), height + (int) (4 * getResources().getDisplayMetrics().density));
            shadow.draw(canvas);
        }
        // Restores the canvas so later drawing is not translated.
        canvas.restoreToCount(save);
    }
}
