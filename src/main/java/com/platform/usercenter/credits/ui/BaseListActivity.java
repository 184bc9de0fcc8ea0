/*
 * Base activity for list screens. onCreate inflates a shared layout with a recycler view, an error
 * view and a background container. Subclasses call initListView to hide a list while loading, then
 * onDataLoaded once the first page arrives.
 */
package com.platform.usercenter.credits.ui;

import android.view.View;
import android.os.Bundle;
import android.widget.RelativeLayout;

import com.heytap.nearx.uikit.widget.NearRecyclerView;
import com.platform.usercenter.credits.R;
import com.platform.usercenter.support.eventbus.NetStatusErrorView;
import com.platform.usercenter.credits.core.base.CreditBaseActivity;
import com.platform.usercenter.tools.ui.ViewFinder;

public class BaseListActivity extends CreditBaseActivity {

    protected NearRecyclerView recyclerView;
    protected NetStatusErrorView statusErrorView;

    protected RelativeLayout containerLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the ViewFinder lookups, or they find nothing.
        setContentView(R.layout.layout_recylelist);

        recyclerView = ViewFinder.find(this, R.id.recycle_view);
        statusErrorView = ViewFinder.find(this, R.id.error_view);

        containerLayout = ViewFinder.find(this, R.id.uc_bg_container);

    }

    /** The list under the toolbar (over it when overlay is true), loading until the first page comes. */
    protected void initListView(boolean overlay, NearRecyclerView list) {
        // Places the container under or over the toolbar depending on overlay; the list stays
        // hidden until onDataLoaded.
        setContentContainer(overlay, containerLayout);
        list.setVisibility(View.GONE);
    }

    /** A page came: the list shows. */
    protected void onDataLoaded() {
        recyclerView.setVisibility(View.VISIBLE);
        // showContentView comes from the base activity and swaps the loading or error state for
        // the content.
        showContentView();
    }
}
