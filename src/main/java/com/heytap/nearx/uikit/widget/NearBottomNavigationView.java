/*
 * A bottom navigation bar that holds a menu, a presenter and one of three menu-view kinds, chosen
 * by the nxNavigationType attribute, and passes styling, selection and tip-badge calls on to that
 * menu view. The constructor reads the styled attributes, links menu, presenter and menu view,
 * applies colours, sizes and backgrounds, and inflates the menu if one is given. It then installs
 * a menu callback that sends taps to the reselect or select listener, builds the fade animators
 * and adds the menu view last. mMenu, mPresenter and mMenuView are shared by every public method.
 * Selection state is saved and restored through the presenter states kept in SavedState's Bundle.
 */
package com.heytap.nearx.uikit.widget;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.appcompat.view.SupportMenuInflater;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuView;
import androidx.customview.view.AbsSavedState;

import com.heytap.nearx.uikit.R;
import com.heytap.nearx.uikit.internal.widget.Delegates;
import com.heytap.nearx.uikit.internal.widget.navigation.BottomNavigationMenu;
import com.heytap.nearx.uikit.internal.widget.navigation.BottomNavigationMenuView;
import com.heytap.nearx.uikit.internal.widget.navigation.EnlargeNavigationMenuView;
import com.heytap.nearx.uikit.internal.widget.navigation.NavigationPresenter;
import com.heytap.nearx.uikit.internal.widget.navigation.TabNavigationMenuView;
import com.heytap.nearx.uikit.internal.widget.navigation.ToolNavigationMenuView;
import com.heytap.nearx.uikit.internal.widget.progress.NearBottomNavigationViewDelegate;

public class NearBottomNavigationView extends FrameLayout {
   private static final int[] CHECKED_STATE_SET = new int[]{android.R.attr.state_checked};
   private static final int[] DISABLED_STATE_SET = new int[]{-android.R.attr.state_enabled};
   /**
    * Gives callers the two constant values that setAnimationType accepts.
    */
   public static final NearBottomNavigationView.Companion Companion = new NearBottomNavigationView.Companion();
   /**
    * setAnimationType compares against these two values; any other value starts no animation.
    */
   private static final int ENTER_ANIMATION_TYPE = 1;
   private static final int EXIT_ANIMATION_TYPE = 2;
   /**
    * MenuBuilder saves and restores presenter state by presenter id and skips ids that are not
    * positive, so this value must stay above zero for selection to survive a save and restore.
    */
   private static final int MENU_PRESENTER_ID = 3;
   /**
    * Used when nxNavigationType is absent, so the default is the tab navigation view.
    */
   private static final int MENU_VIEW_NAVIGATION_TYPE_DEFAULT = 1;
   /**
    * Opaque end of both fades; START_ALPHA is never assigned and keeps Java's default 0, so the
    * enter animation goes 0 to 1 and the exit animation goes 1 to 0.
    */
   private final float END_ALPHA = 1.0F;
   private float START_ALPHA;
   private Bitmap mBitmap;
   /**
    * Told when the enter or exit fade ends; may be null, and then nothing is told.
    */
   private NearBottomNavigationView.OnNavigationEnterHideListener mEndListener;
   private Animator mEnterAnimation;
   private Animator mExitAnimation;
   private MenuInflater mMenuInflater;
   /**
    * Fixed at construction; its concrete type decides which of the type-specific calls, such as
    * setEnlargeIndex, have an effect.
    */
   private final BottomNavigationMenuView mMenuView;
   /**
    * initMenu can replace this after construction.
    */
   private MenuBuilder mMenu;
   private NearBottomNavigationView.OnNavigationItemReselectedListener mReselectedListener;
   private final NavigationPresenter mPresenter;
   private int mScale;
   private NearBottomNavigationView.OnNavigationItemSelectedListener mSelectedListener;
   /**
    * Supplies defaults when attributes are absent: image-text padding, icon and text colours, and
    * the divider colour.
    */
   private final NearBottomNavigationViewDelegate nearNavigationViewProxy;

   public NearBottomNavigationView(Context context) {
      this(context, null, R.attr.NearBottomNavigationViewStyle);
   }

