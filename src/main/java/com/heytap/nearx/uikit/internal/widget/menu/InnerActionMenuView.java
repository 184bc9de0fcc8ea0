/*
 * Replaces the support library's overflow button behaviour with a NearPopupListWindow that lists
 * the menu's non-action items. It also lays out the visible children itself when there are five or
 * fewer of them. Theme-specific adjustments go through a delegate obtained from Delegates, which
 * the constructor, addView and onMeasure all call. onMeasure recomputes mIsSameSide, which the
 * following onLayout reads. The overflow popup can only be filled once mMenu has been captured
 * through getMenu or initialize. The colour setters only store values, and the delegate applies
 * them on the next measure pass.
 */
package com.heytap.nearx.uikit.internal.widget.menu;

import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Build;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.ViewUtils;
import androidx.core.view.ViewCompat;

import com.heytap.nearx.uikit.R;
import com.heytap.nearx.uikit.internal.widget.Delegates;
import com.heytap.nearx.uikit.internal.widget.popupwindow.PopupListItem;
import com.heytap.nearx.uikit.internal.widget.popupwindow.PopupListRedDotItem;
import com.heytap.nearx.uikit.widget.NearPopupListWindow;
import com.heytap.nearx.uikit.widget.NearToolbar;

import java.util.ArrayList;
import java.util.List;

public class InnerActionMenuView extends ActionMenuView {

  private static final String TAG = "ColorActionMenuView";
  private static final int MAX_MENU_ITEM_COUNT = 5;
  /**
   * The overflow button is recognised by comparing a child's runtime class name with this string,
   * both in addView and in onMeasure.
   */
  private static final String OVER_FLOW_MENU_CLASS =
      "androidx.appcompat.widget.ActionMenuPresenter$OverflowMenuButton";
  /**
   * Created in the constructor so that a touch outside dismisses it. Its item list is replaced on
   * every overflow click.
   */
  public NearPopupListWindow mOverflowPopup;
  private MenuBuilder mMenu = null;
  private MenuItemImpl mMenuItem;
  /**
   * Raw list that is cleared and rebuilt on each overflow click, then handed to mOverflowPopup as
   * its item list.
   */
  private ArrayList mOverflowItems;
  private int mMenuItemPadding;
  private int mItemSpacing;
  private List<Class<?>> mPresenterClasses = new ArrayList();
  /**
   * True when every item is packed from one edge. It is reset to true on each onMeasure that has a
   * menu, and only a center-title NearToolbar parent can make it false.
   */
  private boolean mIsSameSide = true;
  private int mMenuViewPadding = 0;
  private boolean mShouldShowIcon = true;
  /**
   * Style 1 is Typeface.BOLD. The span is passed to the delegate for every child on each measure
   * pass.
   */
  private StyleSpan bold = new StyleSpan(1);
  /**
   * Resolved once, from resources, when the view is constructed.
   */
  private ForegroundColorSpan color_2 = new ForegroundColorSpan(
      getResources().getColor(R.color.nx_toolbar_popup_window_color));
  private boolean mMenuIconIsTint = true;
  private ColorStateList mOverflowMenuItemTextColor;
  /**
   * Truncated to int and written as the overflow button's start-side margin during onMeasure.
   */
  private float mMoreButtonMerginStart;
  /**
   * Red dots are matched to non-action items by index. An item whose index is at or beyond the
   * list size gets no dot.
   */
  private List<PopupListRedDotItem> mDots;
  private NearPopupListWindow.OnPopListShowListener popListShowListener;
  private ForegroundColorSpan mItemsTextColor;
  private List<MenuItem> mTextMenuItems;
  private ForegroundColorSpan textItemColor;
  private MenuItem textItem;
  private List<MenuItem> mIconMenuItems;
  private MenuItem iconItem;
  private int mItemIconColor;
  private int iconItemColor;
  /**
   * Initialised during field initialisation, before any constructor body runs, so the constructor
   * can already ask it for isShowIcon and getItemSpacing.
   */
  private InnerActionMenuViewDelegate actionMenuViewV6Proxy = (InnerActionMenuViewDelegate) Delegates
      .createInnerActionMenuViewDelegateDelegate();

  public InnerActionMenuView(Context context) {
    this(context, null);
  }

