/*
 * Supplies one bottom navigation theme's styling. Icons and labels of the menu view share a single
 * color selector, and the divider uses a color resource. The background and the icon-to-text
 * padding have fixed defaults. Each method applies or returns one value and keeps no state.
 */
package com.heytap.nearx.uikit.internal.widget;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.widget.ImageView;

import com.heytap.nearx.uikit.R;
import com.heytap.nearx.uikit.internal.widget.navigation.BottomNavigationMenuView;
import com.heytap.nearx.uikit.internal.widget.progress.NearBottomNavigationViewDelegate;

public final class NearBottomNavigationViewTheme1 implements NearBottomNavigationViewDelegate {

  @Override
  public void initIconColor(BottomNavigationMenuView menuView) {
    Resources resources = menuView.getResources();
    menuView.setIconTintList(resources.getColorStateList(
        R.color.nx_color_bottom_tool_navigation_item_selector));
  }

  @Override
  public void initTextColor(BottomNavigationMenuView menuView) {
    Resources resources = menuView.getResources();
    menuView.setItemTextColor(
        resources.getColorStateList(R.color.nx_color_bottom_tool_navigation_item_selector));
  }

  @Override
  public void setDividerColor(ImageView divider) {
    divider.setImageResource(R.color.NXcolor_navigation_divider);
  }

  @Override
  public int getBackground(TypedArray array) {
    // Used when the nxBackground attribute is absent, so the bar stays transparent unless the
    // layout sets it.
    int defaultId = android.R.color.transparent;
    return array
        .getResourceId(R.styleable.NearBottomNavigationView_nxBackground, defaultId);
  }

  @Override
  public float getImageTextPadding(Context context) {
    // No extra gap between icon and label in this theme.
    return 0f;
  }

}
