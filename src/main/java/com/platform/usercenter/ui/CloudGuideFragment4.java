/*
 * Shows a three-page image banner with a title and subtitle under it, picking the image set by
 * locale. The fragment listens for page changes and swaps both captions to the strings at the
 * selected page's index, so the image arrays and the two string arrays line up by position.
 * Autoplay follows the fragment's lifecycle: it stops on pause and restarts on resume.
 */
package com.platform.usercenter.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.platform.usercenter.account.cloud.R;
import com.platform.usercenter.newcommon.widget.banner.Banner;
import com.platform.usercenter.newcommon.widget.banner.loader.ImageLoader;

import java.util.Arrays;
import java.util.HashMap;

public class CloudGuideFragment4 extends BaseCloudGuideFragment implements ViewPager.OnPageChangeListener {

    /**
     * Boxed Integer arrays are needed because Arrays.asList on an int[] would give a one-element
     * list holding the array instead of a list of ids.
     */
    private Integer[] cnImageIds = new Integer[]{
        R.drawable.cloud_free_summary_big_cn, R.drawable.cloud_function_summary_big_cn,
        R.drawable.cloud_recovery_data_summary_big_cn
    };

    private Integer[] expImageIds = new Integer[]{
        R.drawable.cloud_free_summary_big_exp, R.drawable.cloud_function_summary_big_exp,
        R.drawable.cloud_recovery_data_summary_big_exp
    };

    /**
     * Index i gives the captions for page i, so adding an image means adding an entry to both
     * arrays at the same position.
     */
    private int[] topResIds = new int[]{R.string.free, R.string.if_lost_phone, R.string.if_change_phone};
    private int[] bottomResIds = new int[]{R.string.cloud_advantage, R.string.cloud_storage_never_lost, R.string.cloud_easy_recovery_data};
    private TextView topTextView;
    private TextView bottomTextView;

    private Banner banner;

    @Override
    protected void addExtraReportParams(HashMap<String, String> params) {
        params.put("style", "4");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_cloud_guide4, container, false);
        initView(root);
        return root;
    }

    @Override
    protected void initView(View root) {
        super.initView(root);

        topTextView = root.findViewById(R.id.tv_cloud_title);
        bottomTextView = root.findViewById(R.id.tv_cloud_subtitle);
        banner = root.findViewById(R.id.guide_banner);
        if (isChineseLocale()) {
            banner.setImages(Arrays.asList(cnImageIds));
        } else {
            banner.setImages(Arrays.asList(expImageIds));
        }
        banner.setImageLoader(new BannerDrawableLoader());
        banner.setOnPageChangeListener(this);
        banner.start();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    /**
     * position indexes the caption arrays directly. For example, page 1 shows if_lost_phone above
     * cloud_storage_never_lost.
     */
    @Override
    public void onPageSelected(int position) {
        topTextView.setText(topResIds[position]);
        bottomTextView.setText(bottomResIds[position]);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPause() {
        super.onPause();
        // banner is assigned only in initView, and the check skips the call if that has not run.
        if (banner != null) {
            banner.stopAutoPlay();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (banner != null) {
            banner.startAutoPlay();
        }
    }

    /**
     * Each banner item is a drawable resource id, which is unboxed and set directly on the page's
     * ImageView.
     */
    private static class BannerDrawableLoader extends ImageLoader<Integer> {

        @Override
        public void displayImage(Context context, Integer drawable, ImageView imageView) {
            imageView.setImageResource(drawable);
        }
    }
}
