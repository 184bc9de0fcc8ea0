/*
 * Preference header showing one device's picture and name. setDevice stores the device and calls
 * notifyChanged, so the next bind loads the model image through ImageLoader and fills the title.
 * The title uses a format string only for a local device whose type is exactly "APK"; otherwise it
 * shows the plain name.
 */
package com.platform.usercenter.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.preference.PreferenceViewHolder;

import com.heytap.nearx.uikit.widget.preference.NearPreference;
import com.platform.usercenter.account.userinfo.R;
import com.platform.usercenter.data.OnlineBean;
import com.platform.usercenter.support.image.ImageLoader;

public class DeviceHeaderImagePreference extends NearPreference {
    private OnlineBean.OnlineDevicesResult device;

    public DeviceHeaderImagePreference(Context context) {
        super(context);
        init();
    }

    /**
     * Shared by all constructors so the header layout is always the one bound.
     */
    private void init() {
        setLayoutResource(R.layout.layout_preference_device_detail_header);
    }

    public void setDevice(OnlineBean.OnlineDevicesResult device) {
        this.device = device;
        notifyChanged();
    }

    @Override // androidx.preference.Preference
    public void onBindViewHolder(PreferenceViewHolder preferenceViewHolder) {
        super.onBindViewHolder(preferenceViewHolder);
        ImageView imageView = (ImageView) preferenceViewHolder.findViewById(R.id.icon);
        TextView textView = (TextView) preferenceViewHolder.findViewById(R.id.title);
        // With no device set, the icon and title keep whatever the layout defines.
        if (device != null) {
            // Exact, case-sensitive comparison; TextUtils.equals also handles a null device type.
            boolean zEquals = TextUtils.equals("APK", device.getDeviceType());
            ImageLoader.getInstance().load(getContext(), device.getModelUrl(), 0, 0, imageView, 5);
            String deviceName = device.getDeviceName();
            // Both conditions are needed for the formatted title; for example, a remote device of
            // type APK shows just its name.
            if (device.isLocalDevice() && zEquals) {
                textView.setText(getContext().getString(R.string.preference_online_device_title_format, deviceName));
            } else {
                textView.setText(deviceName);
            }
        }
    }

    public DeviceHeaderImagePreference(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        init();
    }

    public DeviceHeaderImagePreference(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        init();
    }
}