   public NearBottomNavigationView(Context context, AttributeSet attrs) {
      this(context, attrs, R.attr.NearBottomNavigationViewStyle);
   }

   public NearBottomNavigationView(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      this.mPresenter = new NavigationPresenter();
      // The delegate has to exist before the next attribute reads, because it provides the default
      // icon-text spacing.
      this.nearNavigationViewProxy = (NearBottomNavigationViewDelegate)Delegates.createNearBottomNavigationViewDelegateDelegate();
      this.setWillNotDraw(false);
      TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.NearBottomNavigationView, defStyleAttr, 0);
      int navigationType = array.getInt(R.styleable.NearBottomNavigationView_nxNavigationType, MENU_VIEW_NAVIGATION_TYPE_DEFAULT);
      // getDimension returns a float, and the cast drops the fraction, so a value of 6.75 becomes
      // 6.
      int iconTextSpace = (int)array.getDimension(R.styleable.NearBottomNavigationView_nxNavigationIconTextSpace, this.nearNavigationViewProxy.getImageTextPadding(context));
      this.mMenu = new BottomNavigationMenu(context);
      // 0: tool navigation, 1: tab navigation, anything else: enlarge navigation
      this.mMenuView = navigationType != 0
              ? navigationType != 1 ? new EnlargeNavigationMenuView(context, null)
              : new TabNavigationMenuView(context, null) : new ToolNavigationMenuView(context, null);
      // The spacing is read for every type but only the tab view receives it.
      if (this.mMenuView instanceof TabNavigationMenuView) {
         ((TabNavigationMenuView)this.mMenuView).setNavigationIconTextSpace(iconTextSpace);
      }

      // The same params object is used again in the final addView call, so the menu view stays
      // centred.
      FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
      params.gravity = Gravity.CENTER;
      this.mMenuView.setLayoutParams(params);
      // The wiring order matters: the presenter learns its view, the view learns its presenter,
      // the menu registers the presenter, and only then does initForMenu bind the presenter to
      // this menu.
      this.mPresenter.setBottomNavigationMenuView(this.mMenuView);
      this.mPresenter.setId(MENU_PRESENTER_ID);
      this.mMenuView.setPresenter(this.mPresenter);
      this.mMenu.addMenuPresenter(this.mPresenter);
      this.mPresenter.initForMenu(this.getContext(), this.mMenu);
      // Turning off clipping lets child content draw outside this view's bounds and padding.
      this.setClipChildren(false);
      this.setClipToPadding(false);
      // An explicit nxIconColor wins; otherwise the delegate sets the default tint on the menu
      // view.
      if (array.hasValue(R.styleable.NearBottomNavigationView_nxIconColor)) {
         this.mMenuView.setIconTintList(array.getColorStateList(R.styleable.NearBottomNavigationView_nxIconColor));
      } else {
         this.nearNavigationViewProxy.initIconColor(this.mMenuView);
      }

      if (array.hasValue(R.styleable.NearBottomNavigationView_nxTextColor)) {
         this.mMenuView.setItemTextColor(array.getColorStateList(R.styleable.NearBottomNavigationView_nxTextColor));
      } else {
         this.nearNavigationViewProxy.initTextColor(this.mMenuView);
      }

      // Type 0, the tool view, uses its own item height; the tab and enlarge types share the other
      // dimension.
      int itemHeight = navigationType == 0
              ? this.getResources().getDimensionPixelSize(R.dimen.NXcolor_tool_navigation_item_height)
              : this.getResources().getDimensionPixelSize(R.dimen.NXcolor_navigation_item_height);
      int defaultTextSize = this.getResources().getDimensionPixelSize(R.dimen.NXcolor_navigation_tip_text_size);
      int textSize = array.getDimensionPixelSize(R.styleable.NearBottomNavigationView_nxTextSize, defaultTextSize);
      Resources resources = this.getResources();
      float fontScale = resources.getConfiguration().fontScale;
      // With no nxBackground, tool items get a drawable background and the other types get
      // transparent items.
      int itemBackground = array.getResourceId(R.styleable.NearBottomNavigationView_nxBackground,
              navigationType == 0 ? R.drawable.nx_color_bottom_tool_navigation_item_bg : android.R.color.transparent);
      // The tip defaults are type -1 and number 0, and they are applied only when a menu is
      // inflated below.
      int tipsType = array.getInteger(R.styleable.NearBottomNavigationView_nxTipsType, -1);
      int tipsNumber = array.getInteger(R.styleable.NearBottomNavigationView_nxTipsNumber, 0);
      this.mMenuView.setItemTextSize(textSize);
      this.mMenuView.setItemHeight(itemHeight);
      this.mMenuView.setItemBackgroundRes(itemBackground);
      // Items must exist before setTipsView runs, so tips are set only after inflateMenu; without
      // nxMenu the tip attributes are ignored.
      if (array.hasValue(R.styleable.NearBottomNavigationView_nxMenu)) {
         this.inflateMenu(array.getResourceId(R.styleable.NearBottomNavigationView_nxMenu, 0));
         this.mMenuView.setTipsView(tipsNumber, tipsType);
      }

