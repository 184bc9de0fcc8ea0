/*
 * After the app bar layout has been measured, reserves its height at the top of the activity
 * dialog's list.
 */
package com.heytap.nearx.theme1.com.color.support.preference;

import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;

import com.heytap.nearx.theme1.color.support.design.widget.NearAppBarLayout;

class ListOffsetRunnable implements Runnable {
    final NearAppBarLayout layout;
    final ListView listView;
    final Theme1ActivityDialogPreference preference;

    ListOffsetRunnable(Theme1ActivityDialogPreference preference, NearAppBarLayout layout, ListView listView) {
        this.preference = preference;
        this.layout = layout;
        this.listView = listView;
    }

    public void run() {
        int measuredHeight = layout.getMeasuredHeight();
        // The preference keeps an invisible header view sized to the full width and the measured
        // bar height.
        preference.headerView = new View(preference.getContext());
        preference.headerView.setVisibility(View.INVISIBLE);
        preference.headerView.setLayoutParams(new AbsListView.LayoutParams(-1, measuredHeight));
        // Top padding equal to the bar height, with clipToPadding off, lets the first rows start
        // below the bar while scrolled rows can still draw in the padding area.
        listView.setPadding(0, measuredHeight, 0, 0);
        listView.setClipToPadding(false);
        listView.smoothScrollByOffset(-measuredHeight);
    }
}
