/*
 * Adjusts action-menu item views for one theme during measurement: buttons get right padding,
 * other views a minimum width, icon items fill the bar height with no padding, and text-only items
 * get a ripple background on API 21 and later. The remaining hooks pass their inputs through
 * unchanged, leave colours alone and show popups with default placement.
 */
package com.heytap.nearx.uikit.internal.widget.menu;

import android.content.res.Resources;
import android.os.Build;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.DisplayMetrics;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.view.menu.ActionMenuItemView;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.appcompat.widget.AppCompatButton;

import com.heytap.nearx.uikit.R;
import com.heytap.nearx.uikit.widget.NearPopupListWindow;

import java.util.List;

public final class InnerActionMenuViewTheme4 implements InnerActionMenuViewDelegate {
   private static final String NEAR_CHECKBOX_CLASS = "com.heytap.nearx.uikit.widget.NearCheckBox";

   @Override
   public void doWhenMeasure(Resources resources, View view, MenuBuilder menu, int index, StyleSpan styleSpan, ForegroundColorSpan colorSpan, boolean tint) {
      // AppCompatButton views only get right padding from the dimension resource; their minimum
      // width is left as is.
      if (!(view instanceof AppCompatButton)) {
         view.setMinimumWidth(resources.getDimensionPixelSize(R.dimen.nx_actionbar_menu_item_width));
         if (view instanceof ActionMenuItemView) {
            boolean noIcon;
            // menu.getItem indexes the menu's full item list, not only the action items, so index
            // must be valid for the whole menu.
            if (((MenuItemImpl)menu.getItem(index)).getIcon() == null) {
               noIcon = true;
            } else {
               noIcon = false;
            }

            if (!noIcon) {
               // -1 is LayoutParams.MATCH_PARENT, so an icon item stretches to the bar height.
               view.getLayoutParams().height = -1;
               view.setPadding(0, 0, 0, 0);
            } else if (Build.VERSION.SDK_INT >= 21) {
               view.setBackgroundResource(R.drawable.nx_text_ripple_bg);
            }
         }
      } else {
         view.setPadding(0, 0, resources.getDimensionPixelSize(R.dimen.nx_color_actionbar_menu_item_padding), 0);
      }

   }

   /**
    * Returns the caller's choice unchanged; getAddedViewWith and getItemSpacing below likewise
    * return their values as given.
    */
   @Override
   public boolean isShowIcon(boolean showIcon) {
      return showIcon;
   }

   @Override
   public void handleChildPadding(View view, int left, int top, int right, int bottom) {
      if (view != null) {
         view.setPadding(left, top, right, bottom);
      }

   }

   @Override
   public int getAddedViewWith(int width, DisplayMetrics metrics) {
      return width;
   }

   @Override
   public int getItemSpacing(int spacing) {
      return spacing;
   }

   /**
    * The colour hooks are no-ops, so item icons and titles keep their own colours in this theme.
    */
   @Override
   public void handleMenuItemIconColor(MenuItem item, int color) {
   }

   @Override
   public void handleMenuItemTextColor(MenuItem item, ForegroundColorSpan span) {
   }

   @Override
   public void handleMenuItemsIconColor(List<MenuItem> items, int color) {
   }

   @Override
   public void handleMenuItemsTextColor(List<MenuItem> items, ForegroundColorSpan span) {
   }

   @Override
   public void showPopup(NearPopupListWindow window, View anchor) {
      window.show(anchor);
   }
}
