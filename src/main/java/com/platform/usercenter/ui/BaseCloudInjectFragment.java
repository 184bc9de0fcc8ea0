/*
 * Injection runs in onAttach before super, so the injected fields are ready for every later
 * callback. Reporting works in one of two modes, chosen by shouldReportDuration. Either a report
 * is sent on each resume with empty params, or one is sent on each pause with a duration field
 * holding the milliseconds since the matching resume.
 */
package com.platform.usercenter.ui;

import android.content.Context;
import android.os.SystemClock;

import androidx.annotation.NonNull;

import com.platform.usercenter.FragmentInjector;

import java.util.HashMap;

/**
 * Base of the cloud guide's fragments: the cloud module's objects are handed in when the fragment is
 * attached, and each showing of the page is reported (with how long it was shown, for the pages that
 * ask for it).
 */
public abstract class BaseCloudInjectFragment extends BaseFragment {
    /**
     * elapsedRealtime at the last resume, which wall-clock changes do not affect.
     */
    private long resumedAt;

    @Override
    public void onAttach(@NonNull Context context) {
        FragmentInjector.getInstance().inject(this);
        super.onAttach(context);
    }

    /** Fills in the page's exposure report and sends it. */
    protected void addReportParams(@NonNull HashMap<String, String> params) {
    }

    /** True: the page is reported when it is left, with the time it was shown. */
    protected boolean shouldReportDuration() {
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        resumedAt = SystemClock.elapsedRealtime();
        if (!shouldReportDuration()) {
            addReportParams(new HashMap<>());
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (shouldReportDuration()) {
            HashMap<String, String> params = new HashMap<>();
            // Example: resumed at 10000 ms and paused at 12500 ms gives a duration of 2500.
            params.put("duration", String.valueOf(SystemClock.elapsedRealtime() - resumedAt));
            addReportParams(params);
        }
    }
}
