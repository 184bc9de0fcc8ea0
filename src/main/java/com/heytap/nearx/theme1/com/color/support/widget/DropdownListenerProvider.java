/*
 * Lets a widget take an item-click listener for its dropdown. The nested click type has no
 * members, so a callback receives only an opaque object.
 */
package com.heytap.nearx.theme1.com.color.support.widget;

import com.heytap.nearx.theme1.color.support.v7.internal.widget.AdapterViewCompat;

public interface DropdownListenerProvider {

    interface DropdownItemClick {

    }

    interface DropdownItemClickListener {

        void onDropdownItemClick(DropdownItemClick itemClick);
    }

    void setDropdownItemClickListener(AdapterViewCompat.OnItemClickListener listener);
}
