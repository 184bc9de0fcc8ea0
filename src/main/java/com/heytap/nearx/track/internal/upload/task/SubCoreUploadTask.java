/*
 * Uploads core sub-table events stored as TrackCoreWifiBean rows for one module. It reuses the
 * base upload task and adds only the row type and a Wi-Fi requirement.
 */
package com.heytap.nearx.track.internal.upload.task;

import com.heytap.nearx.track.internal.storage.data.TrackCoreWifiBean;
import com.heytap.nearx.track.internal.upload.task.dao.BaseUploadTask;
import com.heytap.nearx.track.internal.utils.NetworkUtil;

/**
 * 核心分表事件上传（WiFi上传）
 */
public final class SubCoreUploadTask extends BaseUploadTask<TrackCoreWifiBean> {
    private final Class<TrackCoreWifiBean> classType = TrackCoreWifiBean.class;

    public SubCoreUploadTask(final long moduleId) {
        super(moduleId);
    }

    /**
     * 针对正式上传：条件集合(1、wifi)是否满足触发上传
     *
     * @return (1、wifi)是否满足触发上传
     */
    @Override
    public boolean isCanUpload() {
        // The base conditions are checked first. Upload then also needs Wi-Fi, so a mobile-only
        // connection returns false.
        return super.isCanUpload() && NetworkUtil.INSTANCE.isWifiNetwork(getContext());
    }

    @Override
    public Class<TrackCoreWifiBean> getClassType() {
        return classType;
    }

}
