/*
 * Stand-in for the NearX UI kit's bottom navigation theme delegate (a maker UI library that no
 * registry serves): a green checked colour and a grey one otherwise, a light grey top divider.
 */
package com.heytap.nearx.uikit.internal.widget.progress;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.widget.ImageView;

import com.heytap.nearx.uikit.internal.widget.navigation.BottomNavigationMenuView;

public class NearBottomNavigationViewDelegateImpl implements NearBottomNavigationViewDelegate {
    private static ColorStateList checkedColors() {
        return new ColorStateList(new int[][]{{android.R.attr.state_checked}, {}},
                new int[]{Color.rgb(0x2A, 0x7C, 0x3E), Color.DKGRAY});
    }

    @Override
    public void initIconColor(BottomNavigationMenuView bottomNavigationMenuView) {
        bottomNavigationMenuView.setIconTintList(checkedColors());
    }

    @Override
    public void initTextColor(BottomNavigationMenuView bottomNavigationMenuView) {
        bottomNavigationMenuView.setItemTextColor(checkedColors());
    }

    @Override
    public int getBackground(TypedArray typedArray) {
        return 0;
    }

    @Override
    public void setDividerColor(ImageView imageView) {
        imageView.setBackgroundColor(Color.LTGRAY);
    }

    @Override
    public float getImageTextPadding(Context context) {
        return 2 * context.getResources().getDisplayMetrics().density;
    }
}