      // Every attribute read happens before recycle; the array must not be touched after this.
      array.recycle();
      // The background may already come from the standard background attribute handled by the
      // superclass constructor; it is kept, and a default is used only when it is null.
      Drawable background = this.getBackground();
      if (navigationType == 0) {
         if (background == null) {
            this.setBackgroundResource(R.drawable.nx_color_tool_navigation_view_bg);
         } else {
            this.setBackground(background);
         }
      } else {
         // Only non-tool types get the divider. It is added before the menu view, and FrameLayout
         // draws later children on top, so the menu view draws over it; with no gravity set it
         // sits at the top edge.
         this.addCompatibilityTopDivider(context);
         if (background == null) {
            this.setBackgroundResource(android.R.color.white);
         } else {
            this.setBackground(background);
         }
      }

      // Tap routing: if a reselect listener exists and the item is already selected, that listener
      // is called and true is returned, so the select path is skipped. Otherwise the highlight
      // moves first and the select listener runs after, so a veto (listener returns false) makes
      // the callback return true but does not undo updateSelectPosition. Example: item A is
      // selected, a reselect listener is set, and A is tapped again, so only
      // onNavigationItemReselected runs.
      this.mMenu.setCallback(new MenuBuilder.Callback() {
         public boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
            if (mReselectedListener != null && item.getItemId() == NearBottomNavigationView.this.getSelectedItemId()) {
               mReselectedListener.onNavigationItemReselected(item);
               return true;
            }

            mMenuView.updateSelectPosition(item);
            if (mSelectedListener != null && !mSelectedListener.onNavigationItemSelected(item)) {
               return true;
            }

            return false;
         }

         public void onMenuModeChange(MenuBuilder menu) {
         }
      });
      // The animators target this view's alpha, so they are built once here and reused on each
      // setAnimationType call.
      this.initAnimation();
      this.addView(this.mMenuView, params);
   }

   /**
    * Builds a full-width strip whose height comes from the shadow-height dimension and whose
    * colour comes from the delegate.
    */
   private void addCompatibilityTopDivider(Context context) {
      ImageView imageView = new ImageView(context);
      this.nearNavigationViewProxy.setDividerColor(imageView);
      imageView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, this.getResources().getDimensionPixelSize(R.dimen.NXcolor_navigation_shadow_height)));
      this.addView(imageView);
   }

   @DrawableRes
   public final int getItemBackgroundResource() {
      return this.mMenuView.getItemBackgroundRes();
   }

   public final ColorStateList getItemIconTintList() {
      return this.mMenuView.getIconTintList();
   }

   public final ColorStateList getItemTextColor() {
      return this.mMenuView.getItemTextColor();
   }

   /**
    * The cap comes from the menu class, not from this view.
    */
   public final int getMaxItemCount() {
      return BottomNavigationMenu.Companion.getMAX_ITEM_COUNT();
   }

   public final Menu getMenu() {
      return this.mMenu;
   }

   /**
    * Returns the item view that the menu view holds for the given menu item.
    */
   public final MenuView.ItemView getMenuView(MenuItem item) {
      return this.mMenuView.getMenuItemView(item);
   }

   @IdRes
   public final int getSelectedItemId() {
      // The selected id is read from the menu view, which updateSelectPosition keeps current.
      return this.mMenuView.getSelectedItemId();
   }

   // Created lazily on first use.
   private MenuInflater getMenuInflater() {
      if (this.mMenuInflater == null) {
         this.mMenuInflater = new SupportMenuInflater(this.getContext());
      }

      return this.mMenuInflater;
   }

   /**
    * Both animators fade this view's alpha linearly over the menu view's active animation
    * duration, and each end callback tells mEndListener. Animator also calls onAnimationEnd after
    * a cancel, so a cancelled fade still reports its end.
    */
   private final void initAnimation() {
      this.mEnterAnimation = ObjectAnimator.ofFloat(this, View.ALPHA, new float[]{this.START_ALPHA, this.END_ALPHA});
      this.mEnterAnimation.setInterpolator(new LinearInterpolator());
      this.mEnterAnimation.setDuration(BottomNavigationMenuView.Companion.getACTIVE_ANIMATION_DURATION_MS());
      this.mEnterAnimation.addListener(new Animator.AnimatorListener() {
         public void onAnimationCancel(Animator animation) {
         }

         public void onAnimationEnd(Animator animation) {
            if (NearBottomNavigationView.this.mEndListener != null) {
               NearBottomNavigationView.this.mEndListener.onAnimationEnterEnd();
            }

         }

         public void onAnimationRepeat(Animator animation) {
         }

         public void onAnimationStart(Animator animation) {
         }
      });
      this.mExitAnimation = ObjectAnimator.ofFloat(this, View.ALPHA, new float[]{this.END_ALPHA, this.START_ALPHA});
      this.mExitAnimation.setInterpolator(new LinearInterpolator());
      this.mExitAnimation.setDuration(BottomNavigationMenuView.Companion.getACTIVE_ANIMATION_DURATION_MS());
      this.mExitAnimation.addListener(new Animator.AnimatorListener() {
         public void onAnimationCancel(Animator animation) {
         }

         public void onAnimationEnd(Animator animation) {
            if (NearBottomNavigationView.this.mEndListener != null) {
               NearBottomNavigationView.this.mEndListener.onAnimationExitEnd();
            }

         }

         public void onAnimationRepeat(Animator animation) {
         }

         public void onAnimationStart(Animator animation) {
         }
      });
   }

   /**
    * Presenter updates are suspended so that adding each item does not rebuild the menu view; the
    * view is rebuilt once after inflation. An existing menu is cleared first, so calling this
    * again replaces the items instead of adding to them, and the menu view plays its enter
    * animation.
    */
   public final void inflateMenu(int resource) {
      this.mPresenter.setUpdateSuspended(true);
      if (this.mMenu.size() > 0) {
         this.mMenu.clear();
         this.mMenuView.startEnterAnimation();
      }

      this.getMenuInflater().inflate(resource, this.mMenu);
      this.mPresenter.setUpdateSuspended(false);
      this.mPresenter.updateMenuView(true);
   }

   /**
    * Swaps in an external MenuBuilder and binds the presenter to it before registering, then
    * forces a full rebuild. The callback from the constructor was set on the earlier menu object,
    * not on this one.
    */
   public final void initMenu(Context context, MenuBuilder menuBuilder) {
      this.mMenu = menuBuilder;
      this.mPresenter.initForMenu(context, menuBuilder);
      this.mMenuView.setPresenter(this.mPresenter);
      this.mMenu.addMenuPresenter(this.mPresenter);
      this.mPresenter.updateMenuView(true);
   }

   /**
    * A state of another type goes straight to the superclass; otherwise the superclass gets the
    * wrapped state and the menu hands the Bundle back to its presenters.
    */
   protected void onRestoreInstanceState(Parcelable state) {
      if (!(state instanceof NearBottomNavigationView.SavedState)) {
         super.onRestoreInstanceState(state);
      } else {
         NearBottomNavigationView.SavedState savedState = (NearBottomNavigationView.SavedState)state;
         super.onRestoreInstanceState(savedState.getSuperState());
         this.mMenu.restorePresenterStates(savedState.getMenuPresenterState());
      }
   }

   /**
    * Wraps the superclass state and a fresh Bundle that the menu's registered presenters fill; a
    * null superclass state gives a null result.
    */
   protected Parcelable onSaveInstanceState() {
      NearBottomNavigationView.SavedState savedState = null;
      Parcelable parcelable = super.onSaveInstanceState();
      if (parcelable != null) {
         savedState = new NearBottomNavigationView.SavedState(parcelable);
         savedState.setMenuPresenterState(new Bundle());
         this.mMenu.savePresenterStates(savedState.getMenuPresenterState());
      }

      return savedState;
   }

   /**
    * Each call restarts the matching animator from its start value, so calling ENTER while already
    * visible still jumps alpha to 0 first.
    */
   public final void setAnimationType(int animationType) {
      if (animationType == NearBottomNavigationView.Companion.getENTER_ANIMATION_TYPE()) {
         this.mEnterAnimation.start();
      } else if (animationType == NearBottomNavigationView.Companion.getEXIT_ANIMATION_TYPE()) {
         this.mExitAnimation.start();
      }

   }

   /**
    * Ignored unless the menu view is the enlarge type; the index is then passed through both the
    * enlarge-specific setter and the base setter.
    */
   public final void setEnlargeIndex(int index) {
      BottomNavigationMenuView menuView = this.mMenuView;
      if (menuView instanceof EnlargeNavigationMenuView) {
         ((EnlargeNavigationMenuView)this.mMenuView).setEnlargeIndex(index);
         this.mMenuView.setEnlargeItemIndex(index);
      }

   }

   public final void setItemBackgroundResource(@DrawableRes int background) {
      this.mMenuView.setItemBackgroundRes(background);
   }

   public final void setItemIconTintList(ColorStateList tint) {
      this.mMenuView.setIconTintList(tint);
   }

   public final void setItemTextColor(ColorStateList textColor) {
      this.mMenuView.setItemTextColor(textColor);
   }

   public final void setNeedTextAnim(boolean need) {
      this.mMenuView.setNeedTextAnim(need);
   }

   public final void setOnAnimatorListener(NearBottomNavigationView.OnNavigationEnterHideListener listener) {
      this.mEndListener = listener;
   }

   public final void setOnNavigationItemReselectedListener(NearBottomNavigationView.OnNavigationItemReselectedListener listener) {
      this.mReselectedListener = listener;
   }

   public final void setOnNavigationItemSelectedListener(NearBottomNavigationView.OnNavigationItemSelectedListener listener) {
      this.mSelectedListener = listener;
   }

   /**
    * An unknown id does nothing. performItemAction sends the item through the menu callback, and
    * the item is checked only when that call returns false; if the select listener vetoes it, the
    * callback returns true and the item stays unchecked.
    */
   public final void setSelectedItemId(@IdRes int itemId) {
      MenuItem item = this.mMenu.findItem(itemId);
      if (item != null && !this.mMenu.performItemAction(item, this.mPresenter, 0)) {
         item.setChecked(true);
      }

   }

   /**
    * All setTipsView overloads forward their arguments unchanged to the menu view, which decides
    * how index, type, anchor, padding and margins are used.
    */
   public final void setTipsView(int index, int color, int tipsType) {
      this.mMenuView.setTipsView(index, color, tipsType);
   }

   /**
    * Sets the background for one item by index, unlike the overload above that applies to all
    * items.
    */
   public final void setItemBackgroundResource(@DrawableRes int background, int index) {
      this.mMenuView.setItemBackgroundRes(background, index);
   }

   public final void setTipsView(int index, String showText, int tipsType) {
      this.mMenuView.setTipsView(index, showText, tipsType);
   }

   public final void setTipsView(int index, int tipsType, int anchorViewId, int tipsPaddingLeft, int tipsPaddingTop, int tipsPaddingRight, int tipsPaddingBottom) {
      this.mMenuView.setTipsView(index, tipsType, anchorViewId, tipsPaddingLeft, tipsPaddingTop, tipsPaddingRight, tipsPaddingBottom);
   }

   public final void setTipsView(int index, String showText, int tipsType, int anchorViewId, int maxWidth, int tipsMarginRight, int tipsMarginBottom) {
      this.mMenuView.setTipsView(index, showText, tipsType, anchorViewId, maxWidth, tipsMarginRight, tipsMarginBottom);
   }

   public final void setTipsView(int index, String showText, int tipsType, int anchorViewId, int tipsPaddingLeft, int tipsPaddingTop, int tipsPaddingRight, int tipsMarginLeft, int tipsMarginTop) {
      this.mMenuView.setTipsView(index, showText, tipsType, anchorViewId, tipsPaddingLeft, tipsPaddingTop, tipsPaddingRight, tipsMarginLeft, tipsMarginTop);
   }

   public final void setTipsView(int index, int tipsType, int anchorViewId, int tipsPaddingLeft, int tipsPaddingTop, int tipsPaddingRight, int tipsPaddingBottom, int tipsMarginLeft, int tipsMarginTop) {
      this.mMenuView.setTipsView(index, tipsType, anchorViewId, tipsPaddingLeft, tipsPaddingTop, tipsPaddingRight, tipsPaddingBottom, tipsMarginLeft, tipsMarginTop);
   }

   public static final class Companion {
      public final int getENTER_ANIMATION_TYPE() {
         return NearBottomNavigationView.ENTER_ANIMATION_TYPE;
      }

      public final int getEXIT_ANIMATION_TYPE() {
         return NearBottomNavigationView.EXIT_ANIMATION_TYPE;
      }

      private Companion() {
      }
   }

   /**
    * Called from the end callbacks of the enter and exit animators in initAnimation.
    */
   public interface OnNavigationEnterHideListener {
      void onAnimationEnterEnd();

      void onAnimationExitEnd();
   }

   /**
    * Called in place of the select path when the tapped item already has the selected id.
    */
   public interface OnNavigationItemReselectedListener {
      void onNavigationItemReselected(MenuItem item);
   }

   /**
    * Returning false vetoes the selection, so setSelectedItemId leaves the item unchecked.
    */
   public interface OnNavigationItemSelectedListener {
      boolean onNavigationItemSelected(MenuItem item);
   }

   /**
    * Carries the menu presenters' Bundle alongside the superclass state through a Parcel.
    */
   public static final class SavedState extends AbsSavedState {
      private Bundle menuPresenterState;
      public static final NearBottomNavigationView.SavedState.Companion Companion = new NearBottomNavigationView.SavedState.Companion();
      /**
       * Being a ClassLoaderCreator lets the framework use the loader-taking constructor when it
       * has a loader.
       */
      public static final Parcelable.Creator<NearBottomNavigationView.SavedState> CREATOR = new Parcelable.ClassLoaderCreator<NearBottomNavigationView.SavedState>() {
         public NearBottomNavigationView.SavedState createFromParcel(Parcel in) {
            return new NearBottomNavigationView.SavedState(in);
         }

         public NearBottomNavigationView.SavedState createFromParcel(Parcel in, ClassLoader loader) {
            return new NearBottomNavigationView.SavedState(in, loader);
         }

         public NearBottomNavigationView.SavedState[] newArray(int size) {
            return new NearBottomNavigationView.SavedState[size];
         }
      };

      public final Bundle getMenuPresenterState() {
         return this.menuPresenterState;
      }

      public final void setMenuPresenterState(Bundle menuPresenterState) {
         this.menuPresenterState = menuPresenterState;
      }

      /**
       * The loader argument is not used; the Bundle is read with this class's own class loader.
       */
      private final void readFromParcel(Parcel source, ClassLoader loader) {
         this.menuPresenterState = source.readBundle(NearBottomNavigationView.SavedState.class.getClassLoader());
      }

      /**
       * The superclass state is written first and the Bundle second, the same order in which the
       * Parcel constructors read them back.
       */
      public void writeToParcel(Parcel out, int flags) {
         super.writeToParcel(out, flags);
         out.writeBundle(this.menuPresenterState);
      }

      public SavedState(Parcelable superState) {
         super(superState);
      }

      public SavedState(Parcel source) {
         super(source);
         this.readFromParcel(source, null);
      }

      public SavedState(Parcel source, ClassLoader loader) {
         super(source, loader);
         this.readFromParcel(source, loader);
      }

      public static final class Companion {
         private Companion() {
         }
      }
   }
}
