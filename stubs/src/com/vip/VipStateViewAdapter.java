/*
 * Stand-in for the VIP SDK's load-state view of its web pages (an internal class of a maker SDK that
 * no registry serves).
 */
package com.vip;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.heytap.vip.sdk.R;
import com.heytap.webview.extension.fragment.IStateViewAdapter;
import com.heytap.webview.extension.fragment.WebExtFragment;
import com.platform.usercenter.common.net.NetworkUtils;

/**
 * The load state of a VIP web page in its status layer: a spinner while loading, nothing once
 * loaded, and on a failure a message ("no connection" when offline) that loads the page again when tapped.
 */
public class VipStateViewAdapter implements IStateViewAdapter {
    private final WebExtFragment fragment;

    public VipStateViewAdapter(WebExtFragment fragment) {
        this.fragment = fragment;
    }

    private ViewGroup layer() {
        View root = fragment.getView();
        return root == null ? null : (ViewGroup) root.findViewWithTag(VipWebPresenter.STATUS_LAYER_TAG);
    }

    private void show(View view) {
        ViewGroup layer = layer();
        if (layer == null) {
            return;
        }
        layer.removeAllViews();
        if (view != null) {
            layer.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        }
    }

    @Override
    public void onLoading() {
        if (fragment.getContext() != null) {
            show(new ProgressBar(fragment.getContext()));
        }
    }

    @Override
    public void onSuccess() {
        show(null);
    }

    @Override
    public void onError(int errorCode, String description) {
        if (fragment.getContext() == null) {
            return;
        }
        TextView message = new TextView(fragment.getContext());
        message.setText(NetworkUtils.isNetworkAvailable(fragment.getContext())
                ? R.string.vip_web_load_failed : R.string.vip_web_no_connection);
        message.setOnClickListener(v -> {
            WebView webView = fragment.getWebView(WebView.class);
            if (webView != null) {
                onLoading();
                webView.reload();
            }
        });
        show(message);
    }
}
