/*
 * Draws one dot per real page of a bound carousel and redraws on every scroll of that list, so the
 * filled dot follows the page. bindRecyclerView must be called first. Until then, or when the
 * list's layout manager is not a BannerLayoutManager, the count is 0 and nothing is drawn. The
 * selected dot comes from the manager's current adapter position folded onto the real pages.
 */
package com.heytap.widget.recycler;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** The dots under a carousel: one per real page, the page in sight filled. */
public class BannerIndicatorView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private RecyclerView recyclerView;

    public BannerIndicatorView(Context context) {
        this(context, null);
    }

    public BannerIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void bindRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView view, int dx, int dy) {
                invalidate();
            }
        });
    }

    /**
     * Returns 0 when no list is bound or the list uses another layout manager, which turns drawing
     * off.
     */
    private int realCount() {
        if (recyclerView != null && recyclerView.getLayoutManager() instanceof BannerLayoutManager) {
            return ((BannerLayoutManager) recyclerView.getLayoutManager()).getRealCount();
        }
        return 0;
    }

    /** The real page in sight, 0 to realCount - 1. */
    public int getSelectedIndex() {
        int count = realCount();
        if (count == 0) {
            return 0;
        }
        // The modulo folds repeated adapter positions onto real pages: with 3 real items, position
        // 7 gives dot 1.
        return ((BannerLayoutManager) recyclerView.getLayoutManager()).getCurrentPosition() % count;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = realCount();
        // A single page or none draws no dots.
        if (count < 2) {
            return;
        }
        float radius = getHeight() / 2f;
        float gap = radius * 3;
        // Dots are one height wide, with centres three radii apart, and the row is centred. For a
        // width of 100, a height of 10 and 3 dots: radius 5, gap 15, start (100 - 30) / 2 = 35, so
        // centres fall at 35, 50 and 65.
        float start = (getWidth() - gap * (count - 1)) / 2f;
        int selected = getSelectedIndex();
        for (int i = 0; i < count; i++) {
            // The selected dot is opaque white and the others are half-transparent white.
            paint.setColor(i == selected ? 0xFFFFFFFF : 0x80FFFFFF);
            canvas.drawCircle(start + gap * i, radius, radius, paint);
        }
    }
}
