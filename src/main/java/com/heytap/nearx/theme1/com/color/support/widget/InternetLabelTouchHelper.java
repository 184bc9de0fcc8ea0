/*
 * Exposes each label of a NearInternetLabel as a virtual view for touch exploration. It answers
 * the explorer's questions about hit testing, item count, bounds, descriptions and clicks from the
 * owner's labels list. Every index passed in is a position in that list.
 */
package com.heytap.nearx.theme1.com.color.support.widget;

import android.graphics.Rect;
import android.widget.Button;

import com.heytap.nearx.theme1.com.color.support.internal.widget.NearViewExplorerByTouchHelper;

class InternetLabelTouchHelper implements NearViewExplorerByTouchHelper.ExplorerCallback {

    final NearInternetLabel owner;

    private int focusedItem = -1;

    InternetLabelTouchHelper(NearInternetLabel internetLabel) {
        owner = internetLabel;
    }

    @Override
    public int getVirtualViewAt(float x, float y) {
        // The owner's hit test decides which label lies under the point; the result is also kept
        // in focusedItem.
        focusedItem = owner.findLabelIndex((int) x, (int) y);
        return focusedItem;
    }

    @Override
    public int getDisabledIndex() {
        // No disabled item and no current position are reported; both answers are always -1.
        return -1;
    }

    @Override
    public int getItemCount() {
        return owner.labels.size();
    }

    @Override
    public int getCurrentPosition() {
        return -1;
    }

    @Override
    public void getItemBounds(int index, Rect computedRect) {
        Rect bounds = new Rect();
        if (index >= 0 && owner.labels != null && index < owner.labels.size()) {
            int left = owner.labels.get(index).getLeft();
            int top = owner.labels.get(index).getTop();
            int right = owner.labels.get(index).getRight();
            int bottom = owner.labels.get(index).getBottom();
            // A label whose left and top are both below 0 sets no bounds, so computedRect keeps
            // its earlier value.
            if (left >= 0 || top >= 0) {
                bounds.set(left, top, right, bottom);
                computedRect.set(left, top, right, bottom);
            }
        }
    }

    @Override
    public CharSequence getItemDescription(int index) {
        // A label with null text is described by this class's simple name, so the virtual view
        // always has a description.
        String labelMenuItemTitle = owner.labels.get(index).getText();
        CharSequence labelMenuItemDescription = labelMenuItemTitle;
        if (labelMenuItemDescription == null) {
            labelMenuItemDescription =  InternetLabelTouchHelper.class.getSimpleName();
        }
        return labelMenuItemDescription;
    }

    @Override
    public void performAction(int clickItemVid, int eventType, boolean isVirtualView) {
        // The owner's listener receives the label's item rather than its index. The event for the
        // virtual view is sent whether or not a listener is set.
        if (owner.labelClickListener != null) {
            owner.labelClickListener.onLabelClick(owner.labels.get(clickItemVid).getItem());
        }
        owner.touchHelper.sendEventForVirtualView(clickItemVid, 1);
    }

    @Override
    public CharSequence getClassName() {
        return Button.class.getName();
    }
}
