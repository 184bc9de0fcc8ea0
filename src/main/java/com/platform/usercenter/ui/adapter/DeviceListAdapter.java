/*
 * Backs a RecyclerView list of DeviceInfo rows, each with a checkbox, for picking devices. Rows
 * flagged isLowVersion show a notice instead of the sync time and checkbox, and they ignore taps.
 * Tapping any other row toggles its checkbox and writes the new state back into that DeviceInfo.
 * It then recomputes over the whole list whether any device is checked and publishes the answer
 * through allCheckedState. setDevices replaces the list wholesale, and getCheckedDevices collects
 * the items whose flag is set.
 */
package com.platform.usercenter.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.heytap.nearx.uikit.widget.NearCheckBox;
import com.platform.usercenter.account.cloud.R;
import com.platform.usercenter.data.DeviceInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description 多设备登录注销页面设备列表适配器
 */
public class DeviceListAdapter extends RecyclerView.Adapter<DeviceListAdapter.DeviceListHolder> {

    /**
     * 是否有设备被选中
     */
    public final MutableLiveData<Boolean> allCheckedState;

    /**
     * Assigned by reference in setDevices, so the isChecked flags written on tap land in the
     * caller's own DeviceInfo objects.
     */
    private List<DeviceInfo> devices;
    private Context context;

    public DeviceListAdapter(Context context) {
        this.context = context;
        // Starts at false so observers see "nothing checked" before the first tap.
        allCheckedState = new MutableLiveData<>(false);
    }

    /**
     * 是否有设备被选中
     */
    public LiveData<Boolean> getAllCheckedState() {
        return allCheckedState;
    }

    /**
     * 获取选中的设备列表
     */
    public List<DeviceInfo> getCheckedDevices() {
        // Returns null, not an empty list, when there are no devices. When devices exist but none
        // is checked, the result is an empty list.
        if (devices == null || devices.size() == 0) {
            return null;
        }
        List<DeviceInfo> checkedDevices = new ArrayList<>();
        for (DeviceInfo device : devices) {
            if (device.isChecked) {
                checkedDevices.add(device);
            }
        }
        return checkedDevices;
    }

    /**
     * 是否有设备被选中
     * */
    public boolean hasCheckedDevice() {
        if (devices == null || devices.size() == 0) {
            return false;
        }
        // Stops at the first checked device; the result is the same however many are checked.
        for (DeviceInfo device : devices) {
            if (device.isChecked) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int getItemCount() {
        return devices == null ? 0 : devices.size();
    }

    @NonNull
    @Override
    public DeviceListHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_device_info, parent, false);
        return new DeviceListHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull DeviceListHolder holder, int position) {
        DeviceInfo device = devices.get(position);
        // The current device's name is placed into the multi_device_current_device format string
        // rather than shown bare.
        if (device.isCurrentDevice) {
            String deviceName = context.getString(R.string.multi_device_current_device, device.deviceName);
            holder.deviceNameView.setText(deviceName);
        } else {
            holder.deviceNameView.setText(device.deviceName);
        }
        // Every visibility is set in both branches because holders are recycled. A row that was
        // low-version must show its sync time and checkbox again when rebound to a normal device.
        if (device.isLowVersion) {
            holder.syncTimeView.setVisibility(View.GONE);
            holder.checkBox.setVisibility(View.GONE);
            holder.lowVersionView.setVisibility(View.VISIBLE);
        } else {
            holder.syncTimeView.setVisibility(View.VISIBLE);
            holder.checkBox.setVisibility(View.VISIBLE);
            holder.lowVersionView.setVisibility(View.GONE);
            String syncTime = context.getString(R.string.multi_device_dialog_sync_time, device.syncTime);
            holder.syncTimeView.setText(syncTime);
            // Restores the checkbox from the model so a recycled row does not keep the previous
            // item's state.
            holder.checkBox.setChecked(device.isChecked);
        }

        ViewGroup.LayoutParams params = holder.contentLayout.getLayoutParams();
        // A selectable device with no sync time hides the sync line, overriding the VISIBLE set
        // above, and gets the 52dp height. Every other case, including low-version rows, gets the
        // 65dp height.
        if (device.syncTime == null && !device.isLowVersion) {
            holder.syncTimeView.setVisibility(View.GONE);
            params.height = (int) context.getResources().getDimension(R.dimen.device_52_dp);
        } else {
            params.height = (int) context.getResources().getDimension(R.dimen.device_65_dp);
        }
        holder.contentLayout.setLayoutParams(params);
        // The listener captures this bind's device and is replaced on every bind, so a recycled
        // holder always acts on its current item.
        holder.contentLayout.setOnClickListener(v->{
            if (device.isLowVersion) {
                return;
            }
            holder.checkBox.toggle();
            // Reads the state back from the toggled checkbox so the model and the view agree.
            device.isChecked = holder.checkBox.isChecked();
            allCheckedState.setValue(hasCheckedDevice());
        });
    }

    /**
     * 更新设备列表
     */
    public void setDevices(List<DeviceInfo> devices) {
        // notifyDataSetChanged rebinds every visible row against the new list.
        this.devices = devices;
        notifyDataSetChanged();
    }

    /**
     * 列表单项
     */
    public static class DeviceListHolder extends RecyclerView.ViewHolder {
        /**
         * Views are looked up once per inflated row and reused on every bind.
         */
        public ConstraintLayout contentLayout;
        public TextView deviceNameView;
        public TextView syncTimeView;
        public TextView lowVersionView;
        public NearCheckBox checkBox;

        public DeviceListHolder(@NonNull View itemView) {
            super(itemView);
            contentLayout = itemView.findViewById(R.id.cl_content);
            deviceNameView = itemView.findViewById(R.id.tv_device_name);
            syncTimeView = itemView.findViewById(R.id.tv_sync_time);
            lowVersionView = itemView.findViewById(R.id.tv_low_version);
            checkBox = itemView.findViewById(R.id.cb_check);
        }
    }
}
