/*
 * Fills a mine-tab service row from a ServiceInfo: the name and detail text, an icon loaded by
 * Glide from its image URL, and a tap handler that opens the item's link.
 */
package com.platform.usercenter.vip.ui.home.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.platform.usercenter.newcommon.router.LinkInfo;
import com.platform.usercenter.newcommon.router.LinkInfoHelp;
import com.platform.usercenter.vip.R;
import com.platform.usercenter.vip.proxy.entity.ServiceInfo;

/** A service the server lists on the mine tab; a tap opens its link. */
public class VipMineServiceContentHolder extends BaseVH<ServiceInfo> {
    private final ImageView iconView;
    private final TextView nameView;
    private final TextView detailView;

    public VipMineServiceContentHolder(Context context, View itemView) {
        super(context, itemView);
        iconView = itemView.findViewById(R.id.iv_item_vip_fragment_mine_service_icon);
        nameView = itemView.findViewById(R.id.tv_item_vip_fragment_mine_service_name);
        detailView = itemView.findViewById(R.id.tv_item_vip_fragment_mine_service_detail);
    }

    @Override
    public void bindData(ServiceInfo item) {
        nameView.setText(item.serviceName);
        detailView.setText(item.serviceDetail);
        Glide.with(context).load(item.imgUrl).into(iconView);
        // The listener is set on every bind, so a recycled row opens the link of the item it now
        // shows.
        itemView.setOnClickListener(v -> {
            // The link is resolved at tap time, not at bind; if it resolves to null, the tap does
            // nothing.
            LinkInfo linkInfo = LinkInfoHelp.getLinkInfoFromAccount(context, item.linkInfo);
            if (linkInfo != null) {
                linkInfo.open(context);
            }
        });
    }
}
