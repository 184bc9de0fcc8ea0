/*
 * Drives one centered vertical pair of children, a spinner above a text line, through three
 * states: loading (startLoading or showLoading), message (showMessage and the error and empty
 * helpers) and hidden (hideLoading or showContent). Every message path goes through showMessage,
 * which makes the view visible, hides the spinner and shows the text. The finished flag records
 * that an error or an empty note replaced the load, and only startLoading clears it. Network
 * failures become text through NetworkUtil.getNetworkStatusTip, from the status code.
 */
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
    /**
     * Set by showErrorState, showErrorText and showErrorMessage; showEmptyMessage alone leaves it
     * as it was.
     */
    private boolean finished;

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
        // Both children start hidden while the layout keeps its default visibility, so until a
        // show method runs the view takes its space but draws nothing.
        progressBar.setVisibility(GONE);
        messageView.setVisibility(GONE);
    }

    public void startLoading() {
        // Clearing the flag first means getFinishTag reports false for the whole new load, until
        // an error is shown again.
        finished = false;
        setVisibility(VISIBLE);
        progressBar.setVisibility(VISIBLE);
        messageView.setVisibility(GONE);
    }

    /** The load ended: the spinner stops, the view stays for what is shown next. */
    public void endLoading() {
        progressBar.setVisibility(GONE);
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
        finished = true;
        showMessage(NetworkUtil.getNetworkStatusTip(getContext(), errorCode));
        // This must come after showMessage, which always hides the spinner; with loading true the
        // spinner reappears beside the tip.
        progressBar.setVisibility(loading ? VISIBLE : GONE);
    }

    /** True once an error was shown for the current load: the page is not coming. */
    public boolean getFinishTag() {
        return finished;
    }

    public boolean isShowing() {
        return getVisibility() == VISIBLE;
    }

    public boolean isLoading() {
        // A spinner left visible inside a hidden view does not count: the whole view must be
        // shown.
        return isShowing() && progressBar.getVisibility() == VISIBLE;
    }

    /** Stops the loading spinner; the view is not used again. */
    public void release() {
        progressBar.setVisibility(GONE);
    }

    public void showMessage(CharSequence message) {
        setVisibility(VISIBLE);
        progressBar.setVisibility(GONE);
        messageView.setText(message);
        messageView.setVisibility(VISIBLE);
    }

    /** The load ended: with success false the tip for errorCode is shown (as showError does). */
    public void endLoading(boolean success, int errorCode) {
        // Success only stops the spinner and keeps the view and its text as they were; hiding it
        // is left to showContent.
        if (success) {
            endLoading();
        } else {
            showErrorState(false, errorCode);
        }
    }

    /** Shows a fixed text (an empty page's note) in place of the spinner. */
    public void showErrorText(int resId) {
        finished = true;
        showEmptyMessage(resId);
    }

    public void showLoading() {
        startLoading();
    }

    /** The page has its content: this view steps aside. */
    public void showContent() {
        hideLoading();
    }

    public void showErrorMessage(String message) {
        finished = true;
        showMessage(message);
    }

    public void showErrorMessage(int resId) {
        showErrorMessage(getContext().getString(resId));
    }
}
