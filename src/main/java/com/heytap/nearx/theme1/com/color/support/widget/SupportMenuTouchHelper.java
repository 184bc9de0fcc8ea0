/*
 * Gives touch exploration one virtual view for each item of a NearSupportMenuView laid out in a
 * grid. Item bounds are computed from the owner's column count, item width, spacing and row tops.
 * Hits, item count, current position, titles and clicks are all read from the owner or passed to
 * it.
 */
package com.heytap.nearx.theme1.com.color.support.widget;

import android.graphics.Paint;
import android.graphics.Rect;
import android.widget.Button;

import com.heytap.nearx.theme1.com.color.support.internal.widget.NearViewExplorerByTouchHelper;

class SupportMenuTouchHelper implements NearViewExplorerByTouchHelper.ExplorerCallback {
    private int focusedItem;

    final NearSupportMenuView owner;

    SupportMenuTouchHelper(NearSupportMenuView menuView) {
        owner = menuView;
        focusedItem = -1;
    }

    @Override
    public int getVirtualViewAt(float x, float y) {
        focusedItem = owner.findItemIndex((int) x, (int) y);
        return focusedItem;
    }

    @Override
    public int getDisabledIndex() {
        return -1;
    }

    @Override
    public int getItemCount() {
        return owner.itemCount;
    }

    @Override
    public int getCurrentPosition() {
        return owner.currentPosition;
    }

    @Override
    public void getItemBounds(int index, Rect computedRect) {
        Rect bounds = new Rect();
        Paint.FontMetricsInt fontMetrics = owner.textPaint.getFontMetricsInt();
        // columnCount must be above zero, or this remainder throws. In left-to-right layout the
        // left edge is half a gap, then one item plus one gap per column: spacing 20, width 100
        // and column 2 give 10 + 240 = 250, with right 350.
        final int col = index % owner.columnCount;
        int left = owner.itemSpacing / 2 + (owner.itemSpacing + owner.itemWidth) * col;
        if (owner.isRtl()) {
            // Right-to-left layout mirrors that position against the view width: with a view width
            // of 1000, 250..350 becomes 650..750.
            left = owner.getWidth() - (owner.itemWidth + owner.itemSpacing / 2 + (owner.itemSpacing + owner.itemWidth) * col);
        }
        int right = left + owner.itemWidth;
        int top;
        top = owner.firstRowTop + owner.iconHeight * (index / owner.columnCount);

        // The first row starts at firstRowTop, and every later index takes otherRowTop.
        if (index < owner.columnCount) {
            top = owner.firstRowTop;
        } else {
            top = owner.otherRowTop;
        }
        // Item height is the icon, the padding under it and one full text line from font top to
        // font bottom.
        bounds.set(left, top, right, top + owner.iconHeight + owner.textPadding + fontMetrics.bottom - fontMetrics.top);

        computedRect.set(left, top, right, bounds.bottom);
    }

    @Override
    public CharSequence getItemDescription(int index) {
        String menuItemTitle = owner.menuItems.get(index).getTitle();
        CharSequence menuItemDescription = menuItemTitle;
        if (menuItemDescription == null) {
            menuItemDescription =  SupportMenuTouchHelper.class.getSimpleName();
        }
        return menuItemDescription;
    }

    @Override
    public void performAction(int clickItemVid, int eventType, boolean isVirtualView) {
        // A click goes to the item's own listener with its index. The virtual-view event is sent
        // even when the item has no listener.
        if (owner.menuItems.get(clickItemVid).getItemClickListener() != null) {
            owner.menuItems.get(clickItemVid).getItemClickListener().onItemClick(clickItemVid);
        }
        owner.touchHelper.sendEventForVirtualView(clickItemVid, 1);
    }

    @Override
    public CharSequence getClassName() {
        return Button.class.getName();
    }
}
