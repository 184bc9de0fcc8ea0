/*
 * Connects a MenuBuilder to a BottomNavigationMenuView: it forwards menu rebuilds and updates to
 * the view, saves and restores the selected item id across instance state, and turns down action
 * views and submenus. The view must be supplied through setBottomNavigationMenuView before
 * initForMenu, because each call into the view is skipped while it is null. While
 * setUpdateSuspended(true) is in effect, updateMenuView does nothing, so a caller must trigger an
 * update itself after resuming.
 */
package com.heytap.nearx.uikit.internal.widget.navigation;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.ViewGroup;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.appcompat.view.menu.MenuPresenter;
import androidx.appcompat.view.menu.MenuView;
import androidx.appcompat.view.menu.SubMenuBuilder;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class NavigationPresenter implements MenuPresenter {
   /**
    * Returned from getId; set only by setId and 0 until then.
    */
   private int mId;
   private MenuBuilder mMenu;
   /**
    * Null until setBottomNavigationMenuView; each method that uses it checks for null and then
    * does nothing, saves 0 or returns null.
    */
   private BottomNavigationMenuView mMenuView;
   /**
    * When true, updateMenuView returns at once; clearing it does not replay the skipped update.
    */
   private boolean mUpdateSuspended;

   @Override
   public boolean collapseItemActionView(MenuBuilder menu, MenuItemImpl item) {
      Intrinsics.checkParameterIsNotNull(menu, "menu");
      Intrinsics.checkParameterIsNotNull(item, "item");
      // Always false, like expandItemActionView: this presenter handles no collapsible action
      // views.
      return false;
   }

   @Override
   public boolean expandItemActionView(MenuBuilder menu, MenuItemImpl item) {
      Intrinsics.checkParameterIsNotNull(menu, "menu");
      Intrinsics.checkParameterIsNotNull(item, "item");
      return false;
   }

   @Override
   public boolean flagActionItems() {
      // Returns false, so this presenter marks no items as action items.
      return false;
   }

   @Override
   public int getId() {
      return this.mId;
   }

   @Override
   public MenuView getMenuView(ViewGroup root) {
      Intrinsics.checkParameterIsNotNull(root, "root");
      // root is only null-checked and otherwise ignored; the result is null if no view has been
      // set.
      return this.mMenuView;
   }

   @Override
   public void initForMenu(Context context, MenuBuilder menu) {
      Intrinsics.checkParameterIsNotNull(context, "context");
      Intrinsics.checkParameterIsNotNull(menu, "menu");
      this.mMenu = menu;
      // The view is initialized only if it was set first; otherwise the menu is stored but the
      // view is not initialized here.
      BottomNavigationMenuView menuView = this.mMenuView;
      if (menuView != null) {
         menuView.initialize(this.mMenu);
      }
   }

   @Override
   public void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing) {
      Intrinsics.checkParameterIsNotNull(menu, "menu");
   }

   @Override
   public void onRestoreInstanceState(Parcelable state) {
      Intrinsics.checkParameterIsNotNull(state, "state");
      // Other Parcelable types are ignored, as is a restore with no view set.
      if (state instanceof NavigationPresenter.SavedState) {
         BottomNavigationMenuView menuView = this.mMenuView;
         if (menuView != null) {
            menuView.tryRestoreSelectedItemId(((NavigationPresenter.SavedState)state).getMSelectedItemId());
         }
      }

   }

   @Override
   public Parcelable onSaveInstanceState() {
      NavigationPresenter.SavedState state = new NavigationPresenter.SavedState();
      BottomNavigationMenuView menuView = this.mMenuView;
      // With no view set, 0 is saved, and on restore that 0 is passed to tryRestoreSelectedItemId
      // like any other id.
      state.setMSelectedItemId(menuView != null ? menuView.getSelectedItemId() : 0);
      return state;
   }

   @Override
   public boolean onSubMenuSelected(SubMenuBuilder subMenu) {
      Intrinsics.checkParameterIsNotNull(subMenu, "subMenu");
      return false;
   }

   public final void setBottomNavigationMenuView(BottomNavigationMenuView menuView) {
      Intrinsics.checkParameterIsNotNull(menuView, "menuView");
      this.mMenuView = menuView;
   }

   @Override
   public void setCallback(MenuPresenter.Callback cb) {
      // The callback is null-checked and then discarded, so menu events are not reported back
      // through it.
      Intrinsics.checkParameterIsNotNull(cb, "cb");
   }

   public final void setId(int id) {
      this.mId = id;
   }

   public final void setUpdateSuspended(boolean updateSuspended) {
      this.mUpdateSuspended = updateSuspended;
   }

   @Override
   public void updateMenuView(boolean cleared) {
      if (this.mUpdateSuspended) {
         return;
      }

      // cleared asks for a full rebuild via buildMenuView; otherwise updateMenuView refreshes the
      // existing item views.
      if (cleared) {
         BottomNavigationMenuView menuView = this.mMenuView;
         if (menuView != null) {
            menuView.buildMenuView();
         }
      } else {
         BottomNavigationMenuView menuView = this.mMenuView;
         if (menuView != null) {
            menuView.updateMenuView();
         }
      }

   }

   /**
    * Holds only the selected item id, written as one int and read back in the same order by the
    * Parcel constructor.
    */
   public static final class SavedState implements Parcelable {
      public static final NavigationPresenter.SavedState.Companion Companion = new NavigationPresenter.SavedState.Companion((DefaultConstructorMarker)null);
      public static final Parcelable.Creator<NavigationPresenter.SavedState> CREATOR = new Parcelable.Creator<NavigationPresenter.SavedState>() {
         @Override
         public NavigationPresenter.SavedState createFromParcel(Parcel in) {
            Intrinsics.checkParameterIsNotNull(in, "in");
            return new NavigationPresenter.SavedState(in);
         }

         @Override
         public NavigationPresenter.SavedState[] newArray(int size) {
            return new NavigationPresenter.SavedState[size];
         }
      };
      private int mSelectedItemId;

      public SavedState() {
      }

      public SavedState(Parcel in) {
         Intrinsics.checkParameterIsNotNull(in, "in");
         this.mSelectedItemId = in.readInt();
      }

      @Override
      public int describeContents() {
         // 0 because the state holds no file descriptors.
         return 0;
      }

      public final int getMSelectedItemId() {
         return this.mSelectedItemId;
      }

      public final void setMSelectedItemId(int selectedItemId) {
         this.mSelectedItemId = selectedItemId;
      }

      @Override
      public void writeToParcel(Parcel out, int flags) {
         Intrinsics.checkParameterIsNotNull(out, "out");
         out.writeInt(this.mSelectedItemId);
      }

      public static final class Companion {
         private Companion() {
         }

         public Companion(DefaultConstructorMarker marker) {
            this();
         }
      }
   }
}
