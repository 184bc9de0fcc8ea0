/*
 * The footer's look comes from two flags, loading and hasMore. show() redraws the spinner and text
 * from them after every change. The expected order is shouldLoading, then startLoading, then
 * finishLoadMore with the result. A failed page keeps the given hasMore but overwrites the text
 * with the failure message.
 */
package com.heytap.widget.refresh.foot;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.heytap.store.product.R;

/**
 * The footer row of a paged list: a spinner while the next page loads, "load more" after a failed
 * page (tap the row to try again on the next bind), "no more" when the list has ended.
 */
public class LoadMoreFootViewHold extends RecyclerView.ViewHolder {
    private final ProgressBar progress;
    private final TextView text;
    private boolean loading;
    private boolean hasMore = true;

    public LoadMoreFootViewHold(View itemView) {
        super(itemView);
        progress = itemView.findViewById(R.id.store_foot_progress);
        text = itemView.findViewById(R.id.store_foot_text);
        // Draws the starting state (not loading, more available) as soon as the views are found.
        show();
    }

    /** Whether binding the footer should ask for the next page (none is loading and more exist). */
    public boolean shouldLoading() {
        // Blocks a second request while one is in flight, and any request once the list has ended.
        return !loading && hasMore;
    }

    public void startLoading() {
        loading = true;
        show();
    }

    public void finishLoadMore(boolean success, boolean hasMore) {
        loading = false;
        this.hasMore = hasMore;
        show();
        if (!success) {
            // Comes after show() so the failure text replaces the load-more or no-more text just
            // set. The next show() call replaces it again.
            text.setText(R.string.store_foot_load_failed);
        }
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
        show();
    }

    private void show() {
        progress.setVisibility(loading ? View.VISIBLE : View.GONE);
        // Loading wins over hasMore, so the spinner text shows even when no more pages are
        // expected.
        text.setText(loading ? R.string.store_foot_loading : hasMore ? R.string.store_foot_load_more : R.string.store_foot_no_more);
    }
}
