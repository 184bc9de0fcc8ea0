/*
 * Turns the cloud's list of active devices into DeviceInfo items for display. The first entry is
 * taken as the current device and gets local fallbacks for a missing name or versions; the other
 * entries are copied as they are. Each item gets a formatted sync time and a low-version flag.
 * That flag compares the cloud version number with a minimum looked up from the OS version prefix.
 * Non-current low-version devices are moved to the end. The remaining helpers join the serials or
 * names of a list with commas.
 */
package com.platform.usercenter.utils;

import android.text.TextUtils;

import com.platform.usercenter.AppContext;
import com.platform.usercenter.Keys;
import com.platform.usercenter.base.PackageUtils;
import com.platform.usercenter.common.log.Logger2;
import com.platform.usercenter.tools.device.DeviceVersionUtil;
import com.platform.usercenter.data.DeviceInfo;
import com.platform.usercenter.data.request.CloudActiveDeviceResult;
import com.platform.usercenter.tools.device.DeviceUtils2;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 应用多终端管理帮助
 */
public final class MultiDeviceHelper
{
    private static final String TAG = "MultiDeviceHelper";

    /**
     * Maps a two-character OS version prefix, matched exactly and case-sensitively, to the minimum
     * cloud version code. It is filled only once, in the static block below.
     */
    private static Map<String, Integer> sVersionMap = new HashMap<String, Integer>();

    static
    {
        sVersionMap.put("V7", 436);
        sVersionMap.put("V6", 346);
        sVersionMap.put("V5", 235);
    }

    private MultiDeviceHelper()
    {
    }

    /**
     * 获取当前设备的 device item信息
     */
    private static DeviceInfo getCurrentDevice(CloudActiveDeviceResult cloudActiveDeviceResult)
    {
        // A current device without a serial is rejected here, and the caller then drops it from
        // the list.
        if (TextUtils.isEmpty(cloudActiveDeviceResult.deviceSN))
        {
            Logger2.info(TAG, "current device:deviceSN is empty");
            return null;
        }
        DeviceInfo deviceInfo = new DeviceInfo();
        deviceInfo.imei = cloudActiveDeviceResult.deviceSN;
        deviceInfo.isCurrentDevice = true;
        if (TextUtils.isEmpty(cloudActiveDeviceResult.deviceModel))
        {
            // With no model from the cloud, the local device's name is used instead.
            deviceInfo.deviceName = DeviceUtils2.getDeviceName(AppContext.context);
            Logger2.debug(TAG, "current device:deviceModel is empty");

        }
        else
        {
            deviceInfo.deviceName = cloudActiveDeviceResult.deviceModel;
        }
        // A lastSyncTime of 0 means no sync, which is stored as a null syncTime rather than a 1970
        // date.
        deviceInfo.syncTime = cloudActiveDeviceResult.lastSyncTime == 0 ? null : getDateToString(cloudActiveDeviceResult.lastSyncTime);
        if (TextUtils.isEmpty(cloudActiveDeviceResult.osVersion) || TextUtils.isEmpty(cloudActiveDeviceResult.cloudVersion))
        {
            // If either remote version is missing, both are replaced by local values: the OS
            // version and the installed app version of Keys.CLOUD_VERSION, made into a string with
            // + "".
            deviceInfo.isLowVersion = isLowVersion(DeviceVersionUtil.getOsVersion(),
                    PackageUtils.getAppVersion(AppContext.context, Keys.CLOUD_VERSION) + "");
            Logger2.debug(TAG, "current device:osVersion or cloudVersion is empty");
        }
        else
        {
            deviceInfo.isLowVersion = isLowVersion(cloudActiveDeviceResult.osVersion, cloudActiveDeviceResult.cloudVersion);
        }
        return deviceInfo;
    }

    public static String getDateToString(long time)
    {
        Date d = new Date(time);
        // Month and day are not zero-padded and hours use a 24-hour clock, in the default locale
        // and time zone.
        SimpleDateFormat sf = new SimpleDateFormat("yyyy/M/d HH:mm");
        return sf.format(d);
    }

