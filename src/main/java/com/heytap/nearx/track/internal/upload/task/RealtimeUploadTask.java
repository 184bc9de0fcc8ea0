/*
 * Uploads real-time events stored as TrackRealTimeBean rows for one module. It reuses the base
 * upload task and adds only the row type and a condition that some network is connected.
 */
package com.heytap.nearx.track.internal.upload.task;

import com.heytap.nearx.track.internal.storage.data.TrackRealTimeBean;
import com.heytap.nearx.track.internal.upload.task.dao.BaseUploadTask;
import com.heytap.nearx.track.internal.utils.NetworkUtil;

/**
 * 实时事件 - 联网上传
 */
public final class RealtimeUploadTask extends BaseUploadTask<TrackRealTimeBean> {
    private final Class<TrackRealTimeBean> classType = TrackRealTimeBean.class;

    public RealtimeUploadTask(final long moduleId) {
        super(moduleId);
    }

    /**
     * 针对正式上传：条件集合(1、网络可用)是否满足触发上传
     *
     * @return (1、网络可用)条件集合是否满足触发上传
     */
    @Override
    public boolean isCanUpload() {
        // The network check runs only after the base conditions pass. Any connected network
        // qualifies, unlike the Wi-Fi-only tasks.
        return super.isCanUpload() && NetworkUtil.INSTANCE.isNetworkConnected(getContext());
    }

    @Override
    public Class<TrackRealTimeBean> getClassType() {
        return classType;
    }

}
