/*
 * Stand-in for the VIP SDK's web page presenter (an internal class of a maker SDK that no registry
 * serves): builds a VIP web page's views and applies what the page asks for through its JS calls.
 */
package com.vip;

import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.heytap.nearx.uikit.widget.NearToolbar;
import com.heytap.webview.extension.fragment.ViewReceiver;
import com.heytap.webview.extension.fragment.WebExtFragment;

/**
 * The views of a VIP web page (VipFragment, OpenWebFragment) and what the page asked for through
 * its JS calls: a toolbar over the WebView with a layer for the load state, the page style (the
 * toolbar types of the app's web pages: 1 hidden, 2 shown above the page, 3 and 4 clear over it)
 * and whether the page handles back itself.
 */
public class VipWebPresenter {
    public static final int STYLE_HIDE_TOOLBAR = 1;
    public static final int STYLE_NORMAL = 2;
    /** The tag of the layer that VipStateViewAdapter shows the load state in. */
    public static final String STATUS_LAYER_TAG = "vip_web_status_layer";

    public final WebExtFragment fragment;
    public final FrameLayout rootView;
    public final NearToolbar toolbar;
    public final WebView webView;
    private final FrameLayout content;
    public int pageStyle = STYLE_NORMAL;
    public boolean interceptBack;
    public Drawable originalNavigationIcon;
    private boolean released;

    public VipWebPresenter(WebExtFragment fragment, ViewReceiver viewReceiver) {
        this.fragment = fragment;
        rootView = new FrameLayout(fragment.requireContext());
        content = new FrameLayout(fragment.requireContext());
        webView = new WebView(fragment.requireContext());
        content.addView(webView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        FrameLayout statusLayer = new FrameLayout(fragment.requireContext());
        statusLayer.setTag(STATUS_LAYER_TAG);
        content.addView(statusLayer, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        rootView.addView(content, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        toolbar = new NearToolbar(fragment.requireContext());
        rootView.addView(toolbar, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, toolbarHeight()));
        viewReceiver.receiveRoot(rootView).receiveWebView(webView).receiveStatusLayer(statusLayer);
        refreshPageStyle(pageStyle);
    }

    private int toolbarHeight() {
        TypedArray a = fragment.requireContext().obtainStyledAttributes(new int[]{android.R.attr.actionBarSize});
        int height = a.getDimensionPixelSize(0, (int) (56 * fragment.getResources().getDisplayMetrics().density));
        a.recycle();
        return height;
    }

    /** Applies a page style: the toolbar hidden, above the page, or clear over it; its back icon as first set. */
    public void refreshPageStyle(int style) {
        if (released) {
            return;
        }
        pageStyle = style;
        boolean hidden = style == STYLE_HIDE_TOOLBAR;
        boolean over = style != STYLE_NORMAL;
        toolbar.setVisibility(hidden ? View.GONE : View.VISIBLE);
        if (over) {
            toolbar.setBackgroundColor(Color.TRANSPARENT);
        } else {
            toolbar.setBackground(null);
        }
        content.setPadding(0, over ? 0 : toolbar.getLayoutParams().height, 0, 0);
        if (originalNavigationIcon != null) {
            toolbar.setNavigationIcon(originalNavigationIcon);
        }
    }

    /** The page is gone: JS calls still queued change nothing, and the load state is cleared. */
    public void release() {
        released = true;
        ((ViewGroup) content.findViewWithTag(STATUS_LAYER_TAG)).removeAllViews();
        webView.setOnKeyListener(null);
    }

    public boolean isReleased() {
        return released;
    }
}
