/*
 * Three accessors that link a dynamic view to its Android View, its integer id and the
 * IRapidParser that holds its layout state.
 */
package com.heytap.nearx.dynamicui.deobfuscated;

import android.view.View;

/**
 * One view of a dynamic layout: the Android view, its id and its parser.
 */
public interface IRapidView {
    View getView();

    int getID();

    IRapidParser getParser();
}
