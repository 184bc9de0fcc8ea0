package com.platform.usercenter.credits.ui;

import android.os.Bundle;
import android.widget.RelativeLayout;

import com.heytap.nearx.uikit.widget.NearRecyclerView;
import com.platform.usercenter.credits.R;
import com.platform.usercenter.support.eventbus.NetStatusErrorView;
import com.platform.usercenter.support.ui.BaseCommonActivity;
import com.platform.usercenter.tools.ui.ViewFinder;

/**
 * Base for list screens: subclasses can use recyclerView, statusErrorView and containerLayout only
 * after super.onCreate, since they are looked up after setContentView.
 */
public class BaseListActivity extends BaseCommonActivity {

    protected NearRecyclerView recyclerView;
    protected NetStatusErrorView statusErrorView;

    protected RelativeLayout containerLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_recylelist);

        recyclerView = ViewFinder.find(this, R.id.recycle_view);
        statusErrorView = ViewFinder.find(this, R.id.error_view);

        containerLayout = ViewFinder.find(this, R.id.uc_bg_container);

    }
}
