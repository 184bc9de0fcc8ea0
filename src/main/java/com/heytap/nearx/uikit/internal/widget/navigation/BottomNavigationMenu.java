/*
 * A menu for bottom navigation that makes each added item exclusively checkable, so checking one
 * item unchecks the others in its group, and that refuses submenus outright. The companion exposes
 * the item limit of 5.
 */
package com.heytap.nearx.uikit.internal.widget.navigation;

import android.content.Context;
import android.view.MenuItem;
import android.view.SubMenu;

import androidx.annotation.RestrictTo;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuItemImpl;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@RestrictTo({RestrictTo.Scope.LIBRARY_GROUP})
public final class BottomNavigationMenu extends MenuBuilder {
   // Read through Companion.getMAX_ITEM_COUNT(); nothing in this class checks the item count when
   // adding.
   private static int MAX_ITEM_COUNT = 5;
   public static final BottomNavigationMenu.Companion Companion = new BottomNavigationMenu.Companion((DefaultConstructorMarker)null);

   public BottomNavigationMenu(Context context) {
      super(context);
      Intrinsics.checkParameterIsNotNull(context, "context");
   }

   @Override
   protected MenuItem addInternal(int group, int id, int categoryOrder, CharSequence title) {
      Intrinsics.checkParameterIsNotNull(title, "title");
      // Dispatch is paused so listeners hear of the new item only once, after its
      // exclusive-checkable flag is set; startDispatchingItemsChanged then sends the held-back
      // change.
      this.stopDispatchingItemsChanged();
      MenuItem item = super.addInternal(group, id, categoryOrder, title);
      if (item instanceof MenuItemImpl) {
         ((MenuItemImpl)item).setExclusiveCheckable(true);
      }

      this.startDispatchingItemsChanged();
      Intrinsics.checkExpressionValueIsNotNull(item, "item");
      return item;
   }

   @Override
   public SubMenu addSubMenu(int group, int id, int categoryOrder, CharSequence title) {
      Intrinsics.checkParameterIsNotNull(title, "title");
      // Every call throws, whatever the arguments, after the null check on title.
      throw new UnsupportedOperationException("BottomNavigationView does not support submenus");
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      public final int getMAX_ITEM_COUNT() {
         return BottomNavigationMenu.MAX_ITEM_COUNT;
      }
   }
}
