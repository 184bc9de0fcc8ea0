/*
 * Base activity that shows a web-page fragment full screen in a fixed container layout. init puts
 * the fragment from getFragment in the container, or closes the activity when getLoadUrl is empty.
 * Messages posted to mActivityHandler reach handlerServerMessage, which subclasses override to
 * react to the page.
 */
package com.platform.oms.ui;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.platform.oms.oauth.R;
import com.platform.usercenter.common.handler.WeakHandler2;
import com.platform.usercenter.common.log.Logger2;

/**
 * 处理H5的页面，只处理页面的Base逻辑，
 * 其余流程细节放到Fragment（即FragmentWebLoadingBase)
 */
public abstract class WebviewLoadingActivity extends BasicToolBarActivity {
    public static final String EXTRA_URL = "extra_url";
    public static final String EXTRA_HEAD_VIEW_TITLE = "extra_head_view_title";
    public static final String EXTRA_METHOD_CLASS_NAMES = "method_class_names";
    public static final String EXTRA_BACK_TO_KEYWORD = "back_to_keyword";
    protected static int REQUEST_CODE_START_ACTIVITY_DEFAULT = 1101;
    /**
     * Evaluates to 1103, so the two request codes differ by 2.
     */
    protected static int REQUEST_CODE_START_ACTIVITY_BACK_REFRESH = REQUEST_CODE_START_ACTIVITY_DEFAULT + 2;


    private static final String TAG = WebviewLoadingActivity.class.getSimpleName();
    /**
     * Handler,把消息交给handlerServerMessage处理
     */
    protected final WeakHandler2<WebviewLoadingActivity> mActivityHandler = new WeakHandler2<WebviewLoadingActivity>(this) {
        @Override
        protected void handleMessage(Message msg, WebviewLoadingActivity activity) {
            handlerServerMessage(msg);
        }
    };

    /**
     * 设置Fragment
     */
    protected abstract FragmentWebLoadingBase getFragment();

    /**
     * 获取H5 URL
     */
    protected abstract String getLoadUrl();

    /**
     * 处理H5消息
     */
    protected void handlerServerMessage(Message msg) {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.oms_activity_client_fragment_container;
    }

    @Override
    protected void init() {
        showWebViewFragment();
    }


    protected void showNewFragment(Fragment showFragment, int containerFrameLayout, Bundle data, boolean addToBackStack) {
        if (showFragment != null) {
            if (data != null) {
                // These arguments replace any the fragment already had, so the bundle given must
                // hold everything the fragment reads.
                showFragment.setArguments(data);
            }

            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            try {
                transaction
                        .replace(containerFrameLayout, showFragment);
                if (addToBackStack) {
                    transaction.addToBackStack(null);
                }
                    // Committing while state loss is allowed means the swap goes ahead even after
                    // state is saved. A failing transaction is only logged, which leaves the
                    // container empty.
                    transaction.commitAllowingStateLoss();
            } catch (Exception e) {
                Logger2.error(TAG, e);
            }
        }
    }

    /**
     * 显示WebView
     */
    protected void showWebViewFragment() {
        if (!TextUtils.isEmpty(getLoadUrl())) {
            Bundle bundle = new Bundle();
            // The URL is passed under the fragment's init-URL key. The same value is read by
            // getLoadUrl again inside the bundle, since getFragment may make a new instance.
            bundle.putString(FragmentWebLoadingBase.WEB_VIEW_INIT_URL, getLoadUrl());

            // 替换整个Fragment
            showNewFragment(getFragment(), R.id.activity_fragment_frame_layout, bundle, false);
        } else {
            finish();
        }
    }
}
