/*
 * Theme delegate in which most hooks pass their input through unchanged or do nothing. Item
 * spacing, the icon flag and added-view sizes are returned as given, the popup is shown anchored
 * to the clicked view, and the four colour hooks are empty. Only the measure hook changes views,
 * adjusting padding, minimum width, height and background per child type.
 */
package com.heytap.nearx.uikit.internal.widget.menu;

import android.content.res.Resources;
import android.os.Build;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.DisplayMetrics;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.view.menu.ActionMenuItemView;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.appcompat.widget.AppCompatButton;

import com.heytap.nearx.uikit.R;
import com.heytap.nearx.uikit.widget.NearPopupListWindow;

import java.util.List;

public final class InnerActionMenuViewTheme1 implements InnerActionMenuViewDelegate {

  private static final String NEAR_CHECKBOX_CLASS = "com.heytap.nearx.uikit.widget.NearCheckBox";

  /**
   * bold, color_2 and mMenuIconIsTint are not used here. AppCompatButton children get right
   * padding only.
   */
  @Override
  public void doWhenMeasure(Resources r, View child, final MenuBuilder mMenu,
      int i, StyleSpan bold, ForegroundColorSpan color_2, boolean mMenuIconIsTint) {

    if ((child instanceof AppCompatButton)) {
      child.setPadding(0, 0, r.getDimensionPixelSize(R.dimen.nx_color_actionbar_menu_item_padding),
          0);
    } else {
      child.setMinimumWidth(r.getDimensionPixelSize(R.dimen.nx_actionbar_menu_item_width));
      if ((child instanceof ActionMenuItemView)) {
        // The menu item is looked up by the child's index, so child positions are taken to match
        // the menu's item order.
        MenuItemImpl item = (MenuItemImpl) mMenu.getItem(i);
        // An item without an icon fills the bar's height with no padding, while an item with an
        // icon gets the ripple background on API 21+.
        if (item.getIcon() == null) {
          child.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
          child.setPadding(0, 0, 0, 0);
        } else {
          if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            child.setBackgroundResource(R.drawable.nx_text_ripple_bg);
          }
        }
      }
    }
  }

  /**
   * Returning the value unchanged leaves the overflow button's layout size exactly as it was
   * given.
   */
  @Override
  public int getAddedViewWith(int originWidth, DisplayMetrics displayMet) {
    return originWidth;
  }

  @Override
  public void handleChildPadding(View mOverflowButtonView, int left, int top, int right, int bottom) {
    if (mOverflowButtonView != null) {
      mOverflowButtonView.setPadding(left, top, right, bottom);
    }
  }

  @Override
  public void showPopup(final NearPopupListWindow mOverflowPopup, View child) {
    mOverflowPopup.show(child);

  }

  /**
   * Empty, so under this theme the colours set through InnerActionMenuView's setters have no
   * visible effect.
   */
  @Override
  public void handleMenuItemTextColor(MenuItem textItem, ForegroundColorSpan textItemColor) {

  }

  @Override
  public void handleMenuItemsTextColor(List<MenuItem> mTextMenuItems,
      ForegroundColorSpan mItemsTextColor) {

  }

  @Override
  public void handleMenuItemIconColor(MenuItem iconItem, int iconItemColor) {

  }

  @Override
  public void handleMenuItemsIconColor(List<MenuItem> mIconMenuItems, int mItemIconColor) {

  }

  @Override
  public boolean isShowIcon(boolean mShouldShowIcon) {
    return mShouldShowIcon;
  }

  @Override
  public int getItemSpacing(int mItemSpacing) {
    return mItemSpacing;
  }
}
