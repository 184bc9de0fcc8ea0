/*
 * Lists online devices, each row with a device name, a model name and an icon, and forwards row
 * taps to an optional listener. setDevices copies the given entries into a list the adapter owns
 * and redraws. Binding picks each row's text from the entity's fields and reloads its icon.
 */
package com.platform.usercenter.vip.ui.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.platform.usercenter.tools.collection.CollectionUtils;
import com.platform.usercenter.base.text.StringUtils2;
import com.platform.usercenter.support.glide.GlideManager;
import com.platform.usercenter.common.lib.utils.NoDoubleClickListener;
import com.platform.usercenter.vip.R;
import com.platform.usercenter.vip.net.entity.mine.OnlineDevicesEntity;

import java.util.List;

public class OnlineDevicesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private OnItemClickListener itemClickListener;
    /**
     * Owned and never null; setDevices replaces its contents, not the reference.
     */
    private List<OnlineDevicesEntity> devices = CollectionUtils.newArrayList();

    public interface OnItemClickListener {
        void onItemClick(OnlineDevicesEntity entity);
    }

    public OnlineDevicesAdapter(Context context) {
        this.context = context;
    }

    public void setDevices(List<OnlineDevicesEntity> devices) {
        // Clearing first means a null or empty input leaves the adapter empty instead of keeping
        // the old rows.
        this.devices.clear();
        if (!CollectionUtils.isEmpty(devices)) {
            this.devices.addAll(devices);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return devices.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        DeviceViewHolder deviceViewHolder = (DeviceViewHolder) holder;
        OnlineDevicesEntity entity = devices.get(position);
        deviceViewHolder.device = entity;

        // An empty model name is replaced by the localized unknown text.
        if (StringUtils2.isEmpty(entity.modelName)) {
            deviceViewHolder.modelNameView.setText(context.getString(R.string.preference_online_device_detail_unknow));
        } else {
            deviceViewHolder.modelNameView.setText(entity.modelName);
        }

        // The local device's name is passed as the argument of a format string; other devices show
        // the raw name.
        if (entity.localDevice) {
            deviceViewHolder.deviceNameView.setText(context.getString(R.string.preference_online_device_title_format,
                    entity.deviceName));
        } else {
            deviceViewHolder.deviceNameView.setText(entity.deviceName);
        }
        // Loaded on every bind, so a recycled row does not keep the previous device's image.
        GlideManager.getInstance().loadView(context, entity.deviceIcon, R.drawable.icon_phone_login, deviceViewHolder.iconView);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_vip_fragment_mine_online_device, parent,
                false);
        return new DeviceViewHolder(itemView);
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    class DeviceViewHolder extends RecyclerView.ViewHolder {
        private TextView deviceNameView;
        private TextView modelNameView;
        private ImageView iconView;
        /**
         * Updated on each bind and read by the click listener at tap time.
         */
        private OnlineDevicesEntity device;

        public DeviceViewHolder(@NonNull View itemView) {
            super(itemView);
            deviceNameView = itemView.findViewById(R.id.tv_item_vip_fragment_mine_online_device_name);
            modelNameView = itemView.findViewById(R.id.tv_item_vip_fragment_mine_online_model_name);
            iconView = itemView.findViewById(R.id.iv_item_vip_fragment_mine_online_icon);

            // The whole row is clickable, and NoDoubleClickListener filters rapid repeat taps.
            itemView.setOnClickListener(new NoDoubleClickListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(device);
                    }
                }
            });
        }
    }
}
