/*
 * Base fragment that turns network failures into toasts and ties its requests and messages to its
 * own life cycle. Each public helper first checks isAdded and stops early when the fragment is
 * detached. Toasts use the application context, so they never hold the activity. onDestroy cancels
 * requests tagged with the fragment's or the handler's hash and clears the handler's queued
 * messages. Every resume reports the page using the id returned by currentPageId.
 */
package com.platform.usercenter.support.ui;

import android.os.Message;

import androidx.fragment.app.Fragment;

import com.platform.usercenter.common.helper.NetInfoHelper;
import com.platform.usercenter.common.helper.WeakHandlerHelper;
import com.platform.usercenter.common.lib.BaseApp;
import com.platform.usercenter.common.lib.utils.CustomToast;
import com.platform.usercenter.common.lib.utils.WeakHandler;
import com.platform.usercenter.data.R;
import com.platform.usercenter.support.net.core.HttpClientHolder;
import com.platform.usercenter.support.webview.StatisticsHelper;
import com.platform.usercenter.utils.NetworkUtil;

public abstract class BaseCommonFragment extends Fragment {

    /**
     * Built when the fragment is constructed and final; it sends its messages to a
     * FragmentMessageHandler bound to this fragment.
     */
    protected final WeakHandler<BaseCommonFragment> handler = WeakHandlerHelper.getWeakHandler(this, new FragmentMessageHandler(this));

    /**
     * Subclasses must supply the page id that is tracked on each resume.
     */
    protected abstract String currentPageId();

    /**
     * 接口请求fail处理
     */
    public void clientFailStatus(int errorCode) {
        if (!isAdded()) {
            return;
        }
        // Same mapping as the activity: code 2 shows the need-login tip, and any other code goes
        // through NetworkUtil.
        if (errorCode == 2) {
            CustomToast.showToast(BaseApp.mContext, R.string.network_status_tips_need_login_no_op);
        } else {
            CustomToast.showToast(BaseApp.mContext, NetworkUtil.getNetworkStatusTip(BaseApp.mContext, errorCode));
        }

    }

    /** A request failed without an error the server explained: a generic server-error toast. */
    public void showDefaultError() {
        if (!isAdded()) {
            return;
        }
        CustomToast.showToast(BaseApp.mContext, R.string.network_status_tips_server_error);
    }

    public void showNoNetworkToast() {
        if (!isAdded()) {
            return;
        }

        if (NetInfoHelper.isConnectNet(BaseApp.mContext)) {
            CustomToast.showToast(BaseApp.mContext, R.string.dialog_net_error_title);
        } else {
            CustomToast.showToast(BaseApp.mContext, R.string.network_status_tips_no_connect);
        }
    }

    @Override
    public void onDestroy() {
        // Requests are only stopped if they were tagged with this fragment's hashCode or its
        // handler's hashCode.
        HttpClientHolder.getHttpClient().cancel(hashCode());
        if (handler != null) {
            HttpClientHolder.getHttpClient().cancel(handler.hashCode());
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    protected void handleServerMessage(Message message) {
    }

    @Override
    public void onResume() {
        super.onResume();
        statisticsStartPage();
    }

    public boolean isNetworkUnavailable() {
        if (!isAdded()) {
            // A detached fragment reports the network as unavailable without a toast, so callers
            // skip their request.
            return true;
        }

        if (!NetInfoHelper.isConnectNet(BaseApp.mContext)) {
            CustomToast.showToast(BaseApp.mContext, R.string.network_status_tips_no_connect);
            return true;
        }
        return false;
    }

    protected void statisticsStartPage() {
        if (!isAdded()) {
            return;
        }
        // Runs only when added, because the title comes from getActivity, which is null once the
        // fragment is detached.
        StatisticsHelper.trackPage(currentPageId(), this.getClass().getName(),
                String.valueOf(getActivity().getTitle()), null);
    }
}
