/*
 * Base fragment that reports a page start on each resume and cancels its requests on destroy.
 * Messages sent to handler reach handleServerMessage only while the fragment is added. Subclasses
 * supply getPageId and may override handleServerMessage.
 */
package com.platform.usercenter.ac.support.ui;

import android.os.Handler;
import android.os.Message;

import androidx.fragment.app.Fragment;

import com.platform.usercenter.ac.accountUtil.UcAccountApiProvider;
import com.platform.usercenter.ac.startup.CountryNavigator;
import com.platform.usercenter.ac.support.net.request.RequestManager;
import com.platform.usercenter.ac.support.statistics.ErrorCodeFormatter;
import com.platform.usercenter.common.handler.HandlerFactory;
import com.platform.usercenter.common.log.Logger2;

public abstract class BaseCommonFragment extends Fragment {

    protected Handler handler = HandlerFactory.create(this, new HandlerFactory.Callback<BaseCommonFragment>() {
        @Override
        public void handleMessage(Message msg, BaseCommonFragment fragment) {
            // Messages that arrive after the fragment is detached are dropped rather than handled.
            if (fragment != null && fragment.isAdded()) {
                fragment.handleServerMessage(msg);
            }
        }
    });

    /**
     * @return 当前页面id
     */
    abstract protected String getPageId();

    /**
     * 处理server消息
     */
    protected void handleServerMessage(Message msg) {
    }

    /**
     * 上报页面开启
     */
    protected void reportPageStart() {
        // Returning early matters because getActivity().getTitle() below needs an attached
        // activity.
        if (!isAdded()) {
            return;
        }
        if (!UcAccountApiProvider.getAccountBaseProvider().checkHasAccount()) {
            boolean ctaStatus = CountryNavigator.shouldShowStartupTipDialog(getActivity());
            if (ctaStatus) {
                Logger2.info("cta not done");
            } else {
                // The class name reported is always BaseCommonFragment, not the subclass's runtime
                // class, so every subclass reports the same name.
                ErrorCodeFormatter.trackPageStart(getPageId(),
                        BaseCommonFragment.class.getName(), String.valueOf(getActivity().getTitle()), null);
                Logger2.info("cta done");
            }
        } else {
            ErrorCodeFormatter.trackPageStart(getPageId(),
                    BaseCommonFragment.class.getName(), String.valueOf(getActivity().getTitle()), null);
            Logger2.info("cta done");
        }
    }

    @Override
    public void onDestroy() {
        // It cancels by the fragment's hash and by the handler's hash without any startup-tip
        // check, unlike the activity base.
        RequestManager.getInstance().cancel(hashCode());
        if (handler != null) {
            RequestManager.getInstance().cancel(handler.hashCode());
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onResume() {
        super.onResume();
        reportPageStart();
    }
}
