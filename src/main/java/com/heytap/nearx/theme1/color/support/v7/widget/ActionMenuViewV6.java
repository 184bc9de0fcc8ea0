/*
 * Restyles and lays out the action items of an appcompat menu bar, but only when ColorAttrUtils
 * reports the theme as enabled; otherwise every override defers to ActionMenuView. The constructor
 * reads that flag and the spacing dimensions. getMenu and initialize store the MenuBuilder in
 * mMenu, and onMeasure needs it before running its own path. onMeasure picks the packing direction
 * from the parent Toolbar's centered-title style, sets horizontal padding, restyles item titles
 * and icons when the brand config is unset, and measures every child. onLayout then reads
 * layoutFromStart and itemSpacing to place the visible children side by side, each centered
 * vertically.
 */
package com.heytap.nearx.theme1.color.support.v7.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.ViewUtils;
import androidx.core.view.ViewCompat;

import app.util.ConfigAccess;

import com.heytap.nearx.theme1.com.color.support.util.ColorAttrUtils;
import com.heytap.nearx.theme1.com.color.support.util.TintUtil;
import com.heytap.nearx.theme1.com.color.support.widget.popupwindow.ColorListPopupWindow;
import com.brivozo.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ActionMenuViewV6 extends ActionMenuView {
    /**
     * Set once in the constructor from the theme check. When it is false, the dimensions below
     * stay 0 and popupWindow and items stay null.
     */
    private boolean isMenuLayoutEnabled = false;

    /**
     * Captured by getMenu or initialize. onMeasure matches its action items to children by index
     * and falls back to super while it is null.
     */
    MenuBuilder mMenu = null;
    private List<Class<?>> viewClasses = new ArrayList<>();

    /**
     * Recomputed on every onMeasure pass. It is false under a centered-title Toolbar, which makes
     * onLayout pack children from the end edge and pin the first child to the start edge.
     */
    private boolean layoutFromStart = true;

    /**
     * Added only on the start side (left in LTR, right in RTL), and only when layoutFromStart is
     * false.
     */
    private int menuPadding = 0;

    ArrayList items;
    public ColorListPopupWindow popupWindow;

    /**
     * Gap between adjacent visible children, counted both in the measured width and in layout; it
     * is forced to 0 when the brand config is unset.
     */
    private int itemSpacing;

    boolean useIconStyle = true;

    /**
     * These span instances are shared by every restyled title, so each title built in onMeasure
     * reuses them.
     */
    private StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
    private ForegroundColorSpan colorSpan = new ForegroundColorSpan(getResources().getColor(R.color.toolbar_popupwindowcolor));

    MenuItemImpl menuItem;

    public ActionMenuViewV6(Context context) {
        this(context, null);
    }

    public ActionMenuViewV6(Context context, AttributeSet attrs) {
        super(context, attrs);
        isMenuLayoutEnabled = ColorAttrUtils.isThemeEnabled(context);
        // An early return leaves menuPadding and itemSpacing at 0 and popupWindow null, which is
        // harmless because every override checks isMenuLayoutEnabled first.
        if (!isMenuLayoutEnabled) {
            return;
        }
        menuPadding = getResources().getDimensionPixelSize(R.dimen.color_actionbar_menuview_padding);
        itemSpacing = getResources().getDimensionPixelSize(R.dimen.color_actionbar_menuitemview_item_spacing);
        popupWindow = new ColorListPopupWindow(context);
        popupWindow.setInteractive(true);
        items = new ArrayList();
        // With no brand config, items sit edge to edge (itemSpacing 0) and useIconStyle is
        // cleared.
        if (ConfigAccess.isBrandConfigUnset()) {
            useIconStyle = false;
            itemSpacing=0;
        }
    }

    @Override
    public void addView(View childView, ViewGroup.LayoutParams params) {
        // The overflow button class is nested inside androidx, so it is matched by its binary
        // name; its touch listener is cleared and its click listener replaced before it is
        // attached.
        if (childView.getClass().getName().equals("androidx.appcompat.widget.ActionMenuPresenter$OverflowMenuButton")) {
            childView.setOnTouchListener(null);
            childView.setOnClickListener(new OverflowMenuClickListener(this, childView));
        }
        // Mutates the caller's params in place to a fixed 24dp width, for example 72 px at density
        // 3.0.
        if (ConfigAccess.isBrandConfigUnset()){
            params.width= (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,24,childView.getResources().getDisplayMetrics());
        }
        super.addView(childView, params);
    }

    @Override
    public Menu getMenu() {
        if (!isMenuLayoutEnabled) {
            return super.getMenu();
        }
        // mMenu is refreshed on every call, so it follows whatever menu super currently holds.
        mMenu = (MenuBuilder) super.getMenu();
        return mMenu;
    }

    @Override
    public void initialize(MenuBuilder menu) {
        if (isMenuLayoutEnabled) {
            // The menu is stored only when theming is enabled; super still receives it in every
            // case.
            mMenu = menu;
        }
        super.initialize(menu);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (!isMenuLayoutEnabled) {
            super.onLayout(changed, l, t, r, b);
            return;
        }

        // Visible (non-GONE) children are counted first; with more than five, the stock
        // ActionMenuView layout is used instead.
        int onDsplayChildCount = 0;
        final int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                onDsplayChildCount++;
            }
        }

        if (onDsplayChildCount > 5) {
            super.onLayout(changed, l, t, r, b);
            return;
        }

        final boolean isLayoutRtl = ViewUtils.isLayoutRtl(this);
        // childTop is the vertical midpoint. Each child's top is childTop minus half its height,
        // so a 48 px child in a 56 px bar gets top 4.
        final int childTop = (b - t) / 2;

        if (layoutFromStart) {
            // From start.
            if (isLayoutRtl) {
                // RTL.
                int startRight = getWidth() - getPaddingRight();
                for (int i = 0; i < childCount; i++) {
                    final View child = getChildAt(i);
                    final ActionMenuView.LayoutParams lp = (ActionMenuView.LayoutParams) child.getLayoutParams();
                    if (child.getVisibility() == GONE) {
                        continue;
                    }
                    int rc = startRight - lp.rightMargin;
                    int cw = child.getMeasuredWidth();
                    int ch = child.getMeasuredHeight();
                    int cl = rc - cw;
                    final int chidTop = childTop - ch / 2;
                    child.layout(cl, chidTop, rc, chidTop + ch);
                    startRight = rc - (cw + lp.leftMargin + itemSpacing);
                }
            } else {
                // LTR.
                int startLeft = getPaddingLeft();
                for (int i = 0; i < childCount; i++) {
                    final View child = getChildAt(i);
                    final ActionMenuView.LayoutParams lp = (ActionMenuView.LayoutParams) child.getLayoutParams();
                    if (child.getVisibility() == GONE) {
                        continue;
                    }
                    int lc = startLeft + lp.leftMargin;
                    int cw = child.getMeasuredWidth();
                    int ch = child.getMeasuredHeight();
                    int rc = lc + cw;
                    final int chidTop = childTop - ch / 2;
                    child.layout(lc, chidTop, rc, chidTop + ch);
                    startLeft = rc + (lp.rightMargin + itemSpacing);
                }
            }
        } else {
            // From end; the first child is pinned to the opposite edge.
            if (isLayoutRtl) {
                int startLeft = getPaddingLeft();
                for (int i = childCount - 1; i >= 0; i--) {
                    final View child = getChildAt(i);
                    final ActionMenuView.LayoutParams lp = (ActionMenuView.LayoutParams) child.getLayoutParams();
                    if (child.getVisibility() == GONE) {
                        continue;
                    }
                    int lc = startLeft + lp.leftMargin;
                    int cw = child.getMeasuredWidth();
                    int ch = child.getMeasuredHeight();
                    final int chidTop = childTop - ch / 2;
                    // The first child is pinned to the opposite edge only when another child is
                    // visible; a lone child joins the normal run from the left.
                    if (i == 0 && onDsplayChildCount > 1) {
                        int rc = getWidth() - getPaddingRight() - lp.rightMargin;
                        int left = getWidth() - getPaddingRight() - lp.rightMargin - cw;
                        child.layout(left, chidTop, rc, chidTop + ch);
                    } else {
                        int rc = lc + cw;
                        child.layout(lc, chidTop, rc, chidTop + ch);
                        startLeft = rc + (lp.rightMargin + itemSpacing);
                    }
                }
            } else {
                int startRight = getWidth() - getPaddingRight();
                for (int i = childCount - 1; i >= 0; i--) {
                    final View child = getChildAt(i);
                    final ActionMenuView.LayoutParams lp = (ActionMenuView.LayoutParams) child.getLayoutParams();
                    if (child.getVisibility() == GONE) {
                        continue;
                    }
                    // The run packs from the right edge inward, in reverse child order, just like
                    // the from-start RTL case.
                    int rc = startRight - lp.rightMargin;
                    int cw = child.getMeasuredWidth();
                    int ch = child.getMeasuredHeight();
                    int cl = rc - cw;
                    final int chidTop = childTop - ch / 2;
                    // In LTR the first child is pinned to the left padding while the others pack
                    // against the right edge.
                    if (i == 0 && onDsplayChildCount > 1) {
                        int left = getPaddingLeft() + lp.leftMargin;
                        int right = getPaddingLeft() + cw;
                        child.layout(left, chidTop, right, chidTop + ch);
                    } else {
                        child.layout(cl, chidTop, rc, chidTop + ch);
                        startRight = rc - (cw + lp.leftMargin + itemSpacing);
                    }
                }
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Without a captured menu, item restyling cannot match children, so the stock measurement
        // is used.
        if (!isMenuLayoutEnabled || mMenu == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }

        // The default is reset each pass so that a Toolbar leaving centered-title style returns to
        // start packing.
        layoutFromStart = true;
        if (getParent() instanceof Toolbar && ((Toolbar) getParent()).getIsTitleCenterStyle()) {
            layoutFromStart = false;
        }

        int childCount = 0;
        boolean isRtl = false;

        // Horizontal padding is cleared first so that menuPadding added on an earlier pass does
        // not accumulate; it is then re-added on the start side for end packing.
        setPadding(0, getPaddingTop(), 0, getPaddingBottom());
        isRtl = ViewCompat.getLayoutDirection(this) == ViewCompat.LAYOUT_DIRECTION_RTL;

        if (!layoutFromStart) {
            // Caculate padding.
            if (isRtl) {
                setPadding(getPaddingLeft(), getPaddingTop(), menuPadding, getPaddingBottom());
            } else {
                setPadding(menuPadding, getPaddingTop(), getPaddingRight(), getPaddingBottom());
            }
        }

        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int usedWidth = 0;
        // usedWidth is passed as extra padding, so each child is measured against the width left
        // after the earlier children plus their margins.
        for (int i = 0; i < getChildCount(); i++) {
            final View child = getChildAt(i);
            if (ConfigAccess.isBrandConfigUnset()) {
                // Child i is paired with action item i, and the size checks guard indexes beyond
                // the action items. An item without an icon is treated as text.
                if (mMenu.getActionItems().size() > i && (mMenu.getActionItems().get(i)).getIcon() == null) {
                    // Text-only item: upper-case title with styling spans.
                    child.setMinimumWidth((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,0, child.getResources().getDisplayMetrics()));
                    if (mMenu.getActionItems().size() > i) {
                        // English titles get bold plus the color span, while other languages get
                        // only the color. Both upper-case the title text.
                        if (Locale.getDefault().getLanguage().equals("en")) {
                            // toString drops earlier spans, so repeated measure passes rebuild
                            // from plain text instead of stacking spans.
                            SpannableString ss = new SpannableString(mMenu.getActionItems().get(i).getTitle().toString().toUpperCase());
                            ss.setSpan(boldSpan, 0, mMenu.getActionItems().get(i).getTitle().toString().length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                            ss.setSpan(colorSpan, 0, mMenu.getActionItems().get(i).getTitle().toString().length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

                            mMenu.getActionItems().get(i).setTitle(ss);
                        } else {
                            SpannableString ss = new SpannableString(mMenu.getActionItems().get(i).getTitle().toString().toUpperCase());
                            ss.setSpan(colorSpan, 0, mMenu.getActionItems().get(i).getTitle().toString().length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

                            mMenu.getActionItems().get(i).setTitle(ss);
                        }
                    }
                } else {
                    if (mMenu.getActionItems().size() > i) {
                        // Icons are tinted with the same color resource as the text titles and
                        // then set back on the item.
                        Drawable d = mMenu.getActionItems().get(i).getIcon();
                        TintUtil.tintDrawable(d, getResources().getColor(R.color.toolbar_popupwindowcolor));
                        mMenu.getActionItems().get(i).setIcon(d);
                    }
                    // Icon items get a 48dp minimum width, while text items get 0dp so they size
                    // to their text.
                    child.setMinimumWidth((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,48, child.getResources().getDisplayMetrics()));
                }
            }
            usedWidth += measureChildAndGetWidth(child, widthMeasureSpec, usedWidth, heightMeasureSpec, 0);
        }

        // Under start packing, the width shrinks to the content: summed child widths plus a gap
        // between each pair of visible children. Three visible 48 px children with spacing 8 give
        // 144 + 16 = 160.
        if (layoutFromStart) {
            if ((childCount = getChildCount()) > 0) {
                int onDsplayChildCount = 0;
                for (int i = 0; i < childCount; i++) {
                    final View child = getChildAt(i);
                    if (child.getVisibility() != GONE) {
                        onDsplayChildCount++;
                    }
                }
                int spaceWidth = onDsplayChildCount - 1;
                widthSize = usedWidth + spaceWidth * itemSpacing;
            } else {
                // With no children at all, the view takes zero width.
                widthSize = 0;
            }

            if (isRtl) {
                setPadding(getPaddingLeft(), getPaddingTop(), 0, getPaddingBottom());
            }
        }

        // The height is the spec size unchanged. Under end packing, the width is the full spec
        // size, so the pinned first child can reach the far edge.
        setMeasuredDimension(widthSize, heightSize);
    }

    /**
     * Child specs are derived from the parent specs minus padding, margins and the extra amounts.
     * The returned width includes horizontal margins, so the caller's usedWidth accounts for them.
     */
    private int measureChildAndGetWidth(View child, int widthMeasureSpec, int widthPadding, int heightMeasureSpec, int heightPadding) {
        final ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) child.getLayoutParams();

        int horizontalMargin = lp.leftMargin + lp.rightMargin;

        child.measure(ViewGroup.getChildMeasureSpec(widthMeasureSpec,
                getPaddingLeft() + getPaddingRight()
                        + horizontalMargin + widthPadding,
                lp.width),
                ViewGroup.getChildMeasureSpec(heightMeasureSpec,
                        getPaddingTop() + getPaddingBottom()
                                + lp.topMargin + lp.bottomMargin + heightPadding, lp.height));
        return child.getMeasuredWidth() + horizontalMargin;
    }


}
