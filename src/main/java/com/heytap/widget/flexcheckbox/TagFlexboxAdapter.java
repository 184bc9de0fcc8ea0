/*
 * Holds a copy of the tag items and the positions checked at start, and makes each tag's view
 * through getView. The layout calls attach when it takes the adapter. From then on
 * getCurrentPosition reads the live checked state from the layout's tags, and setNewData makes the
 * layout rebuild them.
 */
package com.heytap.widget.flexcheckbox;

import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The tags of a {@link TagFlexboxLayout}: the items, their views, and which start checked. */
public abstract class TagFlexboxAdapter<T> {
    private final List<T> data = new ArrayList<>();
    /**
     * Positions checked whenever tags are built. They never change after construction and are not
     * checked against the item count.
     */
    private final List<Integer> checkedPositions = new ArrayList<>();
    private TagFlexboxLayout layout;

    public TagFlexboxAdapter(List<T> data) {
        if (data != null) {
            this.data.addAll(data);
        }
    }

    public TagFlexboxAdapter(List<T> data, int checkedPosition) {
        this(data);
        checkedPositions.add(checkedPosition);
    }

    /**
     * The array must not be null; duplicates are kept.
     */
    public TagFlexboxAdapter(List<T> data, Integer[] checkedPositions) {
        this(data);
        this.checkedPositions.addAll(Arrays.asList(checkedPositions));
    }

    /** The view of the item at the position, made for the tag that holds it. */
    public abstract View getView(TagView parent, T value, int position);

    public int getCount() {
        return data.size();
    }

    public T getItem(int position) {
        return data.get(position);
    }

    boolean isCheckedAtFirst(int position) {
        return checkedPositions.contains(position);
    }

    /** The position of the checked tag (the first checked one), or -1 when none is checked. */
    public int getCurrentPosition() {
        // Before attach, the first configured position is the answer; for example, {2,0} gives 2.
        // After attach, it is the index of the first checked tag, which equals the item position
        // because there is one tag per item.
        if (layout == null) {
            return checkedPositions.isEmpty() ? -1 : checkedPositions.get(0);
        }
        for (int i = 0; i < layout.getChildCount(); i++) {
            if (((TagView) layout.getChildAt(i)).isChecked()) {
                return i;
            }
        }
        return -1;
    }

    void attach(TagFlexboxLayout layout) {
        this.layout = layout;
    }

    /** Shows these items instead (the first-checked positions stay). */
    public void setNewData(List<T> newData) {
        // Any check the user made is lost: the refresh rebuilds every tag and checks only the
        // starting positions again.
        data.clear();
        if (newData != null) {
            data.addAll(newData);
        }
        if (layout != null) {
            layout.refresh();
        }
    }
}
