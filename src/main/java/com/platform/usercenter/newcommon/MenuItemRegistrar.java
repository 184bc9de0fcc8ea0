/*
 * Contract for adding a menu item with title, title visibility, counter, image URL and click
 * listener.
 */
package com.platform.usercenter.newcommon;

import android.view.MenuItem;

public interface MenuItemRegistrar {

    void addMenuItem(String title, boolean titleVisible,
                     String counter, String imageUrl,
                     MenuItem.OnMenuItemClickListener listener);
}
