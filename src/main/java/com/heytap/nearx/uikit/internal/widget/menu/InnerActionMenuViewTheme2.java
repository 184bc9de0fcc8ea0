/*
 * Styles action-menu items for one theme while they are measured: text-only items get an
 * upper-cased title carrying the given spans and no minimum width, while icon items, optionally
 * tinted, get a 42dp by 42dp minimum box. The single-item and list helpers tint icons in place and
 * wrap titles in a colour span, and popups open at the top end of their anchor. Icons are always
 * hidden and item spacing is always zero, whatever the caller passes.
 */
package com.heytap.nearx.uikit.internal.widget.menu;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuItemImpl;

import com.heytap.nearx.uikit.R;
import com.heytap.nearx.uikit.utils.NearDrawableUtil;
import com.heytap.nearx.uikit.widget.NearPopupListWindow;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public final class InnerActionMenuViewTheme2 implements InnerActionMenuViewDelegate {
   @Override
   public void doWhenMeasure(Resources resources, View view, MenuBuilder menu, int index, StyleSpan styleSpan, ForegroundColorSpan colorSpan, boolean tint) {
      // Text-only items get an upper-cased title; icon items get a fixed 42dp size
      if (menu.getActionItems().size() > index && ((MenuItemImpl)menu.getActionItems().get(index)).getIcon() == null) {
         // Unit 1 is TypedValue.COMPLEX_UNIT_DIP; 0dp converts to 0px, which clears any minimum
         // width so the text alone decides the width.
         view.setMinimumWidth((int)TypedValue.applyDimension(1, 0.0F, view.getResources().getDisplayMetrics()));
         if (menu.getActionItems().size() > index && menu.getActionItems().get(index) != null && ((MenuItemImpl)menu.getActionItems().get(index)).getTitle() != null) {
            SpannableString title;
            // Only for an English default locale does the title also get the style span; every
            // other language gets only the optional colour span.
            if (Locale.getDefault().getLanguage().equals("en")) {
               title = new SpannableString(((MenuItemImpl)menu.getActionItems().get(index)).getTitle().toString().toUpperCase());
               // Flag 17 is Spanned.SPAN_INCLUSIVE_EXCLUSIVE; the span covers the whole title, and
               // setting the new SpannableString back on the item replaces the old title.
               title.setSpan(styleSpan, 0, ((MenuItemImpl)menu.getActionItems().get(index)).getTitle().toString().length(), 17);
               if (tint) {
                  title.setSpan(colorSpan, 0, ((MenuItemImpl)menu.getActionItems().get(index)).getTitle().toString().length(), 17);
               }

               ((MenuItemImpl)menu.getActionItems().get(index)).setTitle(title);
            } else {
               title = new SpannableString(((MenuItemImpl)menu.getActionItems().get(index)).getTitle().toString().toUpperCase());
               if (tint) {
                  title.setSpan(colorSpan, 0, ((MenuItemImpl)menu.getActionItems().get(index)).getTitle().toString().length(), 17);
               }

               ((MenuItemImpl)menu.getActionItems().get(index)).setTitle(title);
            }
         }
      } else {
         // Tinting needs an icon here; the size check keeps get() in range when the index is past
         // the action items.
         if (menu.getActionItems().size() > index && tint) {
            Drawable icon = ((MenuItemImpl)menu.getActionItems().get(index)).getIcon();
            NearDrawableUtil.tintDrawable(icon, resources.getColor(R.color.nx_toolbar_popup_window_color_theme2));
            ((MenuItemImpl)menu.getActionItems().get(index)).setIcon(icon);
         }

         // 42dp at density 3.0 gives 126px, applied to both width and height.
         view.setMinimumWidth((int)TypedValue.applyDimension(1, 42.0F, view.getResources().getDisplayMetrics()));
         view.setMinimumHeight((int)TypedValue.applyDimension(1, 42.0F, view.getResources().getDisplayMetrics()));
      }

   }

   @Override
   public int getAddedViewWith(int width, DisplayMetrics metrics) {
      // The incoming width is ignored; every added view is reported as 42dp, matching the minimum
      // size set in doWhenMeasure, for example 84px at density 2.0.
      return (int)TypedValue.applyDimension(1, 42.0F, metrics);
   }

   @Override
   public boolean isShowIcon(boolean showIcon) {
      // Ignores the request, so this theme never shows icons.
      return false;
   }

   @Override
   public void handleChildPadding(View view, int left, int top, int right, int bottom) {
   }

   @Override
   public void handleMenuItemIconColor(MenuItem item, int color) {
      if (item != null) {
         Drawable icon = item.getIcon();
         if (icon != null) {
            // The drawable is tinted in place and set back on the item so the menu picks up the
            // change; an item without an icon is left untouched.
            NearDrawableUtil.tintDrawable(icon, color);
            item.setIcon(icon);
         }
      }

   }

   @Override
   public void handleMenuItemTextColor(MenuItem item, ForegroundColorSpan span) {
      if (item != null && span != null) {
         CharSequence title = item.getTitle();
         if (title != null) {
            SpannableStringBuilder builder = new SpannableStringBuilder(title);
            // The builder keeps the title's existing spans, so the colour span is added on top of
            // any style span already there.
            builder.setSpan(span, 0, title.length(), 17);
            item.setTitle(builder);
         }
      }

   }

   @Override
   public void handleMenuItemsIconColor(List<MenuItem> items, int color) {
      if (items != null && items.size() != 0) {
         Iterator iterator = items.iterator();

         // The inner do-while skips items with no icon, and the method returns once the iterator
         // is exhausted; a null or empty list returns at once.
         while(true) {
            MenuItem item;
            Drawable icon;
            do {
               if (!iterator.hasNext()) {
                  return;
               }

               item = (MenuItem)iterator.next();
               icon = item.getIcon();
            } while(icon == null);

            NearDrawableUtil.tintDrawable(icon, color);
            item.setIcon(icon);
         }
      }
   }

   @Override
   public void handleMenuItemsTextColor(List<MenuItem> items, ForegroundColorSpan span) {
      if (items != null && items.size() != 0 && span != null) {
         Iterator iterator = items.iterator();

         // Same loop shape as the icon variant: items with a null title are skipped, and each
         // other title is rebuilt with the colour span over its full length.
         while(true) {
            MenuItem item;
            CharSequence title;
            do {
               if (!iterator.hasNext()) {
                  return;
               }

               item = (MenuItem)iterator.next();
               title = item.getTitle();
            } while(title == null);

            SpannableStringBuilder builder = new SpannableStringBuilder(title);
            builder.setSpan(span, 0, title.length(), 17);
            item.setTitle(builder);
         }
      }
   }

   @Override
   public int getItemSpacing(int spacing) {
      // Spacing between items is always zero for this theme, regardless of the requested value.
      return 0;
   }

   @Override
   public void showPopup(NearPopupListWindow window, View anchor) {
      // Opens the popup at the top end of the anchor instead of using the default placement.
      window.showTopEnd(anchor);
   }
}
