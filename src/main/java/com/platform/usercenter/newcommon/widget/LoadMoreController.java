/*
 * Keeps a status footer under a list and requests pages from one listener. A request starts from
 * the scroll helper's end-of-list call or from a tap on the footer. The caller then reports back
 * with setHasMore after a finished page, or with setFooterState(FOOTER_STATE_ERROR) after a failed
 * one, and both clear the loading flag. footerState drives the footer's text and visibility, and
 * loading blocks further scroll requests until it is cleared.
 */
package com.platform.usercenter.newcommon.widget;

import android.app.Activity;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.platform.usercenter.newcommon.R;

/**
 * Keeps a footer under a list and asks its listener for the next page when the list is scrolled
 * to its end while more pages are announced and none is loading.
 */
public class LoadMoreController {

    /** Footer state after a page failed: tapping the footer tries that page again. */
    public static final int FOOTER_STATE_ERROR = 17;
    public static final int FOOTER_STATE_LOADING = 1;
    public static final int FOOTER_STATE_MORE = 2;
    public static final int FOOTER_STATE_NONE = 3;

    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    private OnLoadMoreListener listener;
    private TextView footer;
    /**
     * Starts false, so scrolling requests nothing until setHasMore(true) is called.
     */
    private boolean hasMore;
    private boolean loading;
    /**
     * Starts as NONE, which hides the footer.
     */
    private int footerState = FOOTER_STATE_NONE;

    /** Scroll events are read once the list settles on API 21 and later, on each move before. */
    public static boolean isNewStyle() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        this.listener = listener;
    }

    public void attach(Activity activity, ListView listView) {
        footer = new TextView(activity);
        footer.setGravity(Gravity.CENTER);
        int padding = activity.getResources().getDimensionPixelSize(R.dimen.load_more_footer_padding);
        footer.setPadding(padding, padding, padding, padding);
        // A tap ignores hasMore and loading, so it is the way to retry a failed page or to load on
        // demand.
        footer.setOnClickListener(v -> {
            if (footerState == FOOTER_STATE_ERROR || footerState == FOOTER_STATE_MORE) {
                loadMore();
            }
        });
        // Added with no data and not selectable, so the list's item clicks don't fire for it.
        listView.addFooterView(footer, null, false);
        // Applies any state set before attach, since refreshFooter does nothing while footer is
        // null.
        refreshFooter();
    }

    public void setLoading(boolean loading) {
        // Changes only the flag. The footer text stays as it was.
        this.loading = loading;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
        this.loading = false;
        this.footerState = hasMore ? FOOTER_STATE_MORE : FOOTER_STATE_NONE;
        refreshFooter();
    }

    public void setFooterState(int state) {
        this.footerState = state;
        // Any state but LOADING ends the load, so the scroll path can ask again.
        if (state != FOOTER_STATE_LOADING) {
            loading = false;
        }
        refreshFooter();
    }

    public void refreshFooter() {
        if (footer == null) {
            return;
        }
        switch (footerState) {
            case FOOTER_STATE_LOADING:
                footer.setText(R.string.load_more_footer_doing_update);
                footer.setVisibility(View.VISIBLE);
                break;
            case FOOTER_STATE_MORE:
                footer.setText(R.string.load_more_footer_more);
                footer.setVisibility(View.VISIBLE);
                break;
            case FOOTER_STATE_ERROR:
                footer.setText(R.string.load_more_footer_error);
                footer.setVisibility(View.VISIBLE);
                break;
            // NONE and any unknown value hide the footer.
            default:
                footer.setVisibility(View.GONE);
                break;
        }
    }

    /** Called by the list's scroll helper when the last row is shown. */
    void onScrolledToEnd() {
        // A failed page is not retried by scrolling. Only the footer tap retries it.
        if (hasMore && !loading && footerState != FOOTER_STATE_ERROR) {
            loadMore();
        }
    }

    private void loadMore() {
        if (listener == null) {
            return;
        }
        // The flag and footer are set before the listener runs. A listener that answers at once
        // with setHasMore or setFooterState therefore overrides them, and scroll events during the
        // call are ignored.
        loading = true;
        footerState = FOOTER_STATE_LOADING;
        refreshFooter();
        listener.onLoadMore();
    }
}
