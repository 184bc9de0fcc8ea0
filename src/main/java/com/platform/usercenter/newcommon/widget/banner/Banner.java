/*
 * Wraps a ViewPager whose inner adapter builds one image view per item and hands it to the
 * configured ImageAdapter. Setters return this for chaining and take effect when start installs a
 * fresh adapter. Auto play is a self-reposting runnable on a main-thread handler. startAutoPlay
 * and onAttachedToWindow post it, and stopAutoPlay and onDetachedFromWindow remove it. The
 * autoPlay flag decides whether it resumes after reattachment.
 */
package com.platform.usercenter.newcommon.widget.banner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.platform.usercenter.newcommon.widget.banner.listener.OnBannerClickListener;
import com.platform.usercenter.newcommon.widget.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * A carousel of images: one page per image, turning to the next page every delay time while auto
 * play is on, and reporting taps to its listener.
 */
public class Banner extends FrameLayout {

    /** Shows one item of the banner in an image view. */
    public interface ImageAdapter {
        void displayImage(Context context, Object item, ImageView imageView);
    }

    private final ViewPager pager;
    /**
     * Uses the main looper, so page turns run on the UI thread whichever thread starts auto play.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<Object> images = new ArrayList<>();
    private ImageAdapter imageAdapter;
    private OnBannerClickListener clickListener;
    /**
     * Milliseconds between page turns. A new value applies to the next post.
     */
    private int delayTime = 3000;
    private boolean autoPlay;

    private final Runnable nextPage = new Runnable() {
        @Override
        public void run() {
            // Wraps at the end, so with 3 images the pages go 0, 1, 2, 0. With fewer than 2
            // images, or with auto play off, the runnable stops reposting until it is posted
            // again.
            if (autoPlay && images.size() > 1) {
                pager.setCurrentItem((pager.getCurrentItem() + 1) % images.size(), true);
                handler.postDelayed(this, delayTime);
            }
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public Banner setImageAdapter(ImageAdapter adapter) {
        this.imageAdapter = adapter;
        return this;
    }

    /** Shows each item with the loader. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Banner setImageLoader(ImageLoader loader) {
        // The raw call passes each item to the loader unchecked, so items must be of the type the
        // loader was written for.
        this.imageAdapter = (context, item, imageView) -> loader.displayImage(context, item, imageView);
        return this;
    }

    /** Hears the banner's page changes. */
    public Banner setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        // Adds rather than replaces, so each call registers one more listener.
        pager.addOnPageChangeListener(listener);
        return this;
    }

    public Banner setImages(List<?> list) {
        // Copies the items, so later changes to the caller's list don't reach the banner. Null
        // leaves it empty.
        images.clear();
        if (list != null) {
            images.addAll(list);
        }
        return this;
    }

    public Banner setDelayTime(int delayTime) {
        this.delayTime = delayTime;
        return this;
    }

    public Banner setOnBannerClickListener(OnBannerClickListener listener) {
        this.clickListener = listener;
        return this;
    }

    /** Shows the images set so far, from the first, and starts auto play. */
    public Banner start() {
        pager.setAdapter(new ImagePagerAdapter());
        startAutoPlay();
        return this;
    }

    public void startAutoPlay() {
        autoPlay = true;
        // Removing first keeps a single pending runnable, so repeated calls don't make pages turn
        // faster.
        handler.removeCallbacks(nextPage);
        handler.postDelayed(nextPage, delayTime);
    }

    public void stopAutoPlay() {
        autoPlay = false;
        handler.removeCallbacks(nextPage);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (autoPlay) {
            // Resumes auto play that was still on when the view was detached.
            handler.removeCallbacks(nextPage);
            handler.postDelayed(nextPage, delayTime);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Only the pending runnable is dropped. autoPlay stays set, so reattaching resumes.
        handler.removeCallbacks(nextPage);
        super.onDetachedFromWindow();
    }

    private class ImagePagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return images.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // The page view itself is the key object returned by instantiateItem.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            ImageView imageView = new ImageView(container.getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // Without an adapter the page stays an empty image view.
            if (imageAdapter != null) {
                imageAdapter.displayImage(container.getContext(), images.get(position), imageView);
            }
            imageView.setOnClickListener(v -> {
                if (clickListener != null) {
                    // position is captured when the page is created, so it is the item's index in
                    // images.
                    clickListener.onBannerClick(position);
                }
            });
            container.addView(imageView);
            return imageView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
