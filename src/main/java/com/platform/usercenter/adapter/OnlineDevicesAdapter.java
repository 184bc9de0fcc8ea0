/*
 * Lists the account's online devices by model, display name and icon. setDevices copies the given
 * list and rebinds all rows. Each bind stores its device on the holder, and the holder's click
 * handler, set once when the holder is created, passes that stored device to the registered
 * listener. The local device's name is wrapped in a format string, and a missing model shows a
 * fixed unknown-device text.
 */
package com.platform.usercenter.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.platform.usercenter.ac.support.glide.GlideManager;
import com.platform.usercenter.ac.utils.PasswordCheckUtils;
import com.platform.usercenter.account.userinfo.R;
import com.platform.usercenter.data.OnlineBean;
import com.platform.usercenter.tools.ui.NoDoubleClickListener;

import java.util.ArrayList;
import java.util.List;

public class OnlineDevicesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Initialised here and never reassigned, so getItemCount needs no null check.
     */
    private List<OnlineBean.OnlineDevicesResult> devices = new ArrayList<>();
    private Context context;

    private OnDeviceClickListener clickListener;

    public OnlineDevicesAdapter(Context context) {
        this.context = context;
    }

    /**
     * The elements are copied rather than the list kept; a null argument makes addAll throw.
     */
    public void setDevices(List<OnlineBean.OnlineDevicesResult> devices) {
        this.devices.clear();
        this.devices.addAll(devices);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return devices.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_account_online_device, parent, false);
        OnlineDeviceViewHolder viewHolder = new OnlineDeviceViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        OnlineDeviceViewHolder viewHolder = (OnlineDeviceViewHolder) holder;
        OnlineBean.OnlineDevicesResult deviceResult = devices.get(position);
        // The click handler is created once per holder, so it reads the device from this field;
        // without this line the handler would pass null.
        viewHolder.device = deviceResult;
        // When PasswordCheckUtils.isEmpty accepts the model name, the unknown-device string is
        // shown in its place.
        if (PasswordCheckUtils.isEmpty(deviceResult.getModelName())) {
            viewHolder.modelView.setText(context.getString(R.string.preference_online_device_detail_unknow));
        } else {
            viewHolder.modelView.setText(deviceResult.getModelName());
        }

        if (deviceResult.isLocalDevice()) {
            // For the local device, the device name is inserted into the title format string;
            // every other device shows its name unchanged.
            viewHolder.nameView.setText(context.getString(R.string.preference_online_device_title_format, deviceResult.getDeviceName()));
        } else {
            viewHolder.nameView.setText(deviceResult.getDeviceName());
        }

        GlideManager.getInstance().loadView(context, deviceResult.getDeviceIcon(), R.drawable.ic_login_device, viewHolder.iconView);
    }

    /**
     * An inner, non-static class, so the click handler can read the adapter's current
     * clickListener; each holder therefore holds a reference to its adapter.
     */
    class OnlineDeviceViewHolder extends RecyclerView.ViewHolder {
        private TextView nameView;
        private TextView modelView;
        private ImageView iconView;

        private OnlineBean.OnlineDevicesResult device;

        public OnlineDeviceViewHolder(@NonNull View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.tv_item_vip_fragment_mine_online_device_name);
            modelView = itemView.findViewById(R.id.tv_item_vip_fragment_mine_online_model_name);
            iconView = itemView.findViewById(R.id.iv_item_vip_fragment_mine_online_icon);
            itemView.setOnClickListener(new NoDoubleClickListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    // The listener is read at tap time, and taps are ignored while it is unset.
                    if (clickListener != null){
                        clickListener.onDeviceClick(device);
                    }
                }
            });
        }
    }

    public void setOnItemClickListener(OnDeviceClickListener listener){
        this.clickListener = listener;
    }

    public interface OnDeviceClickListener{
        void onDeviceClick(OnlineBean.OnlineDevicesResult device);
    }
}