    public static String getDeviceImeis(List<DeviceInfo> list)
    {
        // Null or empty input gives null, not "".
        if (list == null || list.size() == 0)
        {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        // The items are joined with no trailing comma; for serials a and b the result is "a,b". A
        // null serial is appended as the text "null".
        for (int i = 0 ; i < list.size(); i++ )
        {
            sb.append(list.get(i).imei);
            if (i < list.size() - 1)
            {
                sb.append(",");
            }
        }
        return sb.toString();

    }

    public static String getDeviceNames(List<DeviceInfo> list)
    {
        // Works the same as getDeviceImeis but joins device names.
        if (list == null || list.size() == 0)
        {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0 ; i < list.size(); i++ )
        {
            sb.append(list.get(i).deviceName);
            if (i < list.size() - 1)
            {
                sb.append(",");
            }
        }
        return sb.toString();

    }

    /**
     * @param osVersion 当前OS版本
     * @param remoteVersion 云空间版本号
     */
    private static boolean isLowVersion(String osVersion, String remoteVersion)
    {
        Logger2.debug(TAG, "isLowVersion");
        // Worked example: "V6.1" with "300" gives prefix V6, minimum 346, and 300 < 346, so the
        // result is true. A missing value, a version shorter than two characters or an unknown
        // prefix all give false.
        if (TextUtils.isEmpty(osVersion) || TextUtils.isEmpty(remoteVersion))
        {
            Logger2.info(TAG, "osVersion=null or remote==null");
            return false;
        }
        if (osVersion.length() < 2)
        {
            Logger2.info(TAG, "osVersion length < 2 ");
            return false;
        }
        String osPrefix = osVersion.substring(0, 2);
        Integer localVersionCode = sVersionMap.get(osPrefix);
        if (localVersionCode == null)
        {
            Logger2.info(TAG, "osVersion error");
            return false;
        }
        // If remoteVersion cannot be parsed it stays -1, which is below every mapped minimum, so
        // the device counts as low version.
        int remoteVersionCode = -1;
        try
        {
            remoteVersionCode = Integer.parseInt(remoteVersion);
        }
        catch (NumberFormatException e)
        {
            Logger2.info(TAG, "NumberFormatException e ");
        }
        return remoteVersionCode < localVersionCode;
    }

    /**
     * parse device to a list
     */
    public static List<DeviceInfo> toDeviceIntoList(List<CloudActiveDeviceResult> resultList)
    {
        // Null or empty input returns null, not an empty list.
        if (resultList == null || resultList.size() == 0)
        {
            return null;
        }
        Logger2.debug(TAG, "device list:" + resultList.toString());
        List<DeviceInfo> deviceList = new ArrayList<DeviceInfo>();
        List<DeviceInfo> lowVersionDeviceList = new ArrayList<DeviceInfo>();
        for (int i = 0 ; i < resultList.size(); i++ )
        {
            CloudActiveDeviceResult cloudActiveDeviceResult = resultList.get(i);
            DeviceInfo deviceInfo = null;
            // Index 0 is always treated as the current device; if it is rejected, the loop goes on
            // and no other entry takes its place.
            if (i == 0)
            {
                deviceInfo = getCurrentDevice(cloudActiveDeviceResult);
                if (deviceInfo == null)
                {
                    continue; // if the current device get is error
                }
            }
            else
            {
                deviceInfo = new DeviceInfo();
                deviceInfo.imei = cloudActiveDeviceResult.deviceSN;
                // Other devices get no fallback, so a missing model stays missing here.
                deviceInfo.deviceName = cloudActiveDeviceResult.deviceModel;
                deviceInfo.syncTime = cloudActiveDeviceResult.lastSyncTime == 0 ? null
                        : getDateToString(cloudActiveDeviceResult.lastSyncTime);
                deviceInfo.isLowVersion = isLowVersion(cloudActiveDeviceResult.osVersion, cloudActiveDeviceResult.cloudVersion);
            }

            // The current device stays first whatever its version; other low-version devices are
            // held back.
            if (i == 0 || !deviceInfo.isLowVersion)
            {
                deviceList.add(deviceInfo);
            }
            else
            {
                // put low Version device list to the last ls
                lowVersionDeviceList.add(deviceInfo);
            }
        }

        // Order is kept within each group; for example [current, A (low), B] becomes [current, B,
        // A].
        deviceList.addAll(lowVersionDeviceList);

        return deviceList;
    }
}
