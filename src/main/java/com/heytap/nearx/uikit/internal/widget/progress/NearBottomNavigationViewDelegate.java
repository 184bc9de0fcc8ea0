/*
 * Theme hooks for a bottom navigation bar: colouring the menu view's icons and texts, reading a
 * background value from styled attributes, colouring a divider and giving the image-to-text
 * padding.
 */
package com.heytap.nearx.uikit.internal.widget.progress;

import android.content.Context;
import android.content.res.TypedArray;
import android.widget.ImageView;

import com.heytap.nearx.uikit.internal.widget.navigation.BottomNavigationMenuView;

public interface NearBottomNavigationViewDelegate {
    void initIconColor(BottomNavigationMenuView bottomNavigationMenuView);

    void initTextColor(BottomNavigationMenuView bottomNavigationMenuView);

    int getBackground(TypedArray typedArray);

    void setDividerColor(ImageView imageView);

    float getImageTextPadding(Context context);
}
