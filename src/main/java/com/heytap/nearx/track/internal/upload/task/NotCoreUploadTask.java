/*
 * Uploads non-core events stored as TrackNotCoreBean rows for one module. Uploads happen only over
 * Wi-Fi. Ending the task is wrapped so that the module's non-core data is cleared through
 * OverdueDataHelper before the base end logic runs.
 */
package com.heytap.nearx.track.internal.upload.task;

import com.heytap.nearx.track.internal.common.OverdueDataHelper;
import com.heytap.nearx.track.internal.storage.data.TrackNotCoreBean;
import com.heytap.nearx.track.internal.upload.task.dao.BaseUploadTask;
import com.heytap.nearx.track.internal.utils.NetworkUtil;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

/**
 * 非核心事件 - WiFi 上传
 */
public final class NotCoreUploadTask extends BaseUploadTask<TrackNotCoreBean> {
    private final Class<TrackNotCoreBean> classType = TrackNotCoreBean.class;

    public NotCoreUploadTask(final long moduleId) {
        super(moduleId);
    }

    @Override
    public void endTask$statistics_release() {
        // The base end logic is not called directly. It runs inside this callback, so it happens
        // only when clearNotCoreData invokes the callback after handling this module's data.
        OverdueDataHelper.INSTANCE.clearNotCoreData(getModuleId(), new Function0<Unit>() {
            @Override
            public Unit invoke() {
                callSuperEndTask();
                return Unit.INSTANCE;
            }

            private final void callSuperEndTask() {
                // The qualified super call reaches the base class's version from inside the
                // anonymous class. A plain call to endTask$statistics_release() here would
                // re-enter this override.
                NotCoreUploadTask.super.endTask$statistics_release();
            }
        });

    }

    /**
     * 针对正式上传：条件集合(1、wifi)是否满足触发上传
     *
     * @return (1、wifi)是否满足触发上传
     */
    @Override
    public boolean isCanUpload() {
        // Both the base conditions and a Wi-Fi connection are required. Mobile data alone leaves
        // the data queued.
        return super.isCanUpload() && NetworkUtil.INSTANCE.isWifiNetwork(getContext());
    }

    @Override
    public Class<TrackNotCoreBean> getClassType() {
        return classType;
    }

}
