/*
 * Stand-in for the NearX UI kit's bottom navigation menu view (a maker UI library that no registry
 * serves): one item per menu item (icon over title) in a row; tapping an item runs the menu's item
 * action, the checked item shows in the checked colours, and an item can carry a tip (a dot or a text).
 */
package com.heytap.nearx.uikit.internal.widget.navigation;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.appcompat.view.menu.MenuView;

public class BottomNavigationMenuView extends LinearLayout implements MenuView {
    public static final Companion Companion = new Companion();
    private static final long ACTIVE_ANIMATION_DURATION_MS = 115L;

    private MenuBuilder menu;
    private NavigationPresenter presenter;
    private ColorStateList iconTint;
    private ColorStateList textColor;
    private int textSize;
    private int itemHeight;
    private int itemBackground;
    private int selectedItemId;
    private int enlargeIndex = -1;
    private boolean needTextAnim;
    protected int iconTextSpace;

    public BottomNavigationMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
    }

    @Override
    public void initialize(MenuBuilder menu) {
        this.menu = menu;
    }

    @Override
    public int getWindowAnimations() {
        return 0;
    }

    public void setPresenter(NavigationPresenter presenter) {
        this.presenter = presenter;
    }

    /** Makes one item view per menu item; the checked item (or the first) is selected. */
    public void buildMenuView() {
        removeAllViews();
        if (menu == null || menu.size() == 0) {
            selectedItemId = 0;
            return;
        }
        boolean found = false;
        for (int i = 0; i < menu.size(); i++) {
            MenuItemImpl item = (MenuItemImpl) menu.getItem(i);
            ItemView view = new ItemView(getContext());
            view.initialize(item, 0);
            if (itemBackground != 0) {
                view.setBackgroundResource(itemBackground);
            }
            view.setOnClickListener(v -> menu.performItemAction(item, presenter, 0));
            addView(view, new LayoutParams(0, itemHeight > 0 ? itemHeight : LayoutParams.WRAP_CONTENT, 1f));
            if (item.isChecked()) {
                selectedItemId = item.getItemId();
                found = true;
            }
        }
        if (!found) {
            menu.getItem(0).setChecked(true);
            selectedItemId = menu.getItem(0).getItemId();
        }
        updateMenuView();
    }

    /** Redraws the items from the menu (titles, icons, checked state). */
    public void updateMenuView() {
        if (menu == null) {
            return;
        }
        if (menu.size() != getChildCount()) {
            buildMenuView();
            return;
        }
        for (int i = 0; i < menu.size(); i++) {
            MenuItemImpl item = (MenuItemImpl) menu.getItem(i);
            if (item.isChecked()) {
                selectedItemId = item.getItemId();
            }
            ((ItemView) getChildAt(i)).initialize(item, 0);
        }
    }

    /** Checks the given item and redraws. */
    public void updateSelectPosition(MenuItem item) {
        item.setChecked(true);
        selectedItemId = item.getItemId();
        updateMenuView();
    }

    public int getSelectedItemId() {
        return selectedItemId;
    }

    public void tryRestoreSelectedItemId(int itemId) {
        if (menu == null) {
            return;
        }
        MenuItem item = menu.findItem(itemId);
        if (item != null) {
            updateSelectPosition(item);
        }
    }

    public MenuView.ItemView getMenuItemView(MenuItem item) {
        for (int i = 0; i < getChildCount(); i++) {
            ItemView view = (ItemView) getChildAt(i);
            if (view.getItemData() == item) {
                return view;
            }
        }
        return null;
    }

    public ColorStateList getIconTintList() {
        return iconTint;
    }

    public void setIconTintList(ColorStateList tint) {
        iconTint = tint;
        updateMenuView();
    }

    public ColorStateList getItemTextColor() {
        return textColor;
    }

    public void setItemTextColor(ColorStateList color) {
        textColor = color;
        updateMenuView();
    }

    public void setItemTextSize(int size) {
        textSize = size;
    }

    public void setItemHeight(int height) {
        itemHeight = height;
    }

    public int getItemBackgroundRes() {
        return itemBackground;
    }

    public void setItemBackgroundRes(int background) {
        itemBackground = background;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setBackgroundResource(background);
        }
    }

    public void setItemBackgroundRes(int background, int index) {
        if (index >= 0 && index < getChildCount()) {
            getChildAt(index).setBackgroundResource(background);
        }
    }

    public void setEnlargeItemIndex(int index) {
        enlargeIndex = index;
    }

    public void setNeedTextAnim(boolean need) {
        needTextAnim = need;
    }

    public void startEnterAnimation() {
        setAlpha(0f);
        animate().alpha(1f).setDuration(ACTIVE_ANIMATION_DURATION_MS).start();
    }

    /** A tip on item index: type 0 hides it, a number or text shows as a badge, else a dot. */
    private void tip(int index, String text, int tipsType) {
        if (index < 0 || index >= getChildCount()) {
            return;
        }
        ((ItemView) getChildAt(index)).setTip(tipsType == 0 ? null : (text == null ? "" : text));
    }

    public void setTipsView(int number, int tipsType) {
        for (int i = 0; i < getChildCount(); i++) {
            tip(i, number > 0 ? String.valueOf(number) : null, tipsType);
        }
    }

    public void setTipsView(int index, int number, int tipsType) {
        tip(index, number > 0 ? String.valueOf(number) : null, tipsType);
    }

    public void setTipsView(int index, String showText, int tipsType) {
        tip(index, showText, tipsType);
    }

    public void setTipsView(int index, int tipsType, int anchorViewId, int paddingLeft, int paddingTop, int paddingRight, int paddingBottom) {
        tip(index, null, tipsType);
    }

    public void setTipsView(int index, String showText, int tipsType, int anchorViewId, int maxWidth, int marginRight, int marginBottom) {
        tip(index, showText, tipsType);
    }

    public void setTipsView(int index, String showText, int tipsType, int anchorViewId, int paddingLeft, int paddingTop, int paddingRight, int marginLeft, int marginTop) {
        tip(index, showText, tipsType);
    }

    public void setTipsView(int index, int tipsType, int anchorViewId, int paddingLeft, int paddingTop, int paddingRight, int paddingBottom, int marginLeft, int marginTop) {
        tip(index, null, tipsType);
    }

    /** One navigation item: its icon, its title and a tip badge. */
    public class ItemView extends FrameLayout implements MenuView.ItemView {
        private final ImageView icon;
        private final TextView title;
        private final TextView tip;
        private MenuItemImpl itemData;

        ItemView(Context context) {
            super(context);
            LinearLayout column = new LinearLayout(context);
            column.setOrientation(VERTICAL);
            column.setGravity(Gravity.CENTER);
            icon = new ImageView(context);
            title = new TextView(context);
            title.setGravity(Gravity.CENTER);
            column.addView(icon);
            LinearLayout.LayoutParams titleParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            titleParams.topMargin = iconTextSpace;
            column.addView(title, titleParams);
            addView(column, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
            tip = new TextView(context);
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setColor(Color.RED);
            tip.setBackground(dot);
            tip.setTextColor(Color.WHITE);
            tip.setMinWidth(16);
            tip.setMinHeight(16);
            tip.setVisibility(GONE);
            addView(tip, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        }

        @Override
        public void initialize(MenuItemImpl item, int menuType) {
            itemData = item;
            setId(item.getItemId());
            setTitle(item.getTitle());
            setIcon(item.getIcon());
            setEnabled(item.isEnabled());
            setChecked(item.isChecked());
            setVisibility(item.isVisible() ? VISIBLE : GONE);
        }

        @Override
        public MenuItemImpl getItemData() {
            return itemData;
        }

        @Override
        public void setTitle(CharSequence text) {
            title.setText(text);
            if (textSize > 0) {
                title.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            }
        }

        @Override
        public void setCheckable(boolean checkable) {
        }

        @Override
        public void setChecked(boolean checked) {
            setSelected(checked);
            int[] state = checked ? new int[]{android.R.attr.state_checked, android.R.attr.state_enabled}
                    : new int[]{android.R.attr.state_enabled};
            title.setTextColor(textColor != null ? textColor.getColorForState(state, Color.DKGRAY)
                    : (checked ? Color.rgb(0x2A, 0x7C, 0x3E) : Color.DKGRAY));
            if (iconTint != null) {
                icon.setImageTintList(ColorStateList.valueOf(iconTint.getColorForState(state, Color.DKGRAY)));
            }
        }

        @Override
        public void setShortcut(boolean showShortcut, char shortcutKey) {
        }

        @Override
        public void setIcon(android.graphics.drawable.Drawable drawable) {
            icon.setImageDrawable(drawable);
            icon.setVisibility(drawable == null ? GONE : VISIBLE);
        }

        @Override
        public boolean prefersCondensedTitle() {
            return false;
        }

        @Override
        public boolean showsIcon() {
            return true;
        }

        /** Null hides the tip; "" shows a dot; any other text shows in the badge. */
        void setTip(String text) {
            tip.setText(text == null ? "" : text);
            tip.setVisibility(text == null ? GONE : View.VISIBLE);
        }

        public String getTip() {
            return tip.getVisibility() == VISIBLE ? tip.getText().toString() : null;
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public final long getACTIVE_ANIMATION_DURATION_MS() {
            return ACTIVE_ANIMATION_DURATION_MS;
        }
    }
}
