/*
 * A ListView subclass with only the two standard constructors, so it can be created in code or
 * inflated from XML; it adds no behaviour of its own.
 */
package com.platform.usercenter.account.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * The list of the sign-in records' popup (its rounded background is the popup's).
 */
public class CornersListView extends ListView {
    public CornersListView(Context context) {
        super(context);
    }

    public CornersListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
