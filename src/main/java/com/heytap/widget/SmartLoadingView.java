/*
 * A full-size, centered message layer whose text follows its Mode. Tapping it in any error or
 * empty mode switches it back to loading and asks the registered callback to reload. The mode
 * changes only through setMode or such a tap, so after each reload the owner has to set the result
 * itself.
 */
package com.heytap.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.heytap.store.mvp.R;

/**
 * The full-page state shown before a page has content: loading, or an error (network, server,
 * empty) that retries through the callback when tapped.
 */
public class SmartLoadingView extends FrameLayout {

    public enum Mode {
        LOADING, NETERROR, SERVERERROR, EMPTY
    }

    public interface CallBack {
        void reload();
    }

    private final TextView messageView;
    private CallBack callBack;
    /**
     * Starts as LOADING, where taps are ignored.
     */
    private Mode mode = Mode.LOADING;

    public SmartLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        messageView = new TextView(context);
        messageView.setGravity(Gravity.CENTER);
        addView(messageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setMode(Mode.LOADING);
        setOnClickListener(v -> {
            // A tap does nothing while loading or when no callback is registered, so one tap
            // starts at most one reload until the mode leaves LOADING again.
            if (this.mode != Mode.LOADING && callBack != null) {
                setMode(Mode.LOADING);
                callBack.reload();
            }
        });
    }

    public void registerCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    public void unRegisterCallBack() {
        callBack = null;
    }

    public Mode getMode() {
        return mode;
    }

    /**
     * Replaces the message with the mode's string resource; LOADING falls into the default branch.
     */
    public void setMode(Mode mode) {
        this.mode = mode;
        int text;
        switch (mode) {
            case NETERROR:
                text = R.string.heytap_store_mvp_no_network;
                break;
            case SERVERERROR:
                text = R.string.heytap_store_mvp_server_error;
                break;
            case EMPTY:
                text = R.string.heytap_store_mvp_empty;
                break;
            default:
                text = R.string.heytap_store_mvp_loading;
        }
        messageView.setText(text);
    }

    /**
     * Changes only the text, not the mode; the next setMode replaces it.
     */
    public void setErrorIconMsg(String message) {
        messageView.setText(message);
    }
}
