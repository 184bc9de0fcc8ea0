/*
 * Binds a service-group heading row of the mine list by putting the group's name into one text
 * view, and hides that view whenever the name is null or has no characters.
 */
package com.platform.usercenter.vip.ui.home.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.platform.usercenter.vip.R;
import com.platform.usercenter.vip.proxy.entity.ServiceGroupsTitleBean;

/** A group's name above its rows; a group without a name shows as a plain gap. */
public class VipMineServiceTitleHolder extends BaseVH<ServiceGroupsTitleBean> {
    private final TextView nameView;

    public VipMineServiceTitleHolder(Context context, View itemView) {
        super(context, itemView);
        // Looked up once here, so every later bindData reuses the same view.
        nameView = itemView.findViewById(R.id.tv_item_vip_fragment_mine_service_groupname);
    }

    @Override
    public void bindData(ServiceGroupsTitleBean item) {
        nameView.setText(item.groupName);
        // GONE rather than INVISIBLE, so a missing name takes no height in the row;
        // TextUtils.isEmpty treats null and a zero-length name alike.
        nameView.setVisibility(TextUtils.isEmpty(item.groupName) ? View.GONE : View.VISIBLE);
    }
}
