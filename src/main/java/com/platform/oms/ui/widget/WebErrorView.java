/*
 * Overlay for a web page that switches between a loading spinner and an error panel, with a button
 * that opens the system settings. The view's tag holds a Boolean "finished" flag: it is false
 * after inflation and after startLoading, and true after endLoading. isLoading and the wrapped
 * click listener read that flag. Retry clicks are ignored while a load is in progress, and each
 * accepted click starts the loading state before the caller's listener runs.
 */
package com.platform.oms.ui.widget;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.platform.oms.oauth.R;
import com.platform.usercenter.common.log.Logger2;
import com.platform.usercenter.common.net.NetworkUtils;

public class WebErrorView extends RelativeLayout {

    private static final String TAG = WebErrorView.class.getSimpleName();

    private Button mSettingBtn;
    private TextView mErrorOperate;
    private RelativeLayout mErrorLayout;
    private RelativeLayout mLoadingLayout;

    private Context mContext;

    public WebErrorView(Context context) {
        super(context);
        mContext = context;
    }

    public WebErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
    }

    private void setFinishTag(Boolean finish) {
        setTag(finish);
    }

    /**
     * hasRetry true hides the whole view. Otherwise the error panel is shown, with a server-error
     * message when a network is available and a no-network message when it is not. Either way,
     * loading is marked finished.
     */
    public void endLoading(boolean hasRetry) {
        if (hasRetry) {
            setClickable(false);
            setVisibility(GONE);
        } else {
            setClickable(true);
            setVisibility(VISIBLE);
            mErrorLayout.setVisibility(VISIBLE);
            mLoadingLayout.setVisibility(GONE);
            mErrorOperate.setText(
                    NetworkUtils.isNetworkAvailable(mContext) ? R.string.auth_server_error_tips
                            : R.string.auth_no_network_tips);
        }
        setFinishTag(true);
    }

    public Boolean getFinishTag() {
        // The tag is only set to a Boolean in onFinishInflate, startLoading and endLoading.
        // isLoading unboxes this value, so it needs one of those calls to have run first.
        return (Boolean) getTag();
    }

    public boolean isLoading() {
        return !getFinishTag();
    }

    public void jumpToNetworkSetting(Context context) {
        // Opens the general settings screen first, and falls back to the wireless settings screen
        // if that launch throws.
        try {
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_SETTINGS);
            context.startActivity(intent);
        } catch (Exception e) {
            Logger2.printException(TAG, e);
            try {
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_WIRELESS_SETTINGS);
                context.startActivity(intent);
            } catch (Exception e1) {
                Logger2.printException(TAG, e);
            }
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mErrorOperate = (TextView) findViewById(R.id.error_operate);
        mErrorLayout = (RelativeLayout) findViewById(R.id.empty_layout);
        mLoadingLayout = (RelativeLayout) findViewById(R.id.error_loading_view);
        mSettingBtn = (Button) findViewById(R.id.empty_setting_btn);
        mSettingBtn.setOnClickListener(v -> jumpToNetworkSetting(mContext));
        // Begins in the unfinished state, so clicks are ignored until endLoading runs.
        setFinishTag(false);
    }

    public void setErrorContent(String errroContent){
        // Null or empty content leaves the current message unchanged.
        if(!TextUtils.isEmpty(errroContent)) {
            mErrorOperate.setText(errroContent);
        }
    }

    public void setErrorOperate(int errrorIdRes) {
        mErrorOperate.setText(errrorIdRes);
    }

    @Override
    public void setOnClickListener(OnClickListener listener) {
        // Wraps the caller's listener. A click during loading is dropped, and an accepted click
        // switches to the loading view before the listener runs, so repeated taps cannot start
        // overlapping retries.
        super.setOnClickListener(v -> {
            if (listener != null && !isLoading()) {
                startLoading();
                listener.onClick(v);
            }
        });
    }

    public void startLoading() {
        setVisibility(VISIBLE);
        setFinishTag(false);
        setClickable(false);
        mErrorLayout.setVisibility(GONE);
        mLoadingLayout.setVisibility(VISIBLE);
    }
}
