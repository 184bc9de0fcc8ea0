/*
 * Wraps SwipeRefreshLayout with its own listener interface, adapted onto the stock listener
 * through a method reference.
 */
package com.heytap.widget.refresh;

import android.content.Context;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/** Pull-to-refresh around a page's content. */
public class RefreshLayout extends SwipeRefreshLayout {

    public interface OnRefreshListener {
        void onRefresh();
    }

    public RefreshLayout(Context context) {
        super(context);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        // A null listener clears the stock one. Taking a method reference on null would throw
        // NullPointerException.
        super.setOnRefreshListener(listener == null ? null : listener::onRefresh);
    }
}
