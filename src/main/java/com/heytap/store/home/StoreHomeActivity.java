/*
 * Activity reached through the route "/home_store_page". It makes its window translucent and shows
 * a StoreHomeFragment with the back arrow turned on in the layout's container view.
 */
package com.heytap.store.home;

import android.os.Bundle;

import com.heytap.store.app.BaseActivity;
import com.heytap.store.util.FragmentUtils;
import com.heytap.store.util.ViewHelper;
import com.luojilab.router.facade.annotation.RouteNode;

@RouteNode(path = "/home_store_page")
public class StoreHomeActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home_store_activity);
        ViewHelper.setActivityTranslucent(this);

        // load fragment
        StoreHomeFragment fragment = new StoreHomeFragment();
        // The flag is set before the fragment is handed to FragmentUtils, ahead of any lifecycle
        // callback.
        fragment.setNeedBackArrow(true);
        FragmentUtils.replaceFragment(this, R.id.oppo_home_container, fragment, false);
    }
}
