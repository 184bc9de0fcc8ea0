/*
 * Abstract activity that hosts one FragmentWebLoadingBase in a frame layout and loads the URL from
 * getUrl2 into it. onCreate sets the layout and toolbar and finds the container. It then calls
 * createFragment before loadWebFragment, which needs the fragment that call creates. Subclasses
 * supply the URL and may override createFragment to host a different fragment.
 */
package com.platform.usercenter.support.webview;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentTransaction;

import com.platform.usercenter.common.lib.utils.UCLogUtil;
import com.platform.usercenter.common.lib.utils.Views;
import com.platform.usercenter.data.R;
import com.platform.usercenter.support.ui.BaseCommonActivity;

/**
 * 自定义Activity加载方式 ，可在此多处修改初始化UI界面处理
 * 不要作为单独的web activity
 */
public abstract class WebviewLoadingActivity extends BaseCommonActivity {

    /**
     * 容器View
     */
    protected FrameLayout frameLayout;

    /**
     * The fragment.
     */
    protected FragmentWebLoadingBase fragment;

    /**
     * webviewfragment地址
     *
     * @return String
     */
    protected abstract String getUrl2();

    private void initView() {
        frameLayout = Views.findViewById(this, R.id.activity_fragment_frame_layout);
    }

    protected void exitPage() {
        finish();
    }

    /**
     * getUrl2 is called twice, so it must return the same value each time; an empty URL is logged
     * and the activity finishes instead of showing a blank page.
     */
    public void loadWebFragment() {
        if (!TextUtils.isEmpty(getUrl2())) {
            Bundle args = new Bundle();
            args.putString(FragmentWebLoadingBase.initUrlKey, getUrl2());
            fragment.setArguments(args);
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.activity_fragment_frame_layout, fragment).addToBackStack(null);
            // commitAllowingStateLoss does not throw if the state was already saved, but the
            // transaction can then be lost on restore.
            transaction.commitAllowingStateLoss();
        } else {
            UCLogUtil.e("url is empty.");
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // Back finishes the whole activity through exitPage instead of popping the fragment back
        // stack.
        exitPage();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_client_fragment_container);
        RelativeLayout actionBarContainer = Views.findViewById(this, R.id.container);
        setToolBar(mIsNeedRedrawTranslucentBar, actionBarContainer);
        initView();
        // createFragment must run before loadWebFragment, which sets arguments on the fragment it
        // made.
        createFragment();
        loadWebFragment();
    }

    @Override
    public void onDestroy() {
        if (fragment != null) {
            fragment.onDestroy();
            fragment = null;
        }
        super.onDestroy();
    }

    @Override
    protected void cancleRequestById(int requestId) {
    }

    @Override
    public void jumpToReSignin(String valiUrl) {
    }

    @Override
    protected void onTaskCancel(int requestId) {
        // Any cancelled task, whatever its id, closes the page.
        finish();
    }

    /**
     * createFragment
     */
    protected void createFragment() {
        fragment = FragmentWebLoadingBase.newInstance();
    }
}
