/*
 * Styles bottom navigation for a theme that picks the divider color from the current night mode
 * rather than from a resource. It also falls back to a drawable background and adds a small
 * icon-to-text gap. Icons and labels share the theme2 color selector, and no state is kept between
 * calls.
 */
package com.heytap.nearx.uikit.internal.widget;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.widget.ImageView;

import com.heytap.nearx.uikit.R;
import com.heytap.nearx.uikit.internal.widget.navigation.BottomNavigationMenuView;
import com.heytap.nearx.uikit.internal.widget.progress.NearBottomNavigationViewDelegate;
import com.heytap.nearx.uikit.utils.NearDarkModeUtil;

public final class NearBottomNavigationViewTheme2 implements NearBottomNavigationViewDelegate {

  @Override
  public void initIconColor(BottomNavigationMenuView menuView) {
    Resources resources = menuView.getResources();
    menuView.setIconTintList(resources.getColorStateList(
        R.color.nx_bottom_tool_navigation_item_selector_theme2));
  }

  @Override
  public void initTextColor(BottomNavigationMenuView menuView) {
    Resources resources = menuView.getResources();
    menuView.setItemTextColor(resources.getColorStateList(
        R.color.nx_bottom_tool_navigation_item_selector_theme2));
  }

  @Override
  public void setDividerColor(ImageView divider) {
    final Context context = divider.getContext();
    // 浅色：0x14000000
    // 深色：0x1affffff
    if (NearDarkModeUtil.isNightMode(context)) {
      divider.setImageDrawable(new ColorDrawable(0x1affffff));
    } else {
      divider.setImageDrawable(new ColorDrawable(0x14000000));
    }
  }

  @Override
  public int getBackground(TypedArray array) {
    // Falls back to the item background drawable when the layout gives no nxBackground.
    return array
        .getResourceId(R.styleable.NearBottomNavigationView_nxBackground,
            R.drawable.nx_color_bottom_tool_navigation_item_bg);
  }

  @Override
  public float getImageTextPadding(Context context) {
    final Resources resource = context.getResources();
    // Converts 3dp to pixels for the current density, e.g. 3 × 2.0 = 6px on a screen with density
    // 2.0.
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, 3.0f, resource.getDisplayMetrics());
  }

}
