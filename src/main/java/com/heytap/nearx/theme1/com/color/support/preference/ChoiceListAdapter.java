/*
 * Adapts the preference's entries for its choice dialog and styles each row by where it sits in
 * the list. getView reuses the parent adapter's row and marks the preference's selectedIndex as
 * checked in the ListView. It hides the divider on the last or only row. It then picks a row
 * background from the preference's shared backgrounds table in default mode, or one selector
 * drawable in group mode.
 */
package com.heytap.nearx.theme1.com.color.support.preference;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.brivozo.R;

class ChoiceListAdapter extends Theme1ActivityDialogPreference.CheckedItemAdapter {
    final ListView listView;
    final Theme1ActivityDialogPreference preference;

    ChoiceListAdapter(Theme1ActivityDialogPreference preference, Context context, int resource, int textViewResourceId, CharSequence[] entries, ListView listView) {
        super(context, resource, textViewResourceId, entries);
        this.preference = preference;
        this.listView = listView;
    }

    public View getView(int position, View view, ViewGroup viewGroup) {
        View view2 = super.getView(position, view, viewGroup);
        if (position == preference.selectedIndex) {
            // ListView positions include header views, so the entry index is shifted by
            // getHeaderViewsCount(); with one header, entry 0 is list item 1.
            listView.setItemChecked(listView.getHeaderViewsCount() + position, true);
        }
        view = view2.findViewById(R.id.coloritemdiver);
        int count = getCount();
        if (view != null) {
            // Nothing sits below the last row (or the only row), so its divider is hidden; every
            // other row gets the divider drawable that matches the mode.
            if (count == 1 || position == count - 1) {
                view.setVisibility(View.GONE);
            } else if (preference.isGroupMode) {
                view.setBackgroundResource(R.drawable.color_divider_preference_group);
            } else {
                view.setBackgroundResource(R.drawable.color_divider_preference_default);
            }
        }
        if (!preference.isGroupMode) {
            // Index 3 of backgrounds serves a lone row, 0 the first, 2 the last and 1 the rest;
            // e.g. with 4 entries, positions 0..3 get indexes 0, 1, 1, 2.
            if (count == 1) {
                view2.setBackgroundResource(Theme1ActivityDialogPreference.backgrounds[3]);
            } else if (position == 0) {
                view2.setBackgroundResource(Theme1ActivityDialogPreference.backgrounds[0]);
            } else if (position == count - 1) {
                view2.setBackgroundResource(Theme1ActivityDialogPreference.backgrounds[2]);
            } else {
                view2.setBackgroundResource(Theme1ActivityDialogPreference.backgrounds[1]);
            }
        } else {
            view2.setBackgroundResource(R.drawable.color_group_list_selector_item);
        }
        return view2;
    }
}
