/*
 * Base activity that shows a web-page fragment as a dialog over a full-screen layout. onCreate
 * applies the theme overlays, sets the container layout, works out the dialog height from a
 * dimension resource and then shows the fragment from getFragment. If getLoadUrl is empty the
 * activity closes. Messages posted to mActivityHandler reach handlerServerMessage, which
 * subclasses override to react to bridge calls from the page.
 */
package com.platform.oms.ui;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentTransaction;

import com.heytap.nearx.uikit.utils.NearThemeOverlay;
import com.platform.oms.oauth.R;
import com.platform.usercenter.common.handler.WeakHandler2;
import com.platform.usercenter.common.log.Logger2;
import com.platform.usercenter.tools.ui.DensityUtils;

/**
 * 底部弹框 处理H5的页面
 * 只处理页面的Base逻辑，
 * 其余流程细节放到Fragment（即FragmentWebLoadingDialogBase)
 */
public abstract class WebviewLoadingDialogActivity extends AppCompatActivity {
    private static final String TAG = WebviewLoadingDialogActivity.class.getSimpleName();
    public static final String EXTRA_URL = "extra_url";
    public static final String EXTRA_HEAD_VIEW_TITLE = "extra_head_view_title";
    public static final String EXTRA_METHOD_CLASS_NAMES = "method_class_names";
    public static final int SCOPE_COUNT_OPENID = 0;
    public static final int SCOPE_COUNT_PROFILE = 0;
    public static final String SCOPE_OPENID = "openid";
    public static final String SCOPE_PROFILE = "profile";
    public static final String EXTRA_BACK_TO_KEYWORD = "back_to_keyword";


    protected static int REQUEST_CODE_START_ACTIVITY_DEFAULT = 1101;
    /**
     * Evaluates to 1103, which LoadingWebDialogActivity checks in onActivityResult to run a page
     * refresh.
     */
    protected static int REQUEST_CODE_START_ACTIVITY_BACK_REFRESH = REQUEST_CODE_START_ACTIVITY_DEFAULT + 2;

    /**
     * Static, and changed by initParams on every onCreate, so all instances share the last value
     * worked out.
     */
    public static int DIALOG_HEIGHT_MIN = 0;//默认高度
    public static int DIALOG_HEIGHT_ITEM = 0;//每行item显示高度

    /**
     * The height handed to the fragment; it keeps the static default until initParams runs.
     */
    private int mDialogHeight = DIALOG_HEIGHT_MIN;

    /**
     * Handler,处理js交互消息
     */
    @SuppressLint("HandlerLeak")
    protected final WeakHandler2<WebviewLoadingDialogActivity> mActivityHandler = new WeakHandler2<WebviewLoadingDialogActivity>(this) {
        @Override
        protected void handleMessage(Message msg, WebviewLoadingDialogActivity activity) {
            // A message arriving while the handler supplies no activity is dropped.
            if (activity != null) {
                handlerServerMessage(msg);
            }
        }
    };

    /**
     * 设置Fragment
     */
    protected abstract FragmentWebLoadingDialogBase getFragment();

    /**
     * 获取H5 URL
     */
    protected abstract String getLoadUrl();

    /**
     * 处理H5消息
     */
    protected void handlerServerMessage(Message msg) {
    }

    private void initParams() {
        // The dimension is turned from pixels back into dp, and the dialog height is 80 percent of
        // it. For example, 300 dp gives (int)(300 × 0.8) = 240.
        DIALOG_HEIGHT_MIN = DensityUtils.pxToDp(this, (int) getResources().getDimension(R.dimen._75_4dp));
        mDialogHeight = (int) (DIALOG_HEIGHT_MIN * 0.8F);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout is allowed to extend under the system bars while the dialog sits on top.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

        NearThemeOverlay.getInstance().applyThemeOverlays(this);
        setContentView(R.layout.oms_activity_client_fragment_container);


        // The height must be computed before the fragment is shown, because showWebViewFragment
        // copies mDialogHeight into the fragment's arguments.
        initParams();
        showWebViewFragment();
    }

    protected void showNewFragment(DialogFragment showFragment, int containerFrameLayout, Bundle data, boolean addToBackStack) {
        if (showFragment != null) {
            if (data != null) {
                showFragment.setArguments(data);
            }

            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            try {
                // The fragment is shown as a dialog under an empty tag through this transaction.
                // An exception is only logged, which leaves the activity open with no dialog.
                showFragment.show(transaction, "");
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
            // These arguments replace any the fragment made itself, so both the URL and the
            // default height go in here.
            bundle.putString(FragmentWebLoadingDialogBase.WEB_VIEW_INIT_URL, getLoadUrl());
            bundle.putInt(FragmentWebLoadingDialogBase.WEB_VIEW_DEFAULT_HEIGHT, mDialogHeight);
            // 以弹框形式显示Fragment
            showNewFragment(getFragment(), R.id.activity_fragment_frame_layout, bundle, false);
        } else {
            finish();
        }
    }
}
