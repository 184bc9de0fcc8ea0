package com.platform.usercenter.ac.support.ui;

import android.os.Bundle;

import androidx.annotation.MenuRes;
import androidx.appcompat.widget.Toolbar;

public class BaseModToolbarActivity extends BaseToolbarActivity {
    /**
     * 设置Menu
     *
     * @param needMenu 是否需要Menu
     * @param menuRes  menu资源
     */
    private void setupMenu(boolean needMenu, @MenuRes int menuRes) {
        // The menu is cleared first so repeated calls replace the items instead of appending them.
        toolbar2.getMenu().clear();
        if (needMenu) {
            toolbar2.inflateMenu(menuRes);
        }
    }

    @Override
    protected boolean useSupportActionBar() {
        // Returning false skips setSupportActionBar, so the toolbar menu and listener set here
        // drive the bar directly.
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must come after super.onCreate, because toolbar2 is assigned in initViews there.
        setTitleCenter(true);
    }

    /**
     * 设置toolbar UI
     *
     * @param title      标题
     * @param needMenu   是否需要Menu
     * @param menuRes    menu 资源
     * @param menuAction menu 行为处理
     */
    public void setupToolbar(String title, boolean needMenu, @MenuRes int menuRes,
                             Toolbar.OnMenuItemClickListener menuAction) {
        setToolbarTitle(title);
        setupMenu(needMenu, menuRes);
        if (toolbar2 != null) {
            toolbar2.setOnMenuItemClickListener(menuAction);
        }
    }
}
