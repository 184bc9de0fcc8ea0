/*
 * Base list adapter for service-network rows. It keeps its own list of the items, inflates one row
 * layout and caches the row's child views in a ViewHolder. Filling each row is left to subclasses
 * through bindView. replaceItems and clear change that list and notify the list view so it
 * redraws.
 */
package com.platform.usercenter.vip.service;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.platform.usercenter.common.lib.utils.Lists;
import com.platform.usercenter.common.lib.utils.Utilities;
import com.platform.usercenter.common.lib.utils.Views;
import com.platform.usercenter.vip.R;

import java.util.List;

public abstract class ServiceNetAdapter<T> extends BaseAdapter {
    private Context context;
    /**
     * Filled by copying elements, so later adds or removes on the list passed in do not reach the
     * adapter.
     */
    protected List<T> items = Lists.newArrayList();

    /**
     * lists must not be null, because addAll is called on it directly.
     */
    public ServiceNetAdapter(Context ctx, List<T> lists) {
        this.context = ctx;
        items.addAll(lists);
    }

    public void replaceItems(List<T> lists) {
        // A null or empty list is ignored instead of clearing the rows; clear is the way to empty
        // the adapter.
        if (Utilities.isNullOrEmpty(lists)) {
            return;
        }
        this.items.clear();
        this.items.addAll(lists);
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int position) {
        // Out-of-range positions return null instead of throwing: with 3 items, position 3 or -1
        // gives null.
        if (position < 0 || position >= getCount()) {
            return null;
        }
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row index doubles as the id, so an id names a position, not an item, after
        // replaceItems.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder vh = null;
        View view = convertView;
        // A row is inflated only when no recycled view is given. Its child views are looked up
        // once and kept in the tag, so recycled rows skip the lookups.
        if (view == null) {
            vh = new ViewHolder();
            LayoutInflater inflater = LayoutInflater.from(context);
            view = inflater.inflate(R.layout.item_service_net_view, parent, false);
            vh.idText = (TextView) Views.findViewById(view, R.id.service_net_id);
            vh.addressText = (TextView) Views.findViewById(view, R.id.service_net_address);
            vh.distanceText = (TextView) Views.findViewById(view, R.id.service_net_distance);
            vh.reserveButton = (Button) Views.findViewById(view, R.id.service_reseve_btn);

            vh.itemInfoLayout = Views.findViewById(view, R.id.item_info_layout);
            vh.navigationLayout = Views.findViewById(view, R.id.navigation_layout);
            vh.callUpLayout = Views.findViewById(view, R.id.call_up_layout);
            view.setTag(vh);

        } else {
            vh = (ViewHolder) view.getTag();
        }
        // Every row gets the same background whether it is new or recycled.
        view.setBackgroundResource(R.drawable.color_listitem_backgroud_full_normal);
        bindView(vh, position);
        return view;
    }

    public void clear() {
        if (Utilities.isNullOrEmpty(items)) {
            return;
        }
        items.clear();
        notifyDataSetChanged();
    }

    /**
     * Subclasses fill the holder's views for the item at position. It runs on every getView, so
     * recycled rows must be fully rebound.
     */
    protected abstract void bindView(ViewHolder vh, int position);

    public static class ViewHolder {
        public TextView idText;
        public TextView addressText;
        public TextView distanceText;
        public Button reserveButton;
        public View itemInfoLayout;
        public View navigationLayout;
        public View callUpLayout;
    }
}
