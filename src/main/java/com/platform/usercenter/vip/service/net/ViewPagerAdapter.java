/*
 * Serves the route pages to a ViewPager. Each tab's fragment is added to the framework fragment
 * manager without a container, and the fragment's own view is then placed into the pager. The page
 * key is that view, matched by identity, and removing a page only takes the view out while the
 * fragment stays added.
 */
package com.platform.usercenter.vip.service.net;

import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.platform.usercenter.common.lib.utils.Utilities;

import java.util.List;

public class ViewPagerAdapter extends PagerAdapter {

    private List<ServiceNetRoutePlanActivity.RouteTab> tabs;

    private FragmentManager fragmentManager;

    public ViewPagerAdapter(FragmentManager fragmentManager, List<ServiceNetRoutePlanActivity.RouteTab> tabs) {
        this.tabs = tabs;
        this.fragmentManager = fragmentManager;
    }


    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(tabs.get(position).fragment.getView());
    }

    @Override
    public int getCount() {
        return Utilities.isNullOrEmpty(tabs) ? 0 : tabs.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Fragment fragment = tabs.get(position).fragment;
        // executePendingTransactions runs the add at once, so the fragment's view exists before it
        // is used below.
        if (!fragment.isAdded()) {
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.add(fragment, fragment.getClass().getSimpleName());
            fragmentTransaction.commit();
            fragmentManager.executePendingTransactions();
        }
        // A view that is still attached is not added again, which avoids adding one view to the
        // pager twice.
        if (fragment.getView().getParent() == null) {
            container.addView(fragment.getView());
        }
        return fragment.getView();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
