/*
 * Uploads core events stored as TrackCoreAllNetBean rows for one module. It reuses the base upload
 * task and adds only the row type and a network condition on top of the base checks.
 */
package com.heytap.nearx.track.internal.upload.task;

import com.heytap.nearx.track.internal.storage.data.TrackCoreAllNetBean;
import com.heytap.nearx.track.internal.upload.task.dao.BaseUploadTask;
import com.heytap.nearx.track.internal.utils.NetworkUtil;

/**
 * 核心事件-条件上传（联网上传）
 */
public final class CoreUploadTask extends BaseUploadTask<TrackCoreAllNetBean> {
    private final Class<TrackCoreAllNetBean> classType = TrackCoreAllNetBean.class;

    public CoreUploadTask(final long moduleId) {
        super(moduleId);
    }

    /**
     * 针对正式上传：条件集合(1、网络可用)是否满足触发上传
     *
     * @return (1、网络可用)是否满足触发上传
     */
    @Override
    public boolean isCanUpload() {
        // The base task's conditions are checked first. The network check runs only when they
        // pass, and any connected network is enough, not just Wi-Fi.
        return super.isCanUpload() && NetworkUtil.INSTANCE.isNetworkConnected(getContext());
    }

    @Override
    public Class<TrackCoreAllNetBean> getClassType() {
        return classType;
    }

}
