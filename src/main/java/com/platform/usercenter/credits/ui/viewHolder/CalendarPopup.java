/*
 * Overlay showing the sign calendar inside a given parent view. The layout is inflated once in the
 * constructor and attached to the parent only when shown. A tap on the overlay or on its close
 * button removes it.
 */
package com.platform.usercenter.credits.ui.viewHolder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.platform.usercenter.credits.R;
import com.platform.usercenter.credits.adapter.CalendarAdapter;
import com.platform.usercenter.credits.util.CreditStatistics;

import java.util.HashMap;

/** The sign calendar laid over the page: shown in the given parent, closed by a tap outside it or on its close button. */
class CalendarPopup {
    private final ViewGroup parent;
    private final View popupView;
    private final RecyclerView days;

    CalendarPopup(ViewGroup parent) {
        this.parent = parent;
        // Inflated with attachToRoot false, so it gets the parent's layout params but is added
        // only in show.
        popupView = LayoutInflater.from(parent.getContext()).inflate(R.layout.credit_calendar_popup, parent, false);
        days = popupView.findViewById(R.id.calendar_days);
        // Seven columns, so each row of the calendar adapter holds seven cells.
        days.setLayoutManager(new GridLayoutManager(parent.getContext(), 7));
        // Taps reaching the overlay's own background close it; taps handled by child views do not
        // reach this listener.
        popupView.setOnClickListener(v -> dismiss());
        popupView.findViewById(R.id.calendar_close).setOnClickListener(v -> dismiss());
    }

    void setAdapter(CalendarAdapter adapter) {
        days.setAdapter(adapter);
    }

    void show(HashMap<String, String> params) {
        // The parent check keeps the view from being added twice, since adding a view that already
        // has a parent throws.
        if (popupView.getParent() == null) {
            parent.addView(popupView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
        // The show event is tracked on every call, even when the overlay was already visible.
        CreditStatistics.trackEvent(parent.getContext(), "calendar_show", CreditStatistics.PAGE_CREDIT_SIGN, params);
    }

    void dismiss() {
        // Calling this while the overlay is not attached has no effect.
        parent.removeView(popupView);
    }

}
