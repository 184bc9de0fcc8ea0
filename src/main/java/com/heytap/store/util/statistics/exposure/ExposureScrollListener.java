/*
 * A RecyclerView scroll listener that reports exposures whenever the list comes to rest. At each
 * rest it hands the list to StoreExposureUtils.reportShown, which reports the shown items not yet
 * reported.
 */
package com.heytap.store.util.statistics.exposure;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.heytap.store.util.exposure.StoreExposureUtils;

/** Reports the exposures of a list's shown items each time the list comes to rest. */
public class ExposureScrollListener extends RecyclerView.OnScrollListener {
    /**
     * Stored at construction and readable only through getPageType; reporting does not use it.
     */
    private final int pageType;

    /** A list of no particular page type. */
    public ExposureScrollListener() {
        this(0);
    }

    public ExposureScrollListener(int pageType) {
        this.pageType = pageType;
    }

    public int getPageType() {
        return pageType;
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        // Only the idle state triggers a report, so nothing is reported while the list is dragged
        // or flung. A list that is never scrolled reports nothing through this listener.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            StoreExposureUtils.reportShown(recyclerView);
        }
    }
}
