/*
 * Pages a fixed list of ready-made views. Each view is added to the container when instantiated
 * and removed when destroyed, and the view itself serves as the page key. Titles are read by
 * position from a two-entry array matching the first two pages.
 */
package com.platform.usercenter.member.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class MemberServiceNetworkPagerAdapter extends PagerAdapter {

    String[] titles = new String[]{"客服中心", "授权服务站"};
    private List<? extends View> views = new ArrayList<>();


    public MemberServiceNetworkPagerAdapter(Context context, List<? extends View> views) {
        this.views = views;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(views.get(position));
    }

    @Override
    public int getCount() {
        return views.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        container.addView(views.get(position));
        return views.get(position);
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes notifyDataSetChanged destroy and re-instantiate every page instead
        // of keeping the existing ones.
        return PagerAdapter.POSITION_NONE;
    }


    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the view itself, so an identity comparison matches page to
        // object.
        return view == object;
    }
}