  /**
   * Spacing is first read from resources, then passed through the delegate, which may return a
   * different value.
   */
  public InnerActionMenuView(Context context, AttributeSet attrs) {
    super(context, attrs);
    mMenuViewPadding = getResources()
        .getDimensionPixelSize(R.dimen.NXcolor_actionbar_menuview_padding);
    mItemSpacing = getResources()
        .getDimensionPixelSize(R.dimen.NXcolor_actionbar_menuitemview_item_spacing);
    mOverflowPopup = new NearPopupListWindow(context);
    mOverflowPopup.setDismissTouchOutside(true);
    mOverflowItems = new ArrayList();
    mShouldShowIcon = actionMenuViewV6Proxy.isShowIcon(mShouldShowIcon);
    mItemSpacing = actionMenuViewV6Proxy.getItemSpacing(mItemSpacing);
    mMenuItemPadding = context.getResources()
        .getDimensionPixelSize(R.dimen.nx_color_actionbar_menu_item_padding);
  }

  /**
   * Measures a child while counting its horizontal margins and widthUsed as already taken. It
   * returns the margins plus the measured width; for example, margins of 4 + 4 and a measured
   * width of 48 return 56.
   */
  private int measureChildCollapseMargins(View child, int parentWidthMeasureSpec, int widthUsed,
      int parentHeightMeasureSpec, int heightUsed) {
    MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
    int oldWidth = lp.leftMargin + lp.rightMargin;
    int newWidth = oldWidth;
    int childWidthSpec = getChildMeasureSpec(parentWidthMeasureSpec,
        getPaddingLeft() + getPaddingRight() + oldWidth + widthUsed, lp.width);
    int childHeightSpec = getChildMeasureSpec(parentHeightMeasureSpec,
        getPaddingTop() + getPaddingBottom() + lp.topMargin + lp.bottomMargin + heightUsed,
        lp.height);
    child.measure(childWidthSpec, childHeightSpec);
    newWidth += child.getMeasuredWidth();
    return newWidth;
  }

  /**
   * Every added child loses long-press handling, and non-ViewGroup children get the item
   * background on API 21+. Only the overflow button is rewired to open the custom popup and
   * resized through the delegate.
   */
  public void addView(final View child, int index, ViewGroup.LayoutParams params) {
    if (Build.VERSION.SDK_INT >= 21 && !(child instanceof ViewGroup)) {
      child.setBackgroundResource(R.drawable.nx_item_bg);
    }

    if (child.getClass().getName().equals(OVER_FLOW_MENU_CLASS)) {
      // Drops any touch listener already on the button, so only the click listener set below
      // reacts to it.
      child.setOnTouchListener(null);
      child.setOnClickListener(new OnClickListener() {
        @Override
        public void onClick(View view)
        {
          // Rebuilt from scratch so the popup matches the non-action items as they are at click
          // time. An icon is shown only when mShouldShowIcon is set and the item has one.
          mOverflowItems.clear();
          if (mMenu != null) {
            for (int i = 0; i < mMenu.getNonActionItems().size(); ++i) {
              mMenuItem = (MenuItemImpl) mMenu.getNonActionItems().get(i);
              if (mShouldShowIcon && mMenuItem.getIcon() != null) {
                if (mDots != null && i < mDots.size()) {
                  mOverflowItems.add(i, new PopupListItem(mMenuItem.getIcon(),
                      mMenuItem.getTitle().toString(),
                      mMenuItem.isEnabled(),
                      mDots.get(i)));
                } else {
                  mOverflowItems.add(i, new PopupListItem(mMenuItem.getIcon(),
                      mMenuItem.getTitle().toString(),
                      mMenuItem.isEnabled()));
                }
              } else if (mDots != null && i < mDots.size()) {
                mOverflowItems.add(i, new PopupListItem(null,
                    mMenuItem.getTitle().toString(),
                    mMenuItem.isEnabled(),
                    mDots.get(i)));
              } else {
                mOverflowItems
                    .add(i, new PopupListItem(null, mMenuItem.getTitle().toString(),
                        mMenuItem.isEnabled()));
              }
            }
            // A null or empty dot list leaves the popup mode as it was, so mode 2 stays in place
            // for later clicks once it has been set.
            if (mDots != null && mDots.size() != 0) {
              mOverflowPopup.setMode(2);
            }
            mOverflowPopup.setItemList(mOverflowItems);
            mOverflowPopup.setItemTextColor(mOverflowMenuItemTextColor);
            mOverflowPopup.setOnItemClickListener(new AdapterView.OnItemClickListener() {
              public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position is resolved against the current non-action items. An out-of-range
                // position performs nothing, but the popup is still dismissed.
                ArrayList<MenuItemImpl> menuItem = mMenu.getNonActionItems();
                if (menuItem != null && position >= 0 && position < menuItem.size()) {
                  mMenu.performItemAction(menuItem.get(position), 0);
                }
                mOverflowPopup.dismiss();
              }
            });
          }
          // Runs even when mMenu is null, in which case the popup shows an empty list or the list
          // from the previous click.
          actionMenuViewV6Proxy.showPopup(mOverflowPopup, child);
        }
      });

      // The same delegate conversion is applied to both width and height.
      params.width = actionMenuViewV6Proxy
          .getAddedViewWith(params.width, child.getResources().getDisplayMetrics());
      params.height = actionMenuViewV6Proxy
          .getAddedViewWith(params.height, child.getResources().getDisplayMetrics());
      child.setPadding(0, 0, 0, 0);
    }
    child.setOnLongClickListener(new OnLongClickListener() {
      public boolean onLongClick(View v) {
        return true;
      }
    });

