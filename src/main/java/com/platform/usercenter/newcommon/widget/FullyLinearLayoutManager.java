/*
 * A linear layout manager that sizes itself to its content whenever the parent's size is not exact
 * on both sides. It measures children one by one along its orientation and adds up their sizes,
 * stopping once the total reaches the parent's bound. The most recent child size lives in
 * childSizeCache, which is seeded from fallbackSize while empty and cleared when the orientation
 * changes. Around each measurement, reflection on RecyclerView.LayoutParams marks the decoration
 * insets for recalculation.
 */
package com.platform.usercenter.newcommon.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.heytap.nearx.theme1.androidx.recyclerview.widget.NearLinearLayoutManager;
import com.heytap.nearx.theme1.androidx.recyclerview.widget.NearRecyclerView;

import java.lang.reflect.Field;

public class FullyLinearLayoutManager extends NearLinearLayoutManager {
    /**
     * Holds the width and height, including margins, of the most recently measured child. A
     * position that is not measured adds whatever size the cache still holds.
     */
    private int[] childSizeCache = new int[2];
    private boolean childrenMeasured;
    private int fallbackSize;
    private Rect decorInsets = new Rect();
    private int overScrollMode;
    private NearRecyclerView recyclerView;
    /**
     * Static, so it is shared by every instance. Once the field lookup or write fails, the inset
     * marking stops for all of them.
     */
    private static boolean reflectionEnabled = true;
    private static Field insetsDirtyField;

    /**
     * The int value of a size-0 UNSPECIFIED spec. It is passed as the size along the scrolling
     * axis so each child picks its own extent there.
     */
    public static int unspecifiedMeasureSpec() {
        return View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
    }

