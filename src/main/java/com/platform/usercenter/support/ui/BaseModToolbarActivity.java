/*
 * Toolbar screen without an action bar, with a centred title and a menu that can be swapped, or
 * removed, in one call through setToolbarWithMenu.
 */
package com.platform.usercenter.support.ui;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

public class BaseModToolbarActivity extends BaseToolbarActivity implements CommonUiMarker {

    private void updateMenu(boolean isEnabled, int menuXml) {
        // Clears the menu first, so a disabled state leaves the toolbar with no items instead of
        // the old ones.
        mToolbar.getMenu().clear();
        if (isEnabled) {
            mToolbar.inflateMenu(menuXml);
        }
    }

    public void setToolbarWithMenu(String title, boolean isEnabled, int menuXml, Toolbar.OnMenuItemClickListener listener) {
        setToolbarTitle(title);
        updateMenu(isEnabled, menuXml);
        if (mToolbar != null) {
            mToolbar.setOnMenuItemClickListener(listener);
        }
    }

    @Override
    protected boolean isActionBarEnabled() {
        // Skips the action-bar setup in initToolbar, so the title comes only from
        // setToolbarWithMenu.
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs after initToolbar in the parent onCreate, so mToolbar already exists here.
        setTitleCentered(true);
    }
}
