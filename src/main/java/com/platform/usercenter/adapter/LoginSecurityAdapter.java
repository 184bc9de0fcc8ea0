/*
 * Binds security-settings rows from ServiceParseItem entries through the HytchAdapter base, and
 * overrides its diff hooks for identity, content and change payload. convert fills each row from
 * its item. Depending on which strings are empty, a row can show a group header, a one-line or
 * two-line title, a detail text, a red dot, a divider and a conflict banner. Row taps go to the
 * jump listener, and taps on the conflict confirm text go to the conflict listener; either
 * listener may be unset.
 */
package com.platform.usercenter.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.lfp.lfp_base_recycleview_library.HytchAdapter;
import com.lfp.lfp_base_recycleview_library.base.LfpViewHolder;
import com.platform.usercenter.account.userinfo.R;
import com.platform.usercenter.data.ServiceGroup;
import com.platform.usercenter.data.ServiceParseInfo;
import com.platform.usercenter.common.lib.utils.NoDoubleClickListener;

import java.util.List;

public class LoginSecurityAdapter extends HytchAdapter<ServiceParseInfo.ServiceParseItem> {

    public interface ServiceClickListener {
        void onItemClick(ServiceGroup.ServiceListBean serviceItem, int position);
    }

    private ServiceClickListener conflictListener;
    private ServiceClickListener jumpListener;

    public LoginSecurityAdapter(Context context, int layoutId, List<ServiceParseInfo.ServiceParseItem> data) {
        super(context, layoutId, data);
    }

    @Override
    public boolean areItemsTheSame(ServiceParseInfo.ServiceParseItem oldData, ServiceParseInfo.ServiceParseItem newData) {
        // Two rows count as the same item when their serviceId matches, so a service whose name
        // changes keeps its row and is only rebound.
        return oldData.serviceItem.serviceId == newData.serviceItem.serviceId;
    }

    @Override
    public boolean areContentsTheSame(ServiceParseInfo.ServiceParseItem oldData, ServiceParseInfo.ServiceParseItem newData) {
        // Only the name and label status are compared, so a change limited to detail, description,
        // divider or conflict fields is not seen as a content change.
        return TextUtils.equals(oldData.serviceItem.serviceName, newData.serviceItem.serviceName)
                && TextUtils.equals(oldData.serviceItem.labelStatus, newData.serviceItem.labelStatus);
    }

    @Override
    protected void convert(LfpViewHolder holder, ServiceParseInfo.ServiceParseItem item, int position) {
        // An empty groupName hides the header, which lets consecutive rows of one group show the
        // header only where the group name is filled.
        boolean isTitleEmpty = TextUtils.isEmpty(item.groupName);
        boolean isSingleTitle = TextUtils.isEmpty(item.serviceItem.serviceDescription);
        boolean isEmpty = TextUtils.isEmpty(item.serviceItem.serviceDetail);
        // A label status of "1" shows the red dot; any other value, null included, hides it.
        boolean isRedPoint = TextUtils.equals(item.serviceItem.labelStatus, "1");

        holder.setText(R.id.groupName, item.groupName);
        holder.setText(R.id.serviceDetail, item.serviceItem.serviceDetail);
        holder.setText(R.id.serviceName, item.serviceItem.serviceName);
        holder.setText(R.id.single_title, item.serviceItem.serviceName);
        holder.setText(R.id.serviceDescription, item.serviceItem.serviceDescription);

        // A colour of 0 means none was set, so the default is written back into the item itself,
        // and later binds find it already filled.
        if (item.serviceItem.serviceDetailCol == 0) {
            item.serviceItem.serviceDetailCol = R.color.color_8c000000;
        }
        holder.setTextColorRes(R.id.serviceDetail, item.serviceItem.serviceDetailCol);
        holder.getView(R.id.groupName).setVisibility(isTitleEmpty ? View.GONE : View.VISIBLE);
        holder.getView(R.id.serviceDetail).setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        holder.getView(R.id.serviceDescription).setVisibility(isSingleTitle ? View.GONE : View.VISIBLE);
        // Exactly one of the two titles is visible: when description and detail are both empty,
        // serviceName is hidden and single_title shows instead; for example, an empty description
        // with detail "On" keeps serviceName plus the detail.
        holder.getView(R.id.serviceName).setVisibility(isEmpty && isSingleTitle ? View.GONE : View.VISIBLE);

        holder.getView(R.id.single_title).setVisibility(isEmpty && isSingleTitle ? View.VISIBLE : View.GONE);
        holder.getView(R.id.showLine).setVisibility(item.serviceItem.showLine ? View.VISIBLE : View.GONE);
        holder.getView(R.id.iv_red_dot).setVisibility(isRedPoint ? View.VISIBLE : View.GONE);
        holder.getView(R.id.layout_conflict).setVisibility(item.serviceItem.conflict ? View.VISIBLE
                : View.GONE);
        // Conflict texts are written only when the banner is shown, so a hidden banner may still
        // hold text from a recycled row.
        if (item.serviceItem.conflict) {
            holder.setText(android.R.id.summary, item.serviceItem.conflictMsg);
            holder.setText(R.id.sub_summary, item.serviceItem.conflictConfirm);
        }
        // The listeners are read at tap time, so listeners set after binding still take effect;
        // getAdapterPosition gives the current position, which is NO_POSITION while the row is
        // being removed.
        holder.setOnClickListener(R.id.list_item, new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if (null != jumpListener) {
                    jumpListener.onItemClick(item.serviceItem, holder.getAdapterPosition());
                }
            }
        });
        holder.setOnClickListener(R.id.sub_summary, new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if (null != conflictListener) {
                    conflictListener.onItemClick(item.serviceItem, holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public ServiceParseInfo.ServiceParseItem getChangePayload(List<ServiceParseInfo.ServiceParseItem> oldData, int oldItemPosition, List<ServiceParseInfo.ServiceParseItem> newData, int newItemPosition) {
        ServiceParseInfo.ServiceParseItem oData = oldData.get(oldItemPosition);
        ServiceParseInfo.ServiceParseItem nData = newData.get(newItemPosition);

        // If either item or its serviceItem is null, the base class chooses the payload.
        if (oData == null || nData == null || oData.serviceItem == null || nData.serviceItem == null) {
            return super.getChangePayload(oldData, oldItemPosition, newData, newItemPosition);
        }

        // When the label status differs, the new item itself is returned as the change payload;
        // any other difference is left to the base class.
        if (!TextUtils.equals(oData.serviceItem.labelStatus, nData.serviceItem.labelStatus)) {
            return nData;
        }
        return super.getChangePayload(oldData, oldItemPosition, newData, newItemPosition);
    }


    public void setServiceItems(List<ServiceParseInfo.ServiceParseItem> items) {
        setData(items);
    }

    public void addRemoteItems(List<ServiceParseInfo.ServiceParseItem> items) {
        addData(items);
    }

    public void setOnJumpListener(ServiceClickListener listener) {
        this.jumpListener = listener;
    }

    public void setOnConflictClickListener(ServiceClickListener listener) {
        this.conflictListener = listener;
    }
}
