/*
 * Base activity for list screens. It inflates the shared recycle-list layout and exposes its list,
 * error view and background container to subclasses.
 */
package com.platform.usercenter.newcommon;

import android.os.Bundle;
import android.widget.RelativeLayout;

import com.heytap.nearx.theme1.androidx.recyclerview.widget.NearRecyclerView;
import com.platform.usercenter.common.lib.utils.Views;
import com.platform.usercenter.support.eventbus.NetStatusErrorView;
import com.platform.usercenter.support.ui.BaseCommonActivity;

public class BaseListActivity extends BaseCommonActivity {

    public NetStatusErrorView errorView;
    protected NearRecyclerView recyclerView;
    protected RelativeLayout containerLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must contain recycle_view, error_view and uc_bg_container, or the matching
        // fields stay null.
        setContentView(R.layout.layout_recylelist);
        recyclerView = Views.findViewById(this, R.id.recycle_view);
        errorView = Views.findViewById(this, R.id.error_view);
        containerLayout = Views.findViewById(this, R.id.uc_bg_container);
    }
}
