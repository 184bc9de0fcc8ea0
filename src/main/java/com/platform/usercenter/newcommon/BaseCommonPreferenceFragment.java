/*
 * Base for the app's preference fragments. It routes handler messages to handleMessage only while
 * the fragment is added. It restyles the default preference list without dividers, horizontal
 * padding or a selector highlight. It reports a page view on each resume. On destroy it cancels
 * HTTP work keyed by its own and its handler's hash codes and clears pending messages.
 */
package com.platform.usercenter.newcommon;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Message;
import android.preference.PreferenceFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.platform.usercenter.common.helper.WeakHandlerHelper;
import com.platform.usercenter.common.lib.utils.WeakHandler;
import com.platform.usercenter.support.net.core.HttpClientHolder;
import com.platform.usercenter.support.webview.StatisticsHelper;

import java.util.HashMap;

public abstract class BaseCommonPreferenceFragment extends PreferenceFragment {


    /**
     * Messages pass through FragmentMessageHandler, which drops them unless the fragment is still
     * added.
     */
    protected final WeakHandler<BaseCommonPreferenceFragment> handler =
            WeakHandlerHelper.getWeakHandler(this, new FragmentMessageHandler(this));

    protected abstract String getPageName();

    protected void trackPageView() {
        // Without this check getActivity() could return null and the title lookup below would
        // fail.
        if (!isAdded()) {
            return;
        }
        // String.valueOf turns a null activity title into the text "null" rather than throwing.
        StatisticsHelper.trackPage(getPageName(), this.getClass().getName(), String.valueOf(getActivity().getTitle()), (HashMap) null);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Returns early when super supplies no view, so no list styling is attempted.
        if (view == null) {
            return view;
        }
        ListView listView = view.findViewById(android.R.id.list);
        if (listView != null) {
            listView.setDivider(null);
            // Clears only left and right padding; top and bottom keep their current values.
            listView.setPadding(0, listView.getPaddingTop(), 0, listView.getPaddingBottom());
            listView.setFitsSystemWindows(true);
            // With clipping off, rows scroll through the padding instead of being cut at it.
            listView.setClipToPadding(false);

            listView.setBackgroundColor(getResources().getColor(R.color.color_list_overscroll_background_color));
            listView.setSelector(new ColorDrawable(getResources().getColor(android.R.color.transparent)));
        }
        return view;
    }

    @Override
    public void onDestroy() {
        // Cancels on the shared HTTP client using this fragment's hash code as the key, then the
        // handler's, before the base onDestroy.
        HttpClientHolder.getHttpClient().cancel(Integer.valueOf(this.hashCode()));
        if (handler != null) {
            HttpClientHolder.getHttpClient().cancel(Integer.valueOf(handler.hashCode()));
            // 清除消息队列，避免内存不被回收
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so returning to the page reports another page view.
        trackPageView();
    }

    /**
     * Default does nothing; subclasses override to react to messages posted to handler.
     */
    protected void handleMessage(Message msg) {
    }
}
