/*
 * Renders a mixed list of nearby-store rows, each typed by its position and class: an optional
 * header at index 0, empty-state entries, an optional footer at the last index, and store rows for
 * the rest. The header and footer take slots inside items, because the item count is just
 * items.size() and every position reads items.get(position). So the caller puts entries at those
 * slots when it sets showHeader or showFooter. Holders get their item plus an index shifted down
 * by one when a header is shown.
 */
package com.platform.usercenter.member.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.platform.usercenter.member.R;
import com.platform.usercenter.member.data.entity.MemberEmptyEntity;
import com.platform.usercenter.member.ui.vh.MemberBaseVH;
import com.platform.usercenter.member.ui.vh.MemberEmptyVH;
import com.platform.usercenter.member.ui.vh.MemberNearbyFootVH;
import com.platform.usercenter.member.ui.vh.MemberNearbyHeaderVH;
import com.platform.usercenter.member.ui.vh.MemberNearbyStoreVH;
import com.platform.usercenter.member.widget.MemberNearbyStoreView;

import java.util.List;

public class MemberNearbyStoreAdapter<T> extends RecyclerView.Adapter<MemberBaseVH> {

    private Context context;
    private List<T> items;
    public boolean showHeader;
    public boolean showFooter;

    public MemberNearbyStoreAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A null list has a count of zero, so RecyclerView normally never reaches this branch.
        if (items == null) {
            return -1;
        }
        // The checks run in this order: header, then empty entity, then footer. An empty entity in
        // the last slot with showFooter set still gets type 3. For example, with both flags on and
        // three items [header, store, footer], the types are 1, 2 and -1.
        if (showHeader && position == 0) {
            return 1;
        }
        T t = items.get(position);
        if (t instanceof MemberEmptyEntity) {
            return 3;
        }
        if (showFooter && (position == items.size() - 1)) {
            return  -1;
        }
        return 2;
    }

    public List<T> getItems() {
        return items;
    }

    @Override
    public void onBindViewHolder(@NonNull MemberBaseVH vh, int position) {
        // The index excludes the header. With showHeader set, position 1 becomes 0 and the header
        // itself gets -1.
        vh.bind(items.get(position), showHeader ? position - 1 : position);
    }

    @Override
    @NonNull
    public MemberBaseVH onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view;
        switch (viewType) {
            case 1: // header
                // Inflated with no parent, so the root layout params in the XML are not resolved
                // against the RecyclerView.
                view = LayoutInflater.from(context).inflate(R.layout.member_service_network_header, null);
                return new MemberNearbyHeaderVH(context, view);
            case 2: // item
                // Store rows use a view built in code instead of an inflated layout.
                return new MemberNearbyStoreVH(context, new MemberNearbyStoreView(context));
            case 3:// empty
                view = LayoutInflater.from(context).inflate(R.layout.member_service_network_empty, null);
                return new MemberEmptyVH(context, view);
            case -1: // footer
                view = LayoutInflater.from(context).inflate(R.layout.member_service_network_foot, null);
                return new MemberNearbyFootVH(context, view);

        }
        return null;
    }

    public void setItems(List<T> items) {
        this.items = items;
        notifyDataSetChanged();
    }
}
