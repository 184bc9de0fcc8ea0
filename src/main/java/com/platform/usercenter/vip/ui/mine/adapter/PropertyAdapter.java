/*
 * Shows account property rows, each with a name, an amount and a red dot bound to a node id, and
 * handles taps on them. A tap first passes the click to the row's red dot, then notifies an
 * optional listener. It then sends a signed-out user to login, or else records a type-specific pop
 * action and opens the entity's link. For the first row only, the link opens after a coarse
 * location permission request unless AndroidVersion.skipPermissionRequest is set; on denial,
 * LocationPermissionHelper receives the open as its callback. The context is cast both to
 * LifecycleOwner and to Activity, so it must be an activity that is a LifecycleOwner.
 */
package com.platform.usercenter.vip.ui.mine.adapter;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.calrario.usercenter.webview.PermissionCallback;
import com.calrario.usercenter.webview.PermissionChecker;
import com.platform.usercenter.base.device.AndroidVersion;
import com.platform.usercenter.core.util.StatMapBuilder;
import com.platform.usercenter.base.text.StringUtils2;
import com.platform.usercenter.newcommon.router.LinkInfo;
import com.platform.usercenter.newcommon.router.LinkInfoHelp;
import com.platform.usercenter.reddot.view.RedDotView;
import com.platform.usercenter.support.webview.ImagePickerUtil;
import com.platform.usercenter.support.webview.WebStatistics;
import com.platform.usercenter.common.lib.utils.NoDoubleClickListener;
import com.platform.usercenter.vip.R;
import com.platform.usercenter.vip.account.UcAccountApiProvider;
import com.platform.usercenter.vip.db.entity.UserInfoAppendPropertyInfoEntity;
import com.platform.usercenter.vip.utils.LocationPermissionHelper;
import com.platform.usercenter.vip.utils.VIPConstant;
import com.platform.usercenter.vip.utils.pop.PopActionHelper;
import com.platform.usercenter.vip.utils.stat.StatConstants;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PropertyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private OnItemClickListener itemClickListener;
    /**
     * Created on the first setProperties call; getItemCount reads it directly, so setProperties
     * must run before the list is laid out.
     */
    private List<UserInfoAppendPropertyInfoEntity> properties;

    public interface OnItemClickListener {
        void onItemClick(UserInfoAppendPropertyInfoEntity entity, int position);
    }

    public PropertyAdapter(Context context) {
        this.context = context;
    }

    public void setProperties(List<UserInfoAppendPropertyInfoEntity> properties) {
        // After the first call the same owned list is reused; the caller's entries are copied in,
        // not kept by reference.
        if (this.properties == null) {
            this.properties = new ArrayList<>();
        } else {
            this.properties.clear();
        }

        this.properties.addAll(properties);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return properties.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        PropertyViewHolder propertyViewHolder = (PropertyViewHolder) holder;
        UserInfoAppendPropertyInfoEntity entity = properties.get(position);
        propertyViewHolder.nameView.setText(entity.getPropertyName());
        propertyViewHolder.numberView.setText(entity.getAmount());
        // Hidden on every bind before the node is bound, so a recycled row starts without the
        // previous row's dot.
        propertyViewHolder.redDotView.setVisibility(View.GONE);
        // The cast requires the adapter's context to be a LifecycleOwner.
        propertyViewHolder.redDotView.bindNode(entity.getNodeId(), (LifecycleOwner) context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_vip_fragment_mine_property, parent,
                false);
        return new PropertyViewHolder(itemView);
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    class PropertyViewHolder extends RecyclerView.ViewHolder {
        private TextView numberView;
        private TextView nameView;
        private TextView tipsView;
        private RedDotView redDotView;
        public PropertyViewHolder(@NonNull View itemView) {
            super(itemView);
            numberView = itemView.findViewById(R.id.tv_item_vip_fragment_property_number);
            nameView = itemView.findViewById(R.id.tv_item_vip_fragment_property_name);
            tipsView = itemView.findViewById(R.id.tv_item_vip_fragment_property_tips);
            redDotView = itemView.findViewById(R.id.red_dot_number_small);

            itemView.setOnClickListener(new NoDoubleClickListener() {
                @Override
                public void onNoDoubleClick(View v) {

                    // getLayoutPosition gives the row's position as currently laid out, so the
                    // entity and position match the row that was tapped.
                    UserInfoAppendPropertyInfoEntity entity = properties.get(getLayoutPosition());
                    int position = getLayoutPosition();
                    if (redDotView == null) {
                    }else {
                      // The red dot receives the tap before the listener and any navigation run.
                      redDotView.onClick(redDotView);
                    }

                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(entity, position);
                    }

                    boolean hasAccount = UcAccountApiProvider.getAccountBaseProvider().checkHasAccount();
                    // Without an account only the login page opens; no pop action or link runs.
                    if (!hasAccount) {
                        ImagePickerUtil.openLoginPage(context, null);
                    } else {
                        String type = entity.getType();
                        // Types match ignoring case, so credit, Credit and CREDIT all reach
                        // clickCredit; an unknown type triggers no pop action, but its link still
                        // opens.
                        if (!StringUtils2.isEmpty(type)) {
                            if ("CREDIT".equalsIgnoreCase(type)) {
                                PopActionHelper.clickCredit();
                            } else if ("KEBI".equalsIgnoreCase(type)) {
                                PopActionHelper.clickKebi();
                            } else if ("COUPON".equalsIgnoreCase(type)) {
                                PopActionHelper.clickCoupon();
                            } else if (VIPConstant.PAY_ACTION.equalsIgnoreCase(type)) {
                                PopActionHelper.clickPayAction();
                            }
                        }
                        if (entity.getLinkInfo() != null) {
                            // Only the first row goes through the location permission step; a tap
                            // on the row at position 2 opens its link directly.
                            if (position == 0) {
                                if (AndroidVersion.skipPermissionRequest) {
                                    openLinkInfo(entity);
                                } else {
                                    requestLocationThenOpen(entity);
                                }
                            } else {
                                openLinkInfo(entity);
                            }
                        }
                    }
                }
            });
        }

        private void requestLocationThenOpen(UserInfoAppendPropertyInfoEntity entity) {
            // Both outcomes end in openLinkInfo: a grant opens at once, and a denial goes through
            // LocationPermissionHelper with the open passed as a callback.
            PermissionChecker.getInstance().requestPermissions((Activity) context,
                    new String[]{Manifest.permission.ACCESS_COARSE_LOCATION},
                    new PermissionCallback() {
                        @Override
                        public void onDenied(String permission) {
                            LocationPermissionHelper.handleDenied((Activity) context, () -> openLinkInfo(entity), permission);
                        }

                        @Override
                        public void onGranted() {
                            openLinkInfo(entity);
                        }
                    });
        }

        private void openLinkInfo(UserInfoAppendPropertyInfoEntity entity) {
            HashMap<String, String> map = StatMapBuilder.create();
            // Reads the first link detail's URL for the statistics map, so the link info needs at
            // least one detail entry.
            map.put("service_detail", entity.getLinkInfo().linkDetail.get(0).linkUrl);
            // The statistics event is sent before the link is resolved, so it is recorded even
            // when nothing opens.
            WebStatistics.onStatistics(StatConstants.CATEGORY_ID, "creditDetail",
                    context.getString(R.string.points), map);
            // Converts the entity's link info for the current account; a null result means nothing
            // is opened.
            LinkInfo linkInfo = LinkInfoHelp.getLinkInfoFromAccount(context, entity.getLinkInfo());
            if (linkInfo != null) {
                linkInfo.open(context);
            }
        }
    }
}