    super.addView(child, index, params);
  }

  /**
   * Caches the menu so that the overflow click and onMeasure can read it.
   */
  public Menu getMenu() {
    this.mMenu = ((MenuBuilder) super.getMenu());
    return this.mMenu;
  }

  public void initialize(MenuBuilder menu) {
    this.mMenu = menu;
    super.initialize(menu);
  }

  /**
   * Visibility 8 is View.GONE, and gone children are neither counted nor positioned. Every child
   * is centred vertically on half the view height.
   */
  protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    int count = 0;
    int childCount = this.getChildCount();
    boolean isLayoutRtl = ViewUtils.isLayoutRtl(this);

    for (int i = 0; i < childCount; ++i) {
      View v = getChildAt(i);
      if (v.getVisibility() != 8) {
        ++count;
      }
    }

    // With more than MAX_MENU_ITEM_COUNT visible children, the superclass layout is used
    // unchanged.
    if (count > MAX_MENU_ITEM_COUNT) {
      super.onLayout(changed, left, top, right, bottom);
    } else {
      int startRight = 0;
      int startLeft = 0;
      int y = (bottom - top) / 2;
      if (this.mIsSameSide) {
        View v;
        int l;
        int t;
        int r;
        int b;
        if (isLayoutRtl) {
          startRight = this.getWidth() - this.getPaddingRight();

          // RTL packing runs from the right padding edge toward the left, in child order.
          for (int i = 0; i < childCount; ++i) {
            v = this.getChildAt(i);
            LayoutParams lp = (LayoutParams) v.getLayoutParams();
            if (v.getVisibility() != 8) {
              r = startRight - lp.rightMargin;
              l = v.getMeasuredWidth();
              b = v.getMeasuredHeight();
              t = y - b / 2;
              v.layout(r - l, t, r, t + b);
              startRight = r - (l + lp.leftMargin + this.mItemSpacing);
            }
          }
        } else {
          startLeft = this.getPaddingLeft();

          // Packs from the left padding, advancing by width, margins and spacing. For example,
          // with padding 0, widths of 48, no margins and spacing 8, the left edges are 0, 56 and
          // 112.
          for (int i = 0; i < childCount; ++i) {
            v = this.getChildAt(i);
            LayoutParams lp = (LayoutParams) v.getLayoutParams();
            if (v.getVisibility() != 8) {
              l = startLeft + lp.leftMargin;
              r = v.getMeasuredWidth();
              t = v.getMeasuredHeight();
              b = y - t / 2;
              v.layout(l, b, l + r, b + t);
              startLeft = l + (r + lp.rightMargin + this.mItemSpacing);
            }
          }
        }
      } else if (isLayoutRtl) {
        startRight = this.getPaddingLeft();

        // The split layout walks the children backwards from the left edge. When more than one
        // child is visible, child 0 is placed alone against the right edge.
        for (int i = childCount - 1; i >= 0; --i) {
          View v = this.getChildAt(i);
          LayoutParams lp = (LayoutParams) v.getLayoutParams();
          if (v.getVisibility() != 8) {
            startRight += lp.leftMargin;
            startLeft = v.getMeasuredWidth();
            int height = v.getMeasuredHeight();
            int r = y - height / 2;
            if (i == 0 && count > 1) {
              v.layout(this.getWidth() - this.getPaddingRight() - lp.rightMargin - startLeft, r,
                  this.getWidth() - this.getPaddingRight() - lp.rightMargin, r + height);
            } else {
              v.layout(startRight, r, startRight + startLeft, r + height);
              startRight += startLeft + lp.rightMargin + this.mItemSpacing;
            }
          }
        }
      } else {
        startRight = this.getWidth() - this.getPaddingRight();

        // Walks the children backwards from the right edge. When more than one child is visible,
        // child 0 is pinned to the left padding edge instead.
        for (int i = childCount - 1; i >= 0; --i) {
          View v = this.getChildAt(i);
          LayoutParams lp = (LayoutParams) v.getLayoutParams();
          if (v.getVisibility() != 8) {
            startRight -= lp.rightMargin;
            startLeft = v.getMeasuredWidth();
            int height = v.getMeasuredHeight();
            int b = y - height / 2;
            if (i == 0 && count > 1) {
              v.layout(this.getPaddingLeft() + lp.leftMargin, b,
                  this.getPaddingLeft() + startLeft, b + height);
            } else {
              v.layout(startRight - startLeft, b, startRight, b + height);
              startRight -= startLeft + lp.leftMargin + this.mItemSpacing;
            }
          }
        }
      }
    }

  }

  /**
   * Height is always the spec size. Width is the packed content width when items share one side,
   * and the full spec width when they are split.
   */
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    int moreButtonWidth = 0;
    if (this.mMenu == null) {
      super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    } else {
      this.mIsSameSide = true;
      View parent;
      // mIsSameSide is taken from the toolbar only when it uses the center-title style; any other
      // parent keeps it true.
      if (getParent() instanceof NearToolbar) {
        parent = (NearToolbar) getParent();
        if (((NearToolbar) parent).getIsTitleCenterStyle()) {
          this.mIsSameSide = ((NearToolbar) parent).getIsSameSide();
        }
      }

      // Horizontal padding is cleared on every pass. In the split case it is then reapplied on the
      // start side only: left in LTR, right in RTL.
      this.setPadding(0, this.getPaddingTop(), 0, this.getPaddingBottom());
      boolean isLayoutRtl = ViewCompat.getLayoutDirection(this) == 1;
      if (!this.mIsSameSide) {
        if (isLayoutRtl) {
          this.setPadding(this.getPaddingLeft(), this.getPaddingTop(), this.mMenuViewPadding,
              this.getPaddingBottom());
        } else {
          this.setPadding(this.mMenuViewPadding, this.getPaddingTop(), this.getPaddingRight(),
              this.getPaddingBottom());
        }
      }

      int childWidth = MeasureSpec.getSize(widthMeasureSpec);
      int childHeightSize = MeasureSpec.getSize(heightMeasureSpec);

      // Each child is adjusted by the delegate before it is measured. The running total of widths
      // is passed back in as widthUsed for the next child.
      for (int i = 0; i < this.getChildCount(); ++i) {
        View child = this.getChildAt(i);
        this.actionMenuViewV6Proxy
            .doWhenMeasure(this.getResources(), child, this.mMenu, i, this.bold, this.color_2,
                this.mMenuIconIsTint);
        moreButtonWidth += this
            .measureChildCollapseMargins(child, widthMeasureSpec, moreButtonWidth,
                heightMeasureSpec, 0);
      }
      // Colour requests stored by the setters are handed to the delegate on every measure, not
      // only when they change.
      this.actionMenuViewV6Proxy
          .handleMenuItemTextColor(this.textItem, this.textItemColor);
      this.actionMenuViewV6Proxy
          .handleMenuItemsTextColor(this.mTextMenuItems, this.mItemsTextColor);
      this.actionMenuViewV6Proxy
          .handleMenuItemIconColor(this.iconItem, this.iconItemColor);
      this.actionMenuViewV6Proxy
          .handleMenuItemsIconColor(this.mIconMenuItems, this.mItemIconColor);

      if (this.mIsSameSide) {
        childWidth = this.getChildCount();
        if (childWidth > 0) {
          int visibleCount = 0;
          int itemWidth = 0;

          for (int i = 0; i < childWidth; ++i) {
            View child = this.getChildAt(i);
            if (child.getVisibility() != 8) {
              if (child.getClass().getName().equals(OVER_FLOW_MENU_CLASS)) {
                LayoutParams lp = (LayoutParams) child.getLayoutParams();
                if (ViewUtils.isLayoutRtl(this)) {
                  lp.rightMargin = (int) this.mMoreButtonMerginStart;
                } else {
                  lp.leftMargin = (int) this.mMoreButtonMerginStart;
                }
                child.setLayoutParams(lp);
                itemWidth += (int) this.mMoreButtonMerginStart;
              }
              ++visibleCount;
            }
          }
          // Sum of the child widths, plus the overflow margin, plus one spacing between each pair
          // of visible items. For example, 150 px of children, a margin of 12 and three visible
          // items give 150 + 12 + 2 × 8 = 178.
          childWidth = moreButtonWidth + itemWidth + (visibleCount - 1) * this.mItemSpacing;
        } else {
          childWidth = 0;
        }

        if (isLayoutRtl) {
          this.setPadding(this.getPaddingLeft(), this.getPaddingTop(), 0, this.getPaddingBottom());
        }
      } else {
        // In the split case the overflow margin is still updated, but it does not change the
        // reported width.
        for (int i = 0; i < this.getChildCount(); ++i) {
          View child = this.getChildAt(i);
          if (child.getClass().getName().equals(OVER_FLOW_MENU_CLASS)) {
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            if (ViewUtils.isLayoutRtl(this)) {
              lp.rightMargin = (int) this.mMoreButtonMerginStart;
            } else {
              lp.leftMargin = (int) this.mMoreButtonMerginStart;
            }
            child.setLayoutParams(lp);
          }
        }
        childWidth = MeasureSpec.getSize(widthMeasureSpec);
      }

      this.setMeasuredDimension(childWidth, childHeightSize);
    }
  }

  public void setItemSpacing(int itemSpacing) {
    this.mItemSpacing = itemSpacing;
  }

  public void setMenuIconIsTint(boolean isTint) {
    this.mMenuIconIsTint = isTint;
  }

  /**
   * Stored only, and passed to the delegate on the next onMeasure. The same applies to the other
   * colour setters below.
   */
  public void setMenuItemIconColor(MenuItem item, int menuItemIconColor) {
    this.iconItem = item;
    this.iconItemColor = menuItemIconColor;
  }

  /**
   * The colour is wrapped in a new ForegroundColorSpan each time this is called.
   */
  public void setMenuItemTextColor(MenuItem item, int menuItemTextColor) {
    this.textItem = item;
    this.textItemColor = new ForegroundColorSpan(menuItemTextColor);
  }

  public void setMenuItemsIconColor(List<MenuItem> item, int menuItemIconColor) {
    this.mIconMenuItems = item;
    this.mItemIconColor = menuItemIconColor;
  }

  public void setMenuItemsTextColor(List<MenuItem> item, int menuItemsTextColor) {
    this.mTextMenuItems = item;
    this.mItemsTextColor = new ForegroundColorSpan(menuItemsTextColor);
  }

  public void setMoreButtonMerginStart(float moreButtonMerginStart) {
    this.mMoreButtonMerginStart = moreButtonMerginStart;
  }

  /**
   * Read on the next overflow click. Dots pair with non-action items by position.
   */
  public void setMoreMenuRedDots(List<PopupListRedDotItem> dots) {
    this.mDots = dots;
  }

  /**
   * Forwarded straight to the popup instead of being stored.
   */
  public void setOnPopListShowListener(NearPopupListWindow.OnPopListShowListener listener) {
    if (this.mOverflowPopup != null) {
      this.mOverflowPopup.setOnPopupListShowListener(listener);
    }
  }

  /**
   * Applied to the popup on the next overflow click.
   */
  public void setOverflowMenuItemTextColor(ColorStateList colorList) {
    this.mOverflowMenuItemTextColor = colorList;
  }
}
