/*
 * A black full-screen overlay holding a ViewPager of pictures: setViewData copies the list, showAt
 * makes the overlay visible on a page, and a tap on a picture or the back key dismisses it. Page
 * changes and a swipe past the last picture go to the item listener, while opening and closing go
 * to the status listener. The setters return this so they can be chained.
 */
package com.heytap.store.product.ui.gallerypager;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.heytap.store.product.ui.gallerypager.listener.OnBrowseStatusListener;

import java.util.ArrayList;
import java.util.List;

/**
 * The product page's full-screen picture browser: hidden until {@link #showAt} or {@link #show}
 * opens it over the page with its pictures; back closes it.
 */
public class ProductViewPager extends FrameLayout {
    public static final int STATUS_OPENED = 1;
    /**
     * Status values sent to OnBrowseStatusListener; only these two are sent here.
     */
    public static final int STATUS_CLOSED = 6;

    /** Told of a long press on a picture; true when it consumed the press. */
    public interface OnItemLongPressListener {
        boolean onItemLongPress(int position, ImageView imageView);
    }

    private final ViewPager pager;
    private final List<ViewData> data = new ArrayList<>();
    private PhotoLoader photoLoader = new PhotoLoader();
    /**
     * When true, a swipe past the last picture is not reported.
     */
    private boolean looping;
    private boolean zoomable;
    private boolean dragEnabled;
    private OnItemLongPressListener longPressListener;
    private ProductOnItemChangedListener itemChangedListener;
    private OnBrowseStatusListener browseStatusListener;
    /**
     * Whether the current drag began on the last picture; reset on every page change.
     */
    private boolean draggedOnLast;

    public ProductViewPager(Context context) {
        this(context, null);
    }

    public ProductViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        // Starts hidden; showAt is what makes it visible.
        setVisibility(GONE);
        pager = new ViewPager(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        pager.setAdapter(new Pages());
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                draggedOnLast = false;
                if (itemChangedListener != null) {
                    // Pages are tagged with their Integer position in instantiateItem, so the tag
                    // lookup finds that page's image.
                    itemChangedListener.onItemChanged(position, (ImageDrawee) pager.findViewWithTag(position));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // Computed on every state change: with 3 pictures, onLast is true only at index 2.
                boolean onLast = pager.getCurrentItem() == data.size() - 1;
                if (state == ViewPager.SCROLL_STATE_DRAGGING) {
                    // Any drag that starts on the last picture arms the check, whichever way it
                    // goes.
                    draggedOnLast = onLast;
                } else if (state == ViewPager.SCROLL_STATE_IDLE && draggedOnLast && onLast && !looping) {
                    // a swipe past the last picture goes on to the product's details
                    draggedOnLast = false;
                    // The flag is cleared first so the callback fires once per drag; a drag that
                    // ended on the previous page had already cleared it in onPageSelected.
                    if (itemChangedListener != null) {
                        itemChangedListener.onScrollToProductDetail();
                    }
                }
            }
        });
    }

    public ProductViewPager setLooping(boolean looping) {
        this.looping = looping;
        return this;
    }

    public ProductViewPager setPhotoLoader(PhotoLoader loader) {
        this.photoLoader = loader;
        return this;
    }

    public ProductViewPager setZoomable(boolean zoomable) {
        this.zoomable = zoomable;
        return this;
    }

    public ProductViewPager setDragEnabled(boolean dragEnabled) {
        this.dragEnabled = dragEnabled;
        return this;
    }

    public ProductViewPager setOnItemLongPressListener(OnItemLongPressListener listener) {
        this.longPressListener = listener;
        return this;
    }

    public ProductViewPager setOnItemChangedListener(ProductOnItemChangedListener listener) {
        this.itemChangedListener = listener;
        return this;
    }

    public ProductViewPager setOnBrowseStatusListener(OnBrowseStatusListener listener) {
        this.browseStatusListener = listener;
        return this;
    }

    public ProductViewPager setViewData(List<ViewData> viewData) {
        data.clear();
        // The caller's list is copied, so later changes to it do not reach the pager; null clears
        // the pictures.
        if (viewData != null) {
            data.addAll(viewData);
        }
        if (pager.getAdapter() != null) {
            // Because getItemPosition returns POSITION_NONE, every existing page is rebuilt from
            // the new list.
            pager.getAdapter().notifyDataSetChanged();
        }
        return this;
    }

    public ProductViewPager setData(List<ViewData> viewData) {
        return setViewData(viewData);
    }

    /** Opens the browser on this picture. */
    public void showAt(int position) {
        // Out-of-range positions, including any position on an empty list, leave the overlay as it
        // is.
        if (position < 0 || position >= data.size()) {
            return;
        }
        setVisibility(VISIBLE);
        // Raises the overlay above its siblings so it covers the page.
        bringToFront();
        // Jumps straight to the page without a smooth scroll.
        pager.setCurrentItem(position, false);
        if (browseStatusListener != null) {
            browseStatusListener.onBrowseStatus(STATUS_OPENED);
        }
    }

    public void show(int position, boolean animate) {
        showAt(position);
    }

    public boolean isShowing() {
        return getVisibility() == VISIBLE;
    }

    /** Closes the browser. */
    public void dismiss() {
        // When already hidden, nothing happens, so the close status is never sent twice in a row.
        if (!isShowing()) {
            return;
        }
        setVisibility(GONE);
        if (browseStatusListener != null) {
            browseStatusListener.onBrowseStatus(STATUS_CLOSED);
        }
    }

    /** Back closes an open browser (and is consumed); other keys are not. */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && isShowing()) {
            dismiss();
            return true;
        }
        return false;
    }

    private final class Pages extends PagerAdapter {
        @Override
        public int getCount() {
            return data.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Each page's key object is its image view itself.
            return view == object;
        }

        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ImageDrawee image = new ImageDrawee(container.getContext());
            image.setTag(position);
            image.setScaleType(ImageView.ScaleType.FIT_CENTER);
            image.setOnClickListener(v -> dismiss());
            // With no listener, a long press returns false, so it is not consumed.
            image.setOnLongClickListener(v -> longPressListener != null && longPressListener.onItemLongPress(position, image));
            // Uses the loader that is current when the page is built; pages already built keep
            // their image.
            photoLoader.displayImage(data.get(position).imageSrc, image);
            container.addView(image, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            return image;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes exactly the view that instantiateItem returned for this page.
            container.removeView((View) object);
        }
    }
}
