package com.platform.usercenter.support.eventbus;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.platform.usercenter.utils.NetworkUtil;

/**
 * The page-level state view: a spinner while loading, or a message for an empty page or a failed
 * request (tap to retry; the owner sets the click listener). Hidden when the page has content.
 */
public class NetStatusErrorView extends LinearLayout {

    private final ProgressBar progressBar;
    private final TextView messageView;

    public NetStatusErrorView(Context context) {
        this(context, null);
    }

    public NetStatusErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        progressBar = new ProgressBar(context);
        messageView = new TextView(context);
        messageView.setGravity(Gravity.CENTER);
        addView(progressBar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(messageView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        progressBar.setVisibility(GONE);
        messageView.setVisibility(GONE);
    }

    public void startLoading() {
        setVisibility(VISIBLE);
        progressBar.setVisibility(VISIBLE);
        messageView.setVisibility(GONE);
    }

    public void hideLoading() {
        progressBar.setVisibility(GONE);
        setVisibility(GONE);
    }

    public void showEmptyMessage(int resId) {
        showMessage(getContext().getString(resId));
    }

    /** Shows the tip for a network status code (see NetworkUtil); loading says whether to keep the spinner. */
    public void showError(boolean loading, int errorCode) {
        showErrorState(loading, errorCode);
    }

    public void showErrorState(boolean loading, int errorCode) {
        showMessage(NetworkUtil.getNetworkStatusTip(getContext(), errorCode));
        progressBar.setVisibility(loading ? VISIBLE : GONE);
    }

    private void showMessage(CharSequence message) {
        setVisibility(VISIBLE);
        progressBar.setVisibility(GONE);
        messageView.setText(message);
        messageView.setVisibility(VISIBLE);
    }
}
