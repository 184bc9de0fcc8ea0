/*
 * Builds a custom app bar holding a toolbar and a single-line title, attaches it to an activity,
 * and offers static helpers for RecyclerView scroll offsets and app bar scaling. The instance
 * method inflates the views once, keeps them in fields, and adds the app bar to the activity's
 * content view. Until it has run, the getters return null and setAppBarVisibility does nothing.
 * After the first layout, a one-shot listener hands the app bar and toolbar to the caller. The
 * static helpers estimate how far a list has scrolled and turn an offset into a 0 to 1 fraction
 * for dispatchScaleRange.
 */
package com.heytap.store.util;

import android.os.Build;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.heytap.nearx.uikit.widget.NearAppBarLayout;
import com.heytap.nearx.uikit.widget.NearToolbar;
import com.heytap.store.config.ContextGetter;

public class ActionBarToolBarMaintainer {

    public static final String ACTIONBAR_TYPE = "action_text_type";

    public static final int ACTIONBAR_TYPE_BACK = 0;
    public static final int ACTIONBAR_TYPE_HOMEPAGE = 1;
    public static final int ACTIONBAR_TYPE_CATEGORY = 2;
    public static final int ACTIONBAR_TYPE_MY_CART = 3;
    public static final int ACTIONBAR_TYPE_CENTER = 4;
    public static final int ACTIONBAR_JUST_BACK_ARROW = -1;


    final AppCompatActivity appCompatActivity;
    private TextView mTitle;
    protected NearToolbar mToolbar;
    private NearAppBarLayout mAppBar;

    public ActionBarToolBarMaintainer(AppCompatActivity appCompatActivity) {
        this.appCompatActivity = appCompatActivity;
    }

    /**
     * Views are built only on the first call, when mAppBar is null. Later calls just re-add the
     * existing app bar if it has been detached, so the listener passed to a later call is ignored.
     */
    public void dynamicSetToolBarIntoActionBar(final OnInitToolBarListener listener) {
        if (mAppBar == null) {
            mAppBar = (NearAppBarLayout) LayoutInflater.from(appCompatActivity).inflate(R.layout.tool_bar_layout, null);
            mToolbar = (NearToolbar) mAppBar.findViewById(R.id.tb);
            mTitle = (TextView) View.inflate(appCompatActivity, R.layout.toolbar_title_view, null);
            mTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
            mTitle.setPadding(0, 0, DisplayUtil.dip2px(ContextGetter.getContext(), 16f), 0);
            mTitle.setTextColor(appCompatActivity.getResources().getColor(R.color.heytap_store_base_black));
            mTitle.setMaxLines(1);
            mToolbar.addView(mTitle);
            // The toolbar becomes the support action bar only if none is set; otherwise the
            // existing action bar is the one configured below.
            if (appCompatActivity.getSupportActionBar() == null) {
                appCompatActivity.setSupportActionBar(mToolbar);
            }
            ActionBar actionBar = appCompatActivity.getSupportActionBar();
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayShowCustomEnabled(true);

            mAppBar.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // The observer is removed first, so the callback runs once, after the first
                    // layout, when the views have measured sizes.
                    mAppBar.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    listener.onInitToolBar(mAppBar, mToolbar);
                }
            });

            int paddingHor = 0;
            // Only when Build.DEVICE equals this exact value is 16dp of right padding added.
            if ("x20A".equals(Build.DEVICE)) {
                paddingHor = DisplayUtil.dip2px(ContextGetter.getContext(), 16f);
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                // The top padding equal to the status bar height keeps the toolbar below the
                // status bar on KitKat and later.
                mAppBar.setPadding(0, DisplayUtil.getStatusBarHeight(appCompatActivity), paddingHor, 0);
            } else {
                mAppBar.setPadding(0, 0, paddingHor, 0);
            }
        }

        ViewGroup contentView = (ViewGroup) appCompatActivity.findViewById(android.R.id.content);
        // This check avoids adding the same view twice, which would throw because the view already
        // has a parent.
        if(mAppBar.getParent() == null){
            contentView.addView(mAppBar, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    /**
     * Estimates scroll distance by assuming every item is as tall as the first visible one. For
     * example, position 3 with height 200 and top -50 gives 3*200 - (-50) = 650. Other layout
     * managers give 0.
     */
    public static int getRecyclerViewScrollYDistance(RecyclerView recyclerView) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        int totalDy = 0;
        if (layoutManager instanceof LinearLayoutManager) {
            int position = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
            View fisrtItemView = layoutManager.findViewByPosition(position);
            if (fisrtItemView == null) {
                return 0;
            }
            int lostTop = (position) * (fisrtItemView.getHeight());
            int top = fisrtItemView.getTop();
            totalDy = lostTop - top;
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            int[] firstItem = ((StaggeredGridLayoutManager) layoutManager).findFirstVisibleItemPositions(null);
            // The smaller of the first two span positions is used as the topmost visible item.
            int position = Math.min(firstItem[0], firstItem[1]);
            View fisrtItemView = layoutManager.findViewByPosition(position);
            if (fisrtItemView == null) {
                return 0;
            }
            int lostTop = (position) * (fisrtItemView.getHeight());
            int top = fisrtItemView.getTop();
            totalDy = lostTop - top;
        }
        return totalDy;
    }


    /**
     * 设置toolbar 的标题
     */
    public static void setToolbarTitle(NearToolbar toolbar, String title) {
        // A null or empty title leaves the current toolbar title unchanged.
        if (TextUtils.isEmpty(title)){
            return;
        }
        toolbar.setTitle(title);
    }


    /**
     * 根据偏移量计算并分发AppBar的缩放比例
     */
    public static void startScaleRange(NearAppBarLayout appBarLayout, NearToolbar statisticsBgView, float h) {
        if (appBarLayout == null || statisticsBgView == null) {
            return;
        }

        float height = (float) appBarLayout.getMeasuredHeight();
        // The result realAlpha works out to h/height, clamped to [0,1]. For example, height 200
        // and h 50 give alpha 0.75 and realAlpha 0.25. A negative h gives 0, and h above the
        // height gives 1.
        float alpha = (height - h) / height;

        float realAlpha = 0;
        if (alpha <= 1.0F && alpha >= 0.0F) {
            realAlpha = 1.0F - alpha;
        } else if (h < 0.0F) {
            realAlpha = 0.0F;
        } else {
            realAlpha = 1.0F;
        }
        appBarLayout.dispatchScaleRange(realAlpha);
    }

    public TextView getTitleView() {
        return mTitle;
    }

    public NearToolbar getToolbar() {
        return mToolbar;
    }

    public NearAppBarLayout getAppBar() {
        return mAppBar;
    }

    public void setAppBarVisibility(int visibility){
        // The toolbar is set as well as the app bar, so both views report the same visibility.
        if(mAppBar != null){
            mAppBar.setVisibility(visibility);
            mToolbar.setVisibility(visibility);
        }
    }


    public interface OnInitToolBarListener{
        void onInitToolBar(NearAppBarLayout mAppBarLayout, NearToolbar mToolbar);
    }
}
