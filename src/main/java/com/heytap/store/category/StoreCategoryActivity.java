/*
 * Shows the category screen reachable through the "/category_page" route by hosting a
 * CategoryFragment inside fl_category_container. onCreate sets the layout, creates the fragment
 * with is_padding false, keeps the container view and sends a page-view statistics event.
 * onInitToolBar replaces the default title with an inflated custom toolbar view and then calls
 * adjustContentPadding. adjustContentPadding reads mCategoryContainer, so that field must already
 * be assigned when it runs.
 */
package com.heytap.store.category;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.heytap.nearx.uikit.widget.NearAppBarLayout;
import com.heytap.nearx.uikit.widget.NearToolbar;
import com.heytap.store.app.BaseActivity;
import com.heytap.store.util.DisplayUtil;
import com.heytap.store.util.FragmentUtils;
import com.heytap.store.util.ViewHelper;
import com.heytap.store.util.statistics.StatisticsUtil;
import com.heytap.store.util.statistics.bean.SensorsBean;
import com.luojilab.component.componentlib.router.ui.UIRouter;
import com.luojilab.router.facade.annotation.RouteNode;

/**
 * The route annotation registers this activity under the path that UIRouter opens.
 */
@RouteNode(path ="/category_page")
public class StoreCategoryActivity extends BaseActivity {

    private static final String TAG = "StoreCategoryActivity";
    private boolean statusBarPadded;
    private CategoryFragment mCategoryFragment;
    private FrameLayout mCategoryContainer;

    @Override
    protected boolean isNeedColorAppBar() {
        return true;
    }

    /**
     * Sets the container's top padding so its content starts below the toolbar and, on API 21+,
     * also below the status bar. This suits the status bar being made translucent in
     * onInitToolBar. Example: toolbar 168px plus status bar 72px gives top padding 240. Left,
     * right and bottom padding are kept. The toolbar must already be measured, since
     * getMeasuredHeight is 0 before then.
     */
    public void adjustContentPadding(NearAppBarLayout appBar, NearToolbar toolbar) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mCategoryContainer.setPadding(mCategoryContainer.getPaddingLeft(), toolbar.getMeasuredHeight() + DisplayUtil.getStatusBarHeight(this),
                mCategoryContainer.getPaddingRight(), mCategoryContainer.getPaddingBottom());
        } else {
            mCategoryContainer.setPadding(mCategoryContainer.getPaddingLeft(), toolbar.getMeasuredHeight(),
                mCategoryContainer.getPaddingRight(), mCategoryContainer.getPaddingBottom());
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.shop_catedory_layout);
        mCategoryFragment = new CategoryFragment();
        Bundle b = new Bundle();
        // The fragment is told is_padding is false. The activity applies the top padding itself,
        // to the container.
        b.putBoolean("is_padding",false);
        mCategoryFragment.setArguments(b);
        // The container reference is stored for adjustContentPadding, which changes its padding.
        mCategoryContainer = findViewById(R.id.fl_category_container);
        FragmentUtils.addFragment(this,R.id.fl_category_container,mCategoryFragment,false);
        // Records a page-view event for this page with fixed module and source values.
        SensorsBean sensorsBean = new SensorsBean();
        sensorsBean.setValue("module","分类频道");
        sensorsBean.setValue("moduleSource","主动点击");
        StatisticsUtil.sensorsStatistics("storeapp_page",sensorsBean);
    }

    @Override
    protected void onInitToolBar(NearAppBarLayout appBar, NearToolbar nearToolbar) {
        super.onInitToolBar(appBar, nearToolbar);

        // The base layout's constraint layout is hidden when present, leaving only the custom
        // toolbar content.
        if(getConstraintLayout()!=null){
            getConstraintLayout().setVisibility(View.GONE);
        }

        // 在需要透明状态栏的 activity 中调用如下方法，设置透明沉浸式状态栏
        ViewHelper.setActivityTranslucent(this);
        // Title and logo are switched off because the inflated view supplies its own title text.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayUseLogoEnabled(false);

        setStatusBarDarkMode();
        // The view is inflated with a null parent and is attached manually later, by
        // nearToolbar.addView.
        View localView = View.inflate(this, R.layout.shop_toolbar_layout, null);
        ((TextView) localView.findViewById(R.id.category_title)).setText("分类");
        if(getToolbarTitle()!=null) {

            getToolbarTitle().setVisibility(View.GONE);
        }
        ImageView imageView = (ImageView) localView.findViewById(R.id.category_search_icon);
        // The search icon is tinted with the store's primary colour.
        imageView.setColorFilter(getResources().getColor(R.color.heytap_store_base_primary_color));
        imageView.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View view)
            {
                // The click is logged first, then the search page is opened with a preset hint
                // string in the "search_data" extra.
                StatisticsUtil.clickMessageOrSearch(12, 0);
                Bundle b = new Bundle();
                b.putString("search_data","搜一搜");
                UIRouter.getInstance().openUri(StoreCategoryActivity.this,"JIMU://search/search_page",b);
            }
        });
        nearToolbar.addView(localView);
        // The icon is hidden right after its listener is set, so the search click only works if
        // the icon is made visible elsewhere.
        imageView.setVisibility(View.GONE);
        // Padding is computed after the custom view has been added to the toolbar.
        adjustContentPadding(appBar, nearToolbar);
    }
}
