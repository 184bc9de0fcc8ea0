package com.platform.usercenter.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.platform.usercenter.account.userinfo.R;
import com.platform.usercenter.data.VipCardOperationResult;

import java.util.List;

/** The VIP card's entries in the personal center header, one at a time in the flipper: title and text. */
public class VipEntryAdapter extends BaseAdapter {
    private final Context context;
    private final List<VipCardOperationResult.VipEntranceListBean> entries;

    public VipEntryAdapter(Context context, List<VipCardOperationResult.VipEntranceListBean> entries) {
        this.context = context;
        this.entries = entries;
    }

    @Override
    public int getCount() {
        return entries.size();
    }

    @Override
    public Object getItem(int position) {
        return entries.get(position);
    }

    @Override
    public long getItemId(int position) {
        return entries.get(position).id;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.profile_item_vip_entry, parent, false);
        VipCardOperationResult.VipEntranceListBean entry = entries.get(position);
        TextView title = view.findViewById(R.id.vip_entry_title);
        TextView content = view.findViewById(R.id.vip_entry_content);
        title.setText(entry.title);
        content.setText(entry.content);
        setColor(title, entry.titleFontColor);
        setColor(content, entry.contentFontColor);
        return view;
    }

    private static void setColor(TextView view, String color) {
        if (!TextUtils.isEmpty(color)) {
            try {
                view.setTextColor(Color.parseColor(color));
            } catch (IllegalArgumentException ignored) {
                // a colour the server wrote wrong leaves the default colour
            }
        }
    }
}