    private static void disableInsetsFix() {
        reflectionEnabled = false;
    }

    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
        boolean vertical;
        int wMode = View.MeasureSpec.getMode(widthSpec);
        int hMode = View.MeasureSpec.getMode(heightSpec);
        int wSize = View.MeasureSpec.getSize(widthSpec);
        int hSize = View.MeasureSpec.getSize(heightSpec);
        // A side is bounded (here called wrap) when the mode is AT_MOST or EXACTLY; only
        // UNSPECIFIED leaves the total unclamped.
        boolean wWrap = wMode != View.MeasureSpec.UNSPECIFIED;
        boolean hWrap = hMode != View.MeasureSpec.UNSPECIFIED;
        boolean wExact = wMode == View.MeasureSpec.EXACTLY;
        boolean hExact = hMode == View.MeasureSpec.EXACTLY;
        int unspecified = unspecifiedMeasureSpec();
        // When both sides are exact, content cannot change the result, so the base measurement is
        // used as is.
        if (wExact && hExact) {
            super.onMeasure(recycler, state, widthSpec, heightSpec);
            return;
        }
        // Orientation 1 is the vertical orientation of LinearLayoutManager.
        if (getOrientation() == 1) {
            vertical = true;
        } else {
            vertical = false;
        }
        int maxWidth = 0;
        int height = 0;
        // Seeds the cache only while both entries are 0, so a child size from an earlier pass
        // carries over into this one.
        cacheChildSize(wSize, hSize, vertical);
        recycler.clear();
        // Positions at or beyond the state's item count are not measured; the previous child's
        // cached size counts for them.
        int itemCount = state.getItemCount();
        int adapterCount = getItemCount();
        int position = 0;
        while (position < adapterCount) {
            if (vertical) {
                if (!this.childrenMeasured) {
                    if (position < itemCount) {
                        measureChild(recycler, position, wSize, unspecified, this.childSizeCache);
                    } else {
                        skipExtraPosition(position);
                    }
                }
                // In vertical mode, heights add up while the width comes from the first child
                // only. For example, three 48px rows give a height of 144 and the first row's
                // width.
                height += this.childSizeCache[1];
                if (position == 0) {
                    maxWidth = this.childSizeCache[0];
                }
                // The loop stops as soon as the bound is reached. With hSize 100 and 48px rows, it
                // ends at the third row with height 144, which is later clamped to 100.
                if (hWrap && height >= hSize) {
                    break;
                }
            } else {
                if (!this.childrenMeasured) {
                    if (position < itemCount) {
                        measureChild(recycler, position, unspecified, hSize, this.childSizeCache);
                    } else {
                        skipExtraPosition(position);
                    }
                }
                maxWidth += this.childSizeCache[0];
                if (position == 0) {
                    height = this.childSizeCache[1];
                }
                if (wWrap && maxWidth >= wSize) {
                    break;
                }
            }
            position++;
        }
        // Padding is added only on sides that are not exact, and the result is clamped when the
        // side is bounded. Exact sides take the parent size unchanged.
        if (!wExact) {
            maxWidth += getPaddingLeft() + getPaddingRight();
            if (wWrap) {
                maxWidth = Math.min(maxWidth, wSize);
            }
        } else {
            maxWidth = wSize;
        }
        if (!hExact) {
            height += getPaddingTop() + getPaddingBottom();
            if (hWrap) {
                height = Math.min(height, hSize);
            }
        } else {
            height = hSize;
        }
        setMeasuredDimension(maxWidth, height);
        if (this.recyclerView != null) {
            int mode = this.overScrollMode;
            int contentFits = 0;
            if (mode == 1) {
                if ((vertical && (!hWrap || height < hSize)) || (!vertical && (!wWrap || maxWidth < wSize))) {
                    contentFits = 1;
                }
                // no over-scroll when all items fit into the available space
                ViewCompat.setOverScrollMode(this.recyclerView, contentFits != 0 ? ViewCompat.OVER_SCROLL_NEVER : ViewCompat.OVER_SCROLL_ALWAYS);
            }
        }
    }

    @Override
    public void setOrientation(int orientation) {
        // The cache is cleared only on a real orientation change, so the next measure reseeds it
        // instead of reusing a size measured along the other axis.
        if (!(this.childSizeCache == null || getOrientation() == orientation)) {
            int[] cache = this.childSizeCache;
            cache[0] = 0;
            cache[1] = 0;
        }
        super.setOrientation(orientation);
    }

    /**
     * In vertical mode the seed width is the parent width and the seed height is fallbackSize;
     * horizontal mode is the reverse.
     */
    private void cacheChildSize(int wSize, int hSize, boolean vertical) {
        if (this.childSizeCache[0] == 0 && this.childSizeCache[1] == 0) {
            if (vertical) {
                this.childSizeCache[0] = wSize;
                this.childSizeCache[1] = this.fallbackSize;
                return;
            }
            this.childSizeCache[0] = this.fallbackSize;
            this.childSizeCache[1] = hSize;
        }
    }

    private void skipExtraPosition(int position) {
    }

    /**
     * Gets the view for the position from the recycler and measures it. It writes the decorated
     * size plus margins into dimensions, then recycles the view. If the recycler throws
     * IndexOutOfBoundsException, dimensions keep their old values.
     */
    private void measureChild(RecyclerView.Recycler recycler, int position, int wSize, int hSize, int[] dimensions) {
        View child;
        try {
            child = recycler.getViewForPosition(position);
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
            return;
        }
        RecyclerView.LayoutParams p = (RecyclerView.LayoutParams) child.getLayoutParams();
        int childWidthPadding = getPaddingLeft() + getPaddingRight();
        int childHeightPadding = getPaddingTop() + getPaddingBottom();
        int horizontalMargin = p.leftMargin + p.rightMargin;
        int verticalMargin = p.topMargin + p.bottomMargin;
        // Marking insets dirty makes the decoration offsets for this child be recomputed. The
        // second call after measuring does the same for the next reader.
        markInsetsDirty(p);
        calculateItemDecorationsForChild(child, this.decorInsets);
        // Each spec starts from the available size minus parent padding, child margins and
        // decoration sizes. On the axis the manager scrolls along, the child gets its fixed size
        // or an unbounded spec.
        child.measure(RecyclerView.LayoutManager.getChildMeasureSpec(wSize, childWidthPadding + horizontalMargin + getRightDecorationWidth(child) + getLeftDecorationWidth(child), p.width, canScrollHorizontally()), RecyclerView.LayoutManager.getChildMeasureSpec(hSize, getTopDecorationHeight(child) + childHeightPadding + verticalMargin + getBottomDecorationHeight(child), p.height, canScrollVertically()));
        // The decorated size already includes decoration insets, so only the margins are added.
        dimensions[0] = getDecoratedMeasuredWidth(child) + p.leftMargin + p.rightMargin;
        dimensions[1] = getDecoratedMeasuredHeight(child) + p.bottomMargin + p.topMargin;
        markInsetsDirty(p);
        recycler.recycleView(child);
    }

    private static void markInsetsDirty(RecyclerView.LayoutParams params) {
        if (reflectionEnabled) {
            try {
                if (insetsDirtyField == null) {
                    // The field is looked up by its private name once and then cached. If the
                    // lookup fails, inset marking is turned off for the rest of the process.
                    insetsDirtyField = RecyclerView.LayoutParams.class.getDeclaredField("mInsetsDirty");
                    insetsDirtyField.setAccessible(true);
                }
                insetsDirtyField.set(params, Boolean.valueOf(true));
            } catch (NoSuchFieldException e) {
                disableInsetsFix();
            } catch (IllegalAccessException e) {
                disableInsetsFix();
            }
        }
    }

    protected FullyLinearLayoutManager() {
        super(null);
    }
}
